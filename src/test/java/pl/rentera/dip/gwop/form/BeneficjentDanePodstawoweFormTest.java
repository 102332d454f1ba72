/*
 * Drives the beneficiary forms as a user would and checks what they write back. A filled proposal
 * is loaded into the basic data and address forms. The test then types a locality, adds a partner
 * row and presses the same-as-above button, and finally reads both forms into a fresh model. The
 * declarations form is never handed the other forms, yet it picks up the typed locality, so they
 * share state behind them.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.model.Beneficjent;
import pl.rentera.dip.gwop.model.DaneKontaktowe;
import pl.rentera.dip.gwop.model.EuroNipWspolnikow;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.NIPTable;

public class BeneficjentDanePodstawoweFormTest {

    @BeforeClass
    public static void installBundles() {
        // Runs once before the class's tests, so it precedes every form built here.
        Bundles.install();
    }

    @Test
    public void localityGoesToDeclarationsPartnerRowsStartInPolandAndJwCopiesTheContact() throws Exception {
        // populateModel on this form is called twice with the same model, and its result is read
        // each time.
        DeklaracjeForm deklaracje = DeklaracjeForm.newInstance();
        BeneficjentDanePodstawoweForm dane = new BeneficjentDanePodstawoweForm();
        BeneficjentAdresyForm adresy = new BeneficjentAdresyForm();
        Wniosek opened = Proposals.filled();
        dane.populateUserInterface(opened);
        adresy.populateUserInterface(opened);

        // a locality read from a file stays out of the declarations; one typed goes in
        Wniosek model = ModelFactory.getInstance().createWniosek();
        // A locality loaded with the proposal is not carried into the declarations, which stay
        // empty.
        assertEquals("", deklaracje.populateModel(model).getWniosekPlatnosc().getMiejscowoscZlozenia());
        // fields: name, district, commune, locality
        TextField miejscowosc = (TextField) dane.getComponent(13);
        // Smolec comes from the filled fixture.
        assertEquals("Smolec", miejscowosc.getText());
        miejscowosc.setText("Wrocław");
        // the key released as AWT hands it to the focused field's listeners
        KeyEvent released = new KeyEvent(miejscowosc, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_W, 'w');
        // Each listener is called directly, since no window or focus exists in the test.
        for (KeyListener listener : miejscowosc.getKeyListeners()) {
            listener.keyReleased(released);
        }
        // After the key release the typed locality reaches the declarations.
        assertEquals("Wrocław", deklaracje.populateModel(model).getWniosekPlatnosc().getMiejscowoscZlozenia());

        // a third partner, added as with the Add button, starts with country PL
        NIPTable nipy = Swing.find(dane, NIPTable.class);
        nipy.getAddRemoveRow().addRow();
        Swing.edit(nipy, 2, 1, "Wiśniewski Adam");
        Swing.edit(nipy, 2, 3, "8970000002");

        // "jw." overwrites the second contact person with the first
        JButton jw = Swing.find((Container) adresy.getComponent(12), JButton.class);
        assertEquals("Jak wyżej", jw.getText());
        jw.doClick();

        // Both forms write into one model: the basic data form supplies the partners and the
        // address form the contact persons.
        dane.populateModel(model);
        adresy.populateModel(model);
        Beneficjent beneficjent = model.getWniosekPlatnosc().getBeneficjent();
        EuroNipWspolnikow trzeci = beneficjent.getEuroNipWspolnikow().get(2);
        assertEquals("Wiśniewski Adam", trzeci.getNazwiskoImie());
        // PL was never typed, so it is the added row's default.
        assertEquals("PL", trzeci.getEuroNip().getKraj());
        assertEquals("8970000002", trzeci.getEuroNip().getNip());
        // The name, phones, fax and e-mail now match the fixture's first contact person.
        assertEquals("Wiśniewska Ewa", beneficjent.getOsobaKontaktowaDotPrzebiegu().getNazwiskoImie());
        DaneKontaktowe przebieg = beneficjent.getOsobaKontaktowaDotPrzebiegu().getDaneKontaktowe();
        assertEquals("071 111 22 33", przebieg.getNrTelefonu());
        assertEquals("602 111 222", przebieg.getNrTelefonuKom());
        assertEquals("071 111 22 34", przebieg.getNrFaxu());
        assertEquals("ewa@zuraw.example", przebieg.getAdresEmail());
    }
}
