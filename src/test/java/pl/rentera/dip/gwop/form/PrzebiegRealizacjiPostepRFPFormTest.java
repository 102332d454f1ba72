/*
 * Fills the task table of PrzebiegRealizacjiPostepRFPForm cell by cell through its editors and
 * checks the computed cells of a task row and of the total row. It then checks what populateModel
 * writes and which rows the AddRemoveRow action lets go. The total row follows the task rows: it
 * is at index 3 with three tasks and at index 2 after one is removed.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.PostepRealizacji;
import pl.rentera.dip.gwop.model.PostepWydatki;
import pl.rentera.dip.gwop.model.PostepZadanie;
import pl.rentera.dip.gwop.table.PostepRFPTable;

public class PrzebiegRealizacjiPostepRFPFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /** Picks the status in the select box of the cell, as a user does; the pick ends the edit. */
    private static void chooseStatus(JTable table, int row, String key) {
        // The editor component exists only after editCellAt has started an edit on the status
        // column, so the cast has to come after it.
        table.changeSelection(row, 1, false, false);
        table.editCellAt(row, 1);
        ((SelectBox<String>) table.getEditorComponent()).setSelectedKey(key);
    }

    @Test
    public void tasksAddUpInTheTotalRowWithTheirPerCent() {
        PrzebiegRealizacjiPostepRFPForm form = new PrzebiegRealizacjiPostepRFPForm();
        PostepRFPTable table = Swing.find(form, PostepRFPTable.class);
        AddRemoveRow rows = table.getAddRemoveRow();
        // Each row holds the name, the status key and the values typed into columns 2 to 5; column
        // 6, the per cent, is computed.
        String[][] zadania = { { "Zakup pilarki", "ZAKONCZONE", "3000", "2500", "3075", "2500" },
                { "Zakup przyczepy", "W_TRAKCIE", "2000", "1000", "615", "500" } };
        for (int row = 0; row < zadania.length; row++) {
            rows.addRow();
            Swing.edit(table, row, 0, zadania[row][0]);
            chooseStatus(table, row, zadania[row][1]);
            for (int column = 2; column <= 5; column++) {
                Swing.edit(table, row, column, zadania[row][column]);
            }
        }
        // a third task typed without a status
        rows.addRow();
        Swing.edit(table, 2, 0, "Zakup kosiarki");
        // Row 3 here is the total row, not the third task. The status goes to the total, while the
        // third task keeps no status and no amounts.
        chooseStatus(table, 3, "W_TRAKCIE");

        // Column 6 matches column 5 over column 3: 500 / 1000 gives 50.00 for the second task.
        assertEquals(new BigDecimal("50.00"), table.getValueAt(1, 6));
        // Totals add the task values: 3000 + 2000 = 5000.00 in column 2 and 2500 + 500 = 3000.00
        // in column 5. The total per cent is 3000 / 3500 = 85.71, held to two places.
        assertEquals(new BigDecimal("5000.00"), table.getValueAt(3, 2));
        assertEquals(new BigDecimal("3000.00"), table.getValueAt(3, 5));
        assertEquals(new BigDecimal("85.71"), table.getValueAt(3, 6));

        PostepRealizacji postep = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getPostepRealizacji();
        List<PostepZadanie> wgZadan = postep.getPostepWgZadan();
        assertEquals(3, wgZadan.size());
        // Task numbers come from position and start at 1.
        assertEquals(BigInteger.valueOf(2), wgZadan.get(1).getNumerZadania());
        assertEquals("Zakup przyczepy", wgZadan.get(1).getNazwaZadania());
        assertEquals("W_TRAKCIE", wgZadan.get(1).getPostep().getStanRealizacji().getKlucz());
        assertNull(wgZadan.get(2).getPostep().getStanRealizacji());
        PostepWydatki ogolem = postep.getPostepOgolem().getWydatkiOgolem().getPostepWydatki();
        // getWydatkiKwalifikowalne of the total holds the column 3 sum, 2500 + 1000 = 3500.00.
        assertEquals(new BigDecimal("3500.00"), ogolem.getWydatkiKwalifikowalne());
        assertEquals(new BigDecimal("85.71"), ogolem.getProcentRealizacji());
        assertEquals("W_TRAKCIE", postep.getPostepOgolem().getWydatkiOgolem().getStanRealizacji().getKlucz());

        // a task row is removed, the total row is not
        table.changeSelection(2, 0, false, false);
        // With a task row selected removal is allowed. The same question with the total row
        // selected must be refused, so the total row can never be removed.
        assertTrue(rows.canRemoveRow());
        rows.removeRow();
        assertEquals(2, table.getZadaniaCount());
        table.changeSelection(2, 1, false, false);
        assertFalse(rows.canRemoveRow());
    }
}
