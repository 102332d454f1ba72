/*
 * Checks the payment type select box on the whole main pane loaded with a filled proposal. The
 * claimed amount follows the documents table. Changing the type asks for confirmation and, once
 * agreed, switches other tabs and fields on or off. Each check reads the whole pane into a fresh
 * proposal.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Dialogs;
import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WniosekPlatnosc;
import pl.rentera.dip.gwop.table.DokumentyTable;

public class FinansePlatnoscFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    private static WniosekPlatnosc shown(MainPane mainPane) {
        return mainPane.populateModel(ModelFactory.getInstance().createWniosek()).getWniosekPlatnosc();
    }

    @Test
    public void paymentTypeAsksThenSwitchesTheOtherTabsAndTheAmountFollowsTheDocuments() throws Exception {
        MainPane mainPane = new MainPane();
        // The static flag is set before populating, so the proposal counts as read from a file.
        // Because it is static, every test that depends on it sets it itself.
        MainFrame.loadFromFile = true;
        // SR, KONCOWA, eligible 2000 + 500 + 500 + 500, result indicators and new jobs
        Wniosek opened = Proposals.filled();
        mainPane.populateUserInterface(opened);
        SelectBox<String> typ = Swing.find(Swing.find(mainPane, FinansePlatnoscForm.class), SelectBox.class);
        EditableTextArea planowany = Swing.find(Swing.find(mainPane, PrzebiegRealizacjiPostepRFPForm.class),
                EditableTextArea.class);
        // The indicator count is kept for comparison after the refused switch.
        int rezultaty = opened.getWniosekPlatnosc().getWskaznikiRealizacji().getWskaznikiRezultatu().size();

        // the first document's eligible amount, below its task header
        Swing.edit(Swing.find(mainPane, DokumentyTable.class), 1, 11, "1500");
        // compareTo ignores scale, so 3000 and 3000.00 compare equal.
        assertEquals(0, new BigDecimal("3000").compareTo(shown(mainPane).getPlatnosc().getKwotaWydatkow()));

        // Answering No refuses the switch: the type stays KONCOWA, the indicators stay and tab 8
        // stays enabled.
        Dialogs.answer(JOptionPane.NO_OPTION);
        typ.setSelectedKey("POSREDNIA");
        WniosekPlatnosc kept = shown(mainPane);
        assertEquals(TypPlatnosci.KONCOWA, kept.getPlatnosc().getTypPlatnosci());
        assertEquals(rezultaty, kept.getWskaznikiRealizacji().getWskaznikiRezultatu().size());
        assertTrue(mainPane.isEnabledAt(8));

        // With Yes the switch goes through: the indicators are cleared, tab 8 is disabled and the
        // planned-progress text opens for input.
        Dialogs.answer(JOptionPane.YES_OPTION);
        typ.setSelectedKey("POSREDNIA");
        WniosekPlatnosc posrednia = shown(mainPane);
        assertEquals(TypPlatnosci.POSREDNIA, posrednia.getPlatnosc().getTypPlatnosci());
        assertEquals(0, posrednia.getWskaznikiRealizacji().getWskaznikiRezultatu().size());
        assertFalse(mainPane.isEnabledAt(8));
        assertTrue(planowany.isEnabled());
        planowany.setText("Odbiór końcowy w III kwartale");

        typ.setSelectedKey("KONCOWA");
        // Switching back to KONCOWA empties the text typed for the intermediate payment and closes
        // the field again.
        assertEquals("", shown(mainPane).getPrzebiegRzeczowy());
        assertFalse(planowany.isEnabled());
        assertTrue(mainPane.isEnabledAt(8));

        // function Z offers the advance payment alone
        ((JCheckBox) Swing.find(mainPane, FunkcjaWnioskuPanel.class).getComponent(2)).doClick();
        assertEquals(2, typ.getItemCount());
        typ.setSelectedKey("ZALICZKOWA");
        assertEquals(TypPlatnosci.ZALICZKOWA, shown(mainPane).getPlatnosc().getTypPlatnosci());
        assertTrue(planowany.isEnabled());
    }
}
