/*
 * Builds the left-side master tab pane that holds every request form, some grouped into nested
 * tabbed panes, and routes data and events between them. The constructor registers this pane as
 * listener on several forms, lays out the tabs, then applies the default request function S so tab
 * enablement is set from the start. populateModel and populateUserInterface pass one Wniosek
 * through every form in a fixed order. funkcjaChanged and typPlatnosciChanged enable, disable and
 * select tabs by index and forward the change to the affected forms. A static field keeps the most
 * recently built instance.
 */
package pl.rentera.dip.gwop.frame.pane;

import java.awt.BorderLayout;
import java.math.BigDecimal;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import pl.rentera.dip.gwop.form.BeneficjentAdresyForm;
import pl.rentera.dip.gwop.form.BeneficjentDanePodstawoweForm;
import pl.rentera.dip.gwop.form.DeklaracjeForm;
import pl.rentera.dip.gwop.form.FinanseDochodForm;
import pl.rentera.dip.gwop.form.FinanseDokumentyForm;
import pl.rentera.dip.gwop.form.FinanseHarmonogramForm;
import pl.rentera.dip.gwop.form.FinansePlatnoscForm;
import pl.rentera.dip.gwop.form.FinanseWydatkiForm;
import pl.rentera.dip.gwop.form.FinanseZrodlaForm;
import pl.rentera.dip.gwop.form.InnePodjeteDzialaniaForm;
import pl.rentera.dip.gwop.form.InnePolitykiWspolnotoweForm;
import pl.rentera.dip.gwop.form.MiejscaPracyForm;
import pl.rentera.dip.gwop.form.ProjektForm;
import pl.rentera.dip.gwop.form.PrzebiegRealizacjiPostepRFPForm;
import pl.rentera.dip.gwop.form.PrzebiegRealizacjiProblemyForm;
import pl.rentera.dip.gwop.form.PrzebiegRealizacjiWskaznikiForm;
import pl.rentera.dip.gwop.form.WniosekForm;
import pl.rentera.dip.gwop.form.ZalacznikiForm;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.listener.KwotaWydatkowKwalifiokowanychListener;
import pl.rentera.dip.gwop.listener.NazwaBeneficjentaListener;
import pl.rentera.dip.gwop.listener.NumerUmowyListener;
import pl.rentera.dip.gwop.listener.TypPlatnosciListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.populator.Populator;

public final class MainPane extends AbstractFormPane implements Populator<Wniosek>, FunkcjaWnioskuListener, TypPlatnosciListener,
KwotaWydatkowKwalifiokowanychListener, NazwaBeneficjentaListener, NumerUmowyListener {

    private static final long serialVersionUID = 9194501324438642427L;

    /**
     * Index of the harmonogram tab inside finansePane, matching the sixth addTab call there; the
     * tabs before it are the ones toggled by request function.
     */
    private static final int FINANSE_HARMONOGRAM_INDEX = 5;
    /**
     * Number of tabs added to przebiegRealizacjiPane; it must change with addComponents or
     * setEnabledAt will run past the last tab and throw.
     */
    private static final int PRZEBIEG_REALIZACJI_TAB_COUNT = 3;

    private final WniosekForm wniosekForm = new WniosekForm();
    private final ProjektForm projektForm = new ProjektForm();
    
    private final InternalPane beneficjentPane = new InternalPane("form.beneficjent");
    private final BeneficjentDanePodstawoweForm beneficjentDanePodstawoweForm = new BeneficjentDanePodstawoweForm();
    private final BeneficjentAdresyForm beneficjentAdresyForm = new BeneficjentAdresyForm();

    private final InternalPane finansePane = new InternalPane("form.finanse");
    private final FinansePlatnoscForm finansePlatnoscForm = new FinansePlatnoscForm();
    private final FinanseDokumentyForm finanseDokumentyForm = new FinanseDokumentyForm();
    private final FinanseDochodForm finanseDochodForm = new FinanseDochodForm();
    private final FinanseWydatkiForm finanseWydatkiForm = new FinanseWydatkiForm();
    private final FinanseZrodlaForm finanseZrodlaForm = FinanseZrodlaForm.newInstance();

    private final FinanseHarmonogramForm finanseHarmonogramForm = new FinanseHarmonogramForm();

    private final InternalPane przebiegRealizacjiPane = new InternalPane("form.przebiegRealizacji");
    private final PrzebiegRealizacjiPostepRFPForm przebiegRealizacjiPostepRFPForm = new PrzebiegRealizacjiPostepRFPForm();
    private final PrzebiegRealizacjiWskaznikiForm przebiegRealizacjiWskaznikiForm = new PrzebiegRealizacjiWskaznikiForm();
    private final PrzebiegRealizacjiProblemyForm przebiegRealizacjiProblemyForm = new PrzebiegRealizacjiProblemyForm();

    private final InternalPane innePane = new InternalPane("form.inne");
    private final InnePolitykiWspolnotoweForm innePolitykiWspolnotoweForm = new InnePolitykiWspolnotoweForm();
    private final InnePodjeteDzialaniaForm inneDzialaniaForm = new InnePodjeteDzialaniaForm();

    private final DeklaracjeForm deklaracjeForm = DeklaracjeForm.newInstance();
    private final ZalacznikiForm zalacznikiForm = new ZalacznikiForm();
    
    private final InternalPane miejscaPracyPane = new InternalPane("form.miejscaPracy");
    private final MiejscaPracyForm miejscaPracyForm = new MiejscaPracyForm();

    /**
     * Set at the end of every constructor run, so it holds the last MainPane built, whether
     * created directly or through getInstance.
     */
    private static MainPane instance;

    public MainPane() {
        super(JTabbedPane.LEFT);

        // These registrations make this pane the hub that forwards request-function, payment-type
        // and amount changes on to the other forms.
        wniosekForm.addFunkcjaWnioskuListener(this);
        finansePlatnoscForm.addTypPlatnosciListener(this);
        finanseDokumentyForm.addKwotaWydatkowKwalifikowanychListener(this);
        beneficjentDanePodstawoweForm.addNazwaBeneficjentaListener(this);
        projektForm.addNumerUmowyListener(this);

        // Tabs must exist before funkcjaChanged runs, since it addresses them by index and
        // JTabbedPane throws IndexOutOfBoundsException for a missing one.
        addComponents();

        // set default enabled and selected sheets
        this.funkcjaChanged(FunkcjaWniosku.S);

        // Assigned last so the stored instance is fully set up.
        instance = this;
    }

    /**
     * The order of these calls fixes every tab index used elsewhere: master tabs 0 wniosek, 1
     * projekt, 2 beneficjent, 3 finanse, 4 przebiegRealizacji, 5 inne, 6 deklaracje, 7 zalaczniki,
     * 8 miejscaPracy; reordering means updating funkcjaChanged, typPlatnosciChanged, GoTo and the
     * index constants.
     */
    private void addComponents() {
        // add forms to panes
        addTab(wniosekForm);
        addTab(projektForm);
        beneficjentPane.addTab(beneficjentDanePodstawoweForm);
        beneficjentPane.addTab(beneficjentAdresyForm);
        addInternalPane(beneficjentPane);
        // Finanse tabs in order 0 platnosc, 1 dokumenty, 2 dochod, 3 wydatki, 4 zrodla, 5
        // harmonogram.
        finansePane.addTab(finansePlatnoscForm);
        finansePane.addTab(finanseDokumentyForm);
        finansePane.addTab(finanseDochodForm);
        finansePane.addTab(finanseWydatkiForm);
        finansePane.addTab(finanseZrodlaForm);
        finansePane.addTab(finanseHarmonogramForm);
        addInternalPane(finansePane);
        przebiegRealizacjiPane.addTab(przebiegRealizacjiPostepRFPForm);
        przebiegRealizacjiPane.addTab(przebiegRealizacjiWskaznikiForm);
        przebiegRealizacjiPane.addTab(przebiegRealizacjiProblemyForm);
        addInternalPane(przebiegRealizacjiPane);
        innePane.addTab(innePolitykiWspolnotoweForm);
        innePane.addTab(inneDzialaniaForm);
        addInternalPane(innePane);
        addTab(deklaracjeForm);
        addTab(zalacznikiForm);
        miejscaPracyPane.addTab(miejscaPracyForm);
        addInternalPane(miejscaPracyPane);
    }

    public <T extends InternalPane> T addInternalPane(T pane) {
        // The nested pane sits alone in a BorderLayout panel, which places it in the centre so it
        // fills the master tab; the tab title comes from the pane's message key.
        JPanel panel = new JPanel(new BorderLayout(0 ,0));
        panel.add(pane);
        add(pane.getPaneName(), panel);
        return pane;
    }
    
    /**
     * Each of the 18 forms writes its part of the request into the same Wniosek, which is returned
     * for chaining; no new object is created.
     */
    public Wniosek populateModel(Wniosek wniosek) {
        wniosekForm.populateModel(wniosek);
        beneficjentDanePodstawoweForm.populateModel(wniosek);
        projektForm.populateModel(wniosek);
        beneficjentAdresyForm.populateModel(wniosek);
        przebiegRealizacjiPostepRFPForm.populateModel(wniosek);
        przebiegRealizacjiWskaznikiForm.populateModel(wniosek);
        przebiegRealizacjiProblemyForm.populateModel(wniosek);
        finansePlatnoscForm.populateModel(wniosek);
        finanseDochodForm.populateModel(wniosek);
        finanseDokumentyForm.populateModel(wniosek);
        finanseWydatkiForm.populateModel(wniosek);
        finanseZrodlaForm.populateModel(wniosek);
        finanseHarmonogramForm.populateModel(wniosek);
        innePolitykiWspolnotoweForm.populateModel(wniosek);
        inneDzialaniaForm.populateModel(wniosek);
        deklaracjeForm.populateModel(wniosek);
        zalacznikiForm.populateModel(wniosek);
        miejscaPracyForm.populateModel(wniosek);
        return wniosek;
    }

    /**
     * Mirror of populateModel: each form reads its part from the given Wniosek and fills its own
     * fields, in the same order.
     */
    public void populateUserInterface(Wniosek wniosek) {
        wniosekForm.populateUserInterface(wniosek);
        beneficjentDanePodstawoweForm.populateUserInterface(wniosek);
        projektForm.populateUserInterface(wniosek);
        beneficjentAdresyForm.populateUserInterface(wniosek);
        przebiegRealizacjiPostepRFPForm.populateUserInterface(wniosek);
        przebiegRealizacjiWskaznikiForm.populateUserInterface(wniosek);
        przebiegRealizacjiProblemyForm.populateUserInterface(wniosek);
        finansePlatnoscForm.populateUserInterface(wniosek);
        finanseDochodForm.populateUserInterface(wniosek);
        finanseDokumentyForm.populateUserInterface(wniosek);
        finanseWydatkiForm.populateUserInterface(wniosek);
        finanseZrodlaForm.populateUserInterface(wniosek);
        finanseHarmonogramForm.populateUserInterface(wniosek);
        innePolitykiWspolnotoweForm.populateUserInterface(wniosek);
        inneDzialaniaForm.populateUserInterface(wniosek);
        deklaracjeForm.populateUserInterface(wniosek);
        zalacznikiForm.populateUserInterface(wniosek);
        miejscaPracyForm.populateUserInterface(wniosek);
    }

    public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
        // Worked cases: S leaves finanse tabs 0-4 disabled and selects harmonogram; Z does the
        // same but then re-enables and selects platnosc, disables przebieg tabs 1-2 and master
        // tabs 5 and 7; SR enables everything and selects platnosc; master tab 8 stays off except
        // under SR with a KONCOWA payment.
        boolean finansePaneEnabled = funkcjaWniosku == FunkcjaWniosku.SR;
        // Z is the only value that turns off przebieg tabs 1-2 and the inne and zalaczniki master
        // tabs.
        boolean przebiegRealizacjiPaneEnabled = funkcjaWniosku != FunkcjaWniosku.Z;

        boolean wniosekOPlatnoscFormEnabled = ((funkcjaWniosku == FunkcjaWniosku.Z) || (funkcjaWniosku == FunkcjaWniosku.SR));
        boolean innePolitykiWspolnotowePaneEnabled = funkcjaWniosku != FunkcjaWniosku.Z;
        boolean zalacznikiPaneEnabled = funkcjaWniosku != FunkcjaWniosku.Z;
        // Reads the payment type currently set in finansePlatnoscForm, so the result depends on
        // that form's state at the moment the function changes.
        boolean miejscaPracyPaneEnabled = ((funkcjaWniosku == FunkcjaWniosku.SR)
                                                  && (finansePlatnoscForm.getTypPlatnosci() == TypPlatnosci.KONCOWA));

        // Enable/disable tabs before harmonogram in "finanse" pane
        for (int i = 0; i < FINANSE_HARMONOGRAM_INDEX; i++) {
            // Tab 0 is also switched here; the block below re-enables it for Z and SR, so the
            // order of the two steps matters.
            finansePane.setEnabledAt(i, finansePaneEnabled);
        }

        // Select harmonogram in all modes except "SR"
        if (!finansePaneEnabled) {
            finansePane.setSelectedIndex(FINANSE_HARMONOGRAM_INDEX);
        }

        // Enable/disable tabs after the first one in "przebiegRealizacji" pane.
        for (int i = 1; i < PRZEBIEG_REALIZACJI_TAB_COUNT; i++) {
            // The loop starts at 1, so the first przebieg tab is left as it was and stays usable
            // in every mode.
            przebiegRealizacjiPane.setEnabledAt(i, przebiegRealizacjiPaneEnabled);
        }

        if (wniosekOPlatnoscFormEnabled) {
            // Undoes the loop above for Z, and for SR repeats the enable, then selects the payment
            // tab so it replaces the harmonogram selection made for Z.
            finansePane.setEnabledAt(0, true);
            finansePane.setSelectedIndex(0);
        }

        // Enable and select first tab in master tab 'Przebieg Realizacji' in mode "Z".
        if (!przebiegRealizacjiPaneEnabled) {
            przebiegRealizacjiPane.setEnabledAt(0, true);
            przebiegRealizacjiPane.setSelectedIndex(0);
        }

        // Enable/disable master tabs
        setEnabledAt(5, innePolitykiWspolnotowePaneEnabled);
        // Master index 5 is the inne pane and 7 the zalaczniki form, per the order in
        // addComponents.
        setEnabledAt(7 , zalacznikiPaneEnabled);

        // notify forms about the changed funkcja
        wniosekForm.funkcjaChanged(funkcjaWniosku);
        // The harmonogram, projekt, beneficjent and deklaracje forms are not told of the change
        // here.
        finansePlatnoscForm.funkcjaChanged(funkcjaWniosku);
        finanseDokumentyForm.funkcjaChanged(funkcjaWniosku);
        finanseDochodForm.funkcjaChanged(funkcjaWniosku);
        finanseWydatkiForm.funkcjaChanged(funkcjaWniosku);
        finanseZrodlaForm.funkcjaChanged(funkcjaWniosku);
        przebiegRealizacjiPostepRFPForm.funkcjaChanged(funkcjaWniosku);
        przebiegRealizacjiProblemyForm.funkcjaChanged(funkcjaWniosku);
        przebiegRealizacjiWskaznikiForm.funkcjaChanged(funkcjaWniosku);
        innePolitykiWspolnotoweForm.funkcjaChanged(funkcjaWniosku);
        inneDzialaniaForm.funkcjaChanged(funkcjaWniosku);
        zalacznikiForm.funkcjaChanged(funkcjaWniosku);
        miejscaPracyForm.funkcjaChanged(funkcjaWniosku);

        // Set after the forms are notified; master index 8 is the miejscaPracy pane, and its
        // single inner tab is enabled and selected whenever the master tab turns on.
        setEnabledAt(8, miejscaPracyPaneEnabled);

        if (miejscaPracyPaneEnabled) {
            miejscaPracyPane.setEnabledAt(0, true);
            miejscaPracyPane.setSelectedIndex(0);
        }
    }

    /**
     * Forwards a payment-type change from finansePlatnoscForm to the three forms that react to it,
     * then sets master tab 8 from the payment type alone: KONCOWA enables it and selects its inner
     * tab, while any other value or null disables it.
     */
    public void typPlatnosciChanged(TypPlatnosci typPlatnosci) {
        przebiegRealizacjiPostepRFPForm.typPlatnosciChanged(typPlatnosci);
        przebiegRealizacjiWskaznikiForm.typPlatnosciChanged(typPlatnosci);
        miejscaPracyForm.typPlatnosciChanged(typPlatnosci);

        boolean miejscaPracyPaneEnabled = typPlatnosci == TypPlatnosci.KONCOWA;
        setEnabledAt(8, miejscaPracyPaneEnabled);
        if (miejscaPracyPaneEnabled) {
            miejscaPracyPane.setEnabledAt(0, true);
            miejscaPracyPane.setSelectedIndex(0);
        }
    }

    /**
     * Passes an amount from finanseDokumentyForm back to finansePlatnoscForm unchanged.
     */
    public void kwotaWydatkowKwalifiokowanychChanged(BigDecimal kwota) {
        finansePlatnoscForm.kwotaWydatkowKwalifiokowanychChanged(kwota);
    }

    /**
     * Builds a pane on the first call and returns the stored one after that; if a MainPane was
     * already constructed directly, that one is returned.
     */
    public static MainPane getInstance() {
        if (instance == null) {
            instance = new MainPane();
        }
        return instance;
    }

    /**
     * Selects a master tab by panel key and, for grouped panels, an inner tab by tab key; an
     * unknown tab key still selects the master tab, and an unknown panel key changes nothing. tab
     * is read only for beneficjent, finanse, przebiegRealizacji and inne, so it may be null for
     * the other panels, while a null panel throws NullPointerException. Example: GoTo("finanse",
     * "wydatki") selects master tab 3 and inner tab 3.
     */
    public void GoTo(String panel, String tab) {
        //first master tab
        if (panel.equals("wniosek")) {
            this.setSelectedIndex(0);
        }

        if (panel.equals("projekt")) {
            this.setSelectedIndex(1);
        }

        //beneficjent master tab
        if (panel.equals("beneficjent")) {
            this.setSelectedIndex(2);
            //first tab
            if (tab.equals("danePodstawowe")) {
                beneficjentPane.setSelectedIndex(0);
            }
            //second tab
            if (tab.equals("adresy")) {
                beneficjentPane.setSelectedIndex(1);
            }
        }

        //finanse master tab
        if (panel.equals("finanse")) {
            this.setSelectedIndex(3);
            //first tab
            if (tab.equals("platnosc")) {
                finansePane.setSelectedIndex(0);
            }
            //second tab
            if (tab.equals("dokumenty")) {
                finansePane.setSelectedIndex(1);
            }
            //third tab
            if (tab.equals("dochod")) {
                finansePane.setSelectedIndex(2);
            }
            //fourth tab
            if (tab.equals("wydatki")) {
                finansePane.setSelectedIndex(3);
            }
            //fifth tab
            if (tab.equals("zrodla")) {
                finansePane.setSelectedIndex(4);
            }
            //sixth tab
            if (tab.equals("harmonogram")) {
                finansePane.setSelectedIndex(5);
            }
        }

        //przebiegRealizacji master tab
        if (panel.equals("przebiegRealizacji")) {
            this.setSelectedIndex(4);
            //first tab
            if (tab.equals("postepRFP")) {
                przebiegRealizacjiPane.setSelectedIndex(0);
            }
            //second tab
            if (tab.equals("wskazniki")) {
                przebiegRealizacjiPane.setSelectedIndex(1);
            }
            //third tab
            if (tab.equals("problemy")) {
                przebiegRealizacjiPane.setSelectedIndex(2);
            }
        }

        //inne master tab
        if (panel.equals("inne")) {
            this.setSelectedIndex(5);
            //first tab
            if (tab.equals("zgodnosc")) {
                innePane.setSelectedIndex(0);
            }
            //second tab
            if (tab.equals("dzialania")) {
                innePane.setSelectedIndex(1);
            }
        }

        //deklaracje master tab
        if (panel.equals("deklaracje")) {
            this.setSelectedIndex(6);
        }

        //zalaczniki master tab
        if (panel.equals("zalaczniki")) {
            this.setSelectedIndex(7);
        }

        //miejsca pracy master tab
        if (panel.equals("miejscaPracy")) {
            this.setSelectedIndex(8);
        }
    }

    public void nazwaBeneficjentaChanged(String nazwa) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void numerUmowyChanged(String numer) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
