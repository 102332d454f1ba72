/*
 * Opens a filled proposal in MainPane and clicks the function check boxes of FunkcjaWnioskuPanel.
 * It checks which switches ask for confirmation and what each switch keeps, clears or re-enables.
 * Dialogs.answer sets the reply to the confirmations that follow, and the reply holds for later
 * clicks until it is set again. Each step reads the panes into a fresh Wniosek to see what they
 * currently hold.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Dialogs;
import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.DanePodstawowe;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;

public class WniosekFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    private static Wniosek shown(MainPane mainPane) {
        // Reads the panes into a new Wniosek, so each call reflects only what the user interface
        // shows at that moment.
        return mainPane.populateModel(ModelFactory.getInstance().createWniosek());
    }

    @Test
    public void functionBoxesAskThenSwitchTabsPeriodAndDeclarationDate() throws Exception {
        MainPane mainPane = new MainPane();
        // MainFrame.loadFromFile is static, so it stays set for every later test in the same JVM.
        // Here it is set before populateUserInterface, as for a proposal read from a file.
        MainFrame.loadFromFile = true;
        // SR, payment KONCOWA, period 2024-02-01 to 2024-04-30
        mainPane.populateUserInterface(Proposals.filled());
        FunkcjaWnioskuPanel funkcja = Swing.find(mainPane, FunkcjaWnioskuPanel.class);
        // Panel positions 0, 1 and 2 must remain the s, r and z boxes; a component inserted before
        // them breaks these casts.
        JCheckBox s = (JCheckBox) funkcja.getComponent(0);
        JCheckBox r = (JCheckBox) funkcja.getComponent(1);
        JCheckBox z = (JCheckBox) funkcja.getComponent(2);

        // refused: leaving SR and entering Z keep the function and what hangs on it
        Dialogs.answer(JOptionPane.NO_OPTION);
        // Both clicks are refused: unticking r would leave SR and ticking z would enter Z. After
        // each NO the boxes and the data stay as they were.
        r.doClick();
        z.doClick();
        Wniosek kept = shown(mainPane);
        assertEquals(FunkcjaWniosku.SR, kept.getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku());
        assertTrue(s.isSelected() && r.isSelected() && !z.isSelected());
        assertEquals(TypPlatnosci.KONCOWA, kept.getWniosekPlatnosc().getPlatnosc().getTypPlatnosci());
        assertTrue(mainPane.isEnabledAt(8));
        assertEquals("2024-04-30", new SimpleDateFormat("yyyy-MM-dd").format(
                kept.getWniosekPlatnosc().getDanePodstawowe().getOkresDo()));

        Dialogs.answer(JOptionPane.YES_OPTION);
        z.doClick();
        Wniosek zaliczkowy = shown(mainPane);
        DanePodstawowe dane = zaliczkowy.getWniosekPlatnosc().getDanePodstawowe();
        assertEquals(FunkcjaWniosku.Z, dane.getFunkcjaWniosku());
        // Accepting Z clears both period dates and the declaration date and disables tabs 5, 7 and
        // 8.
        assertNull(dane.getOkresOd());
        assertNull(dane.getOkresDo());
        assertNull(zaliczkowy.getWniosekPlatnosc().getDataZlozenia());
        assertFalse(mainPane.isEnabledAt(5) || mainPane.isEnabledAt(7) || mainPane.isEnabledAt(8));

        // Z to S asks; S to SR does not; the pickers are back and the "to" date, confirmed as
        // with Enter, becomes the declaration date
        s.doClick();
        r.doClick();
        JXDatePicker od = Swing.find(mainPane, JXDatePicker.class);
        // The to-date picker is child 7 of the from-picker's parent, so the layout of that panel
        // fixes this index.
        JXDatePicker doDate = (JXDatePicker) od.getParent().getComponent(7);
        assertTrue(od.isEnabled() && doDate.isEnabled());
        doDate.getEditor().setText("2024-12-31");
        // commitEdit turns the typed text into the picker's date, and the declaration date must
        // then equal it.
        doDate.commitEdit();
        Wniosek rozliczeniowy = shown(mainPane);
        assertEquals(FunkcjaWniosku.SR, rozliczeniowy.getWniosekPlatnosc().getDanePodstawowe().getFunkcjaWniosku());
        assertEquals(doDate.getDate(), rozliczeniowy.getWniosekPlatnosc().getDataZlozenia());
        assertTrue(mainPane.isEnabledAt(5) && mainPane.isEnabledAt(7));
    }
}
