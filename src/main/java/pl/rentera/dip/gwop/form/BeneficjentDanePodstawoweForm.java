/*
 * Lays out and fills a form section for the Beneficjent of a Wniosek: its name, an
 * AdresBeneficjenta with DaneKontaktowe, an EuroNip built from a country code and a NIP, a
 * NIPTable of EuroNipWspolnikow rows and a RachunekBankowy. The constructor creates every input
 * component and then calls layoutComponents. initFormComponents places the components under two
 * header sections through the LayoutBuilder. populateModel copies component values into objects
 * the model already holds, and populateUserInterface copies them back into the components. Key
 * releases in the miejscowosc and nazwa fields push their text into the shared DeklaracjeForm and
 * MiejscaPracyForm instances, so those forms follow what is typed here.
 */
package pl.rentera.dip.gwop.form;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.input.AccountNumberField;
import pl.rentera.dip.gwop.components.input.CountryCodeField;
import pl.rentera.dip.gwop.components.input.EMailField;
import pl.rentera.dip.gwop.components.input.NIPField;
import pl.rentera.dip.gwop.components.input.PhoneNumberField;
import pl.rentera.dip.gwop.components.input.PostCodeField;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.listener.NazwaBeneficjentaListener;
import pl.rentera.dip.gwop.model.AdresBeneficjenta;
import pl.rentera.dip.gwop.model.Beneficjent;
import pl.rentera.dip.gwop.model.DaneKontaktowe;
import pl.rentera.dip.gwop.model.EuroNipWspolnikow;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.RachunekBankowy;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.NIPTable;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

/**
 * Formatka "Beneficjent - Dane podstawowe" formatka wniosku.
 */
public class BeneficjentDanePodstawoweForm extends AbstractForm implements
        NazwaBeneficjentaListener {

    private final SelectBox<String> wojewodztwoSelectBox;
    private final TextField powiatTextField;
    private final TextField gminaTextField;
    private final TextField miejscowoscTextField;
    private final TextField ulicaTextField;
    private final TextField nrBudynkuTextField;
    private final TextField nrLokaluTextField;
    private final PostCodeField kodPocztowyField;
    private final PhoneNumberField nrTelefonuField;
    private final PhoneNumberField nrTelefonuKomorkowegoField;
    private final PhoneNumberField nrFaksuField;
    private final EMailField adresMailField;
    private final NIPField nipField;
    private final CountryCodeField countryCodeField;
    private final NIPTable nipTable;
    private final TextField nazwaBeneficjentaField;
    private final TextField posiadaczField;
    private final TextField nazwaRachunkuField;
    private final AccountNumberField numerRachunkuField;
    /**
     * This list is only ever appended to by addNazwaBeneficjentaListener.
     */
    private final List<NazwaBeneficjentaListener> listeners =
            new ArrayList<NazwaBeneficjentaListener>();

    public BeneficjentDanePodstawoweForm() {
        super("form.beneficjent.danePodstawowe");
        // The select box entries come from the GLOSSARY_WOJEWODZTWA resource glossary.
        // populateModel later stores both the selected key and the selected item's text.
        this.wojewodztwoSelectBox = createSelectBox(
                new ResourceBundleGlossary(Constants.GLOSSARY_WOJEWODZTWA));
        this.powiatTextField = new TextField();
        this.gminaTextField = new TextField();
        this.miejscowoscTextField = new TextField();
        // Copies the locality into the place part of DeklaracjeForm's date-and-place field on
        // every key release. The copy happens only on typing. setText in populateUserInterface
        // fires no key event, so a loaded locality is not pushed across this way.
        this.miejscowoscTextField.addKeyListener(new KeyListener() {

            @Override
            public void keyPressed(KeyEvent keyEvent) {
            }

            @Override
            public void keyReleased(KeyEvent keyEvent) {
                // getInstance creates DeklaracjeForm on first use and otherwise returns whatever
                // instance newInstance last installed. The text therefore goes to the current
                // shared form.
                DeklaracjeForm.getInstance().dataMiejsceZlozeniaField.setPlace(
                        miejscowoscTextField.getText());
            }

            @Override
            public void keyTyped(KeyEvent keyEvent) {
            }
        });
        this.ulicaTextField = new TextField();
        this.nrBudynkuTextField = new TextField();
        this.nrLokaluTextField = new TextField();
        this.kodPocztowyField = new PostCodeField();
        this.nrTelefonuField = new PhoneNumberField();
        this.nrTelefonuKomorkowegoField = new PhoneNumberField(true);
        this.nrFaksuField = new PhoneNumberField();
        this.adresMailField = new EMailField();
        this.nipField = new NIPField();
        this.countryCodeField = new CountryCodeField();
        // Four headers for four columns: column 0 is "l.p", then name, country and NIP.
        // populateModel reads columns 1 to 3.
        this.nipTable = new NIPTable("l.p", "Nazwisko i Imię", "Kraj", "NIP");
        this.nazwaBeneficjentaField = new TextField();
        // The listener is registered for every bound property, not for one named property. Any
        // property change the component reports refreshes the name in MiejscaPracyForm.
        this.nazwaBeneficjentaField.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                MiejscaPracyForm.getInstance().setBeneficjent(nazwaBeneficjentaField.getText());
            }
        });
        // This key listener covers plain typing, which edits the text without necessarily raising
        // a component property change.
        this.nazwaBeneficjentaField.addKeyListener(new KeyListener() {

            @Override
            public void keyPressed(KeyEvent keyEvent) {
            }

            @Override
            public void keyReleased(KeyEvent keyEvent) {
                MiejscaPracyForm.getInstance().setBeneficjent(nazwaBeneficjentaField.getText());
            }

            @Override
            public void keyTyped(KeyEvent keyEvent) {
            }
        });
        this.posiadaczField = new TextField();
        this.nazwaRachunkuField = new TextField();
        this.numerRachunkuField = new AccountNumberField();
        // This call comes after every component field is assigned, so the layout code that reads
        // these fields sees no null components.
        layoutComponents(true);
    }

    @Override
    protected void initFormComponents(LayoutBuilder builder) {
        createDaneBeneficjenta(builder);
        createRachunekBankowy(builder);
    }

    /**
     * Each newDataRow starts a row with a translated label, and the component added after it fills
     * that row. Where attachCounter is given a WniosekValidationConstansts length, the counter is
     * tied to that validation limit. The other fields use the two-argument form.
     */
    private void createDaneBeneficjenta(LayoutBuilder builder) {
        addHeaderSection(builder, "daneBeneficjenta");
        newDataRow(builder, getMessage("daneBeneficjenta.nazwaBeneficjenta"));
        builder.addComponent(nazwaBeneficjentaField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, nazwaBeneficjentaField, WniosekValidationConstansts.LENGTH_BENEFICJENT_NAZWA);
        newDataRow(builder, getMessage("daneBeneficjenta.wojewodztwo"));
        builder.addComponent(wojewodztwoSelectBox, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        newDataRow(builder, getMessage("daneBeneficjenta.powiat"));
        builder.addComponent(powiatTextField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, powiatTextField);
        newDataRow(builder, getMessage("daneBeneficjenta.gmina"));
        builder.addComponent(gminaTextField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, gminaTextField);
        newDataRow(builder, getMessage("daneBeneficjenta.miejscowosc"));
        builder.addComponent(miejscowoscTextField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, miejscowoscTextField);
        newDataRow(builder, getMessage("daneBeneficjenta.ulica"));
        builder.addComponent(ulicaTextField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, ulicaTextField);
        newDataRow(builder, getMessage("daneBeneficjenta.nrBudynku"));
        builder.addComponent(nrBudynkuTextField, Constraints.width(Constants.SIZE_INPUT_TINY_WIDTH));
        attachCounter(builder, nrBudynkuTextField, WniosekValidationConstansts.LENGTH_BUDYNEK_LOKAL_NR);
        newDataRow(builder, getMessage("daneBeneficjenta.nrLokalu"));
        builder.addComponent(nrLokaluTextField, Constraints.width(Constants.SIZE_INPUT_TINY_WIDTH));
        attachCounter(builder, this.nrLokaluTextField, WniosekValidationConstansts.LENGTH_BUDYNEK_LOKAL_NR);
        newDataRow(builder, getMessage("daneBeneficjenta.kodPocztowy"));
        builder.addComponent(kodPocztowyField);
        newDataRow(builder, getMessage("daneBeneficjenta.nrTelefonu"));
        builder.addComponent(nrTelefonuField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder, getMessage("daneBeneficjenta.nrTelefonuKomorkowego"));
        builder.addComponent(nrTelefonuKomorkowegoField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder, getMessage("daneBeneficjenta.nrFaksu"));
        builder.addComponent(nrFaksuField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder, getMessage("daneBeneficjenta.email"));
        builder.addComponent(adresMailField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        newDataRow(builder, getMessage("daneBeneficjenta.nipBeneficjenta"));
        // A plain JPanel lays out with FlowLayout by default. The country code and NIP therefore
        // sit side by side in the single component cell of this row.
        JPanel nipPanel = new JPanel();
        nipPanel.add(countryCodeField);
        nipPanel.add(nipField);
        builder.addComponent(nipPanel);
        newDataRow(builder, getMessage("daneBeneficjenta.nipy"));
        builder.addComponent(new ScrollPane(nipTable));
        // The blank MultiLineLabel fills the label position of the new row, so the add and remove
        // buttons line up under the table. Both buttons share the table's AddRemoveRow.
        builder.newRow();
        builder.addComponent(new MultiLineLabel(""));
        AddRemoveRow addRemoveRow = nipTable.getAddRemoveRow();
        builder.addComponent(composeButtons(
                AddRemoveRowButtons.createAddButton(addRemoveRow),
                AddRemoveRowButtons.createRemoveButton(addRemoveRow)));
    }

    private void createRachunekBankowy(LayoutBuilder builder) {
        addHeaderSection(builder, "rachunekBankowy");
        newDataRow(builder, getMessage("rachunekBankowy.posiadacz"));
        builder.addComponent(posiadaczField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, posiadaczField, WniosekValidationConstansts.LENGTH_POSIADACZ_RACHUNKU);
        newDataRow(builder, getMessage("rachunekBankowy.nazwaRachunku"));
        builder.addComponent(nazwaRachunkuField, Constraints.width(Constants.SIZE_INPUT_WIDE_WIDTH));
        attachCounter(builder, nazwaRachunkuField, WniosekValidationConstansts.LENGTH_BANK_NAZWA);
        newDataRow(builder, getMessage("rachunekBankowy.numerRachunku"));
        builder.addComponent(numerRachunkuField, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
    }

    /**
     * Writes into the Beneficjent, AdresBeneficjenta, DaneKontaktowe and RachunekBankowy objects
     * reached through the model's getters; nothing here creates them, so they must already exist.
     * The formatted fields are read with getValue and cast to String, and plain text fields are
     * read with getText.
     */
    public Wniosek populateModel(Wniosek model) {

        Beneficjent beneficjent = model.getWniosekPlatnosc().getBeneficjent();
        beneficjent.setNazwaBeneficjenta(nazwaBeneficjentaField.getText());
        AdresBeneficjenta adresBeneficjenta = beneficjent.getAdresBeneficjenta();
        // The Slownik entry pairs the selected key with the visible label. populateUserInterface
        // reverses this step through getSlownikKey.
        adresBeneficjenta.setWojewodztwo(
                ModelFactory.getInstance().createSlownikEntry(wojewodztwoSelectBox.getSelectedKey(), wojewodztwoSelectBox.getSelectedItem().toString()));
        adresBeneficjenta.setPowiat(powiatTextField.getText());
        adresBeneficjenta.setGmina(gminaTextField.getText());
        adresBeneficjenta.setMiejscowosc(miejscowoscTextField.getText());
        adresBeneficjenta.setKodPocztowy((String) kodPocztowyField.getValue());
        adresBeneficjenta.setUlica(ulicaTextField.getText());
        adresBeneficjenta.setNrDomu(nrBudynkuTextField.getText());
        adresBeneficjenta.setNrLokalu(nrLokaluTextField.getText());
        DaneKontaktowe daneKontaktowe = adresBeneficjenta.getDaneKontaktowe();
        daneKontaktowe.setNrTelefonu((String) nrTelefonuField.getValue());
        daneKontaktowe.setNrTelefonuKom((String) nrTelefonuKomorkowegoField.getValue());
        daneKontaktowe.setNrFaxu((String) nrFaksuField.getValue());
        daneKontaktowe.setAdresEmail(adresMailField.getText());
        adresBeneficjenta.setDaneKontaktowe(daneKontaktowe);
        beneficjent.setEuroNip(ModelFactory.getInstance().createEuroNip((String) countryCodeField.getValue(),
                (String) nipField.getValue()));
        // Each table row becomes a new EuroNipWspolnikow appended to the list the Beneficjent
        // already holds; nothing here clears that list first. For example, two table rows added to
        // a list already holding one entry leave three entries.
        for (int i = 0; i < this.nipTable.getRowCount(); i++) {
            EuroNipWspolnikow nipWspolnikow = new EuroNipWspolnikow();
            nipWspolnikow.setNazwiskoImie((String) nipTable.getValueAt(i, 1));
            nipWspolnikow.setEuroNip(
                    ModelFactory.getInstance()
                    .createEuroNip((String) nipTable.getValueAt(i, 2), (String) nipTable.getValueAt(i, 3)));
            beneficjent.getEuroNipWspolnikow().add(nipWspolnikow);
        }
        RachunekBankowy rachunekBankowy = model.getWniosekPlatnosc()
                .getBeneficjent().getRachunekBankowy();
        rachunekBankowy.setNazwaBanku(nazwaRachunkuField.getText());
        rachunekBankowy.setNrRachunku((String) numerRachunkuField.getValue());
        rachunekBankowy.setPosiadaczRachunku(posiadaczField.getText());
        return model;
    }

    /**
     * Mirrors populateModel and needs the same nested objects to be present, including a non-null
     * EuroNip on the Beneficjent.
     */
    public void populateUserInterface(Wniosek model) {
        Beneficjent beneficjent = model.getWniosekPlatnosc().getBeneficjent();
        AdresBeneficjenta adres = beneficjent.getAdresBeneficjenta();
        DaneKontaktowe daneKontaktowe = adres.getDaneKontaktowe();
        RachunekBankowy rachunek = beneficjent.getRachunekBankowy();
        
        wojewodztwoSelectBox.setSelectedKey(
                ModelFactory.getInstance().getSlownikKey(adres.getWojewodztwo()));
        powiatTextField.setText(adres.getPowiat());
        gminaTextField.setText(adres.getGmina());
        miejscowoscTextField.setText(adres.getMiejscowosc());
        ulicaTextField.setText(adres.getUlica());
        nrBudynkuTextField.setText(adres.getNrDomu());
        nrLokaluTextField.setText(adres.getNrLokalu());
        kodPocztowyField.setValue(adres.getKodPocztowy());
        nrTelefonuField.setValue(daneKontaktowe.getNrTelefonu());
        nrTelefonuKomorkowegoField.setValue(daneKontaktowe.getNrTelefonuKom());
        nrFaksuField.setValue(daneKontaktowe.getNrFaxu());
        adresMailField.setText(daneKontaktowe.getAdresEmail());
        nipField.setValue(beneficjent.getEuroNip().getNip());
        countryCodeField.setValue(beneficjent.getEuroNip().getKraj());

        // nip table
        for (EuroNipWspolnikow nipWspolnikow : beneficjent.getEuroNipWspolnikow()) {
            nipTable.addTableRow(
                    nipWspolnikow.getNazwiskoImie(),
                    nipWspolnikow.getEuroNip().getKraj(),
                    ModelFactory.getInstance().formatNip(
                            nipWspolnikow.getEuroNip().getNip()));
        }
        // Setting the name here does not go through the key listener, so MiejscaPracyForm is
        // updated only if setText raises a property change on this field.
        nazwaBeneficjentaField.setText(beneficjent.getNazwaBeneficjenta());
        posiadaczField.setText(rachunek.getPosiadaczRachunku());
        nazwaRachunkuField.setText(rachunek.getNazwaBanku());
        numerRachunkuField.setValue(rachunek.getNrRachunku());
    }

    /**
     * The list has no duplicate check, so a listener added twice is stored twice.
     */
    public void addNazwaBeneficjentaListener(NazwaBeneficjentaListener listener) {
        listeners.add(listener);
    }

    public void nazwaBeneficjentaChanged(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
