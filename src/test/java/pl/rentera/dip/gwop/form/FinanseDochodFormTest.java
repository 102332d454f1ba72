/*
 * Checks the income table of the finance form. Rows are added and edited, one is removed and an
 * amount is cleared. The model read from the form then shows which rows remain and what they sum
 * to.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.ZestawienieDochodow;
import pl.rentera.dip.gwop.table.DochodUzyskanyTable;

public class FinanseDochodFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    @Test
    public void incomeRowsAreAddedRemovedAndSummed() {
        FinanseDochodForm form = new FinanseDochodForm();
        // as the main pane does for SR: one row to fill in
        form.funkcjaChanged(FunkcjaWniosku.SR);
        DochodUzyskanyTable table = Swing.find(form, DochodUzyskanyTable.class);
        AddRemoveRow rows = table.getAddRemoveRow();
        // With the one row SR provides, two additions make rows 0, 1 and 2.
        rows.addRow();
        rows.addRow();
        Swing.edit(table, 0, 1, "Sprzedaż drewna");
        Swing.edit(table, 0, 2, "300");
        // A comma is accepted as the decimal separator.
        Swing.edit(table, 1, 2, "45,25");
        Swing.edit(table, 2, 1, "Kary umowne");
        Swing.edit(table, 2, 2, "100");
        table.changeSelection(1, 1, false, false);
        // Removing the selected row 1 drops its 45,25, and the Kary umowne row moves up to index
        // 1.
        rows.removeRow();
        // a cleared amount counts for nothing
        Swing.edit(table, 0, 2, "");

        ZestawienieDochodow dochody = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getZestawienieDochodow();
        assertEquals(2, dochody.getDochod().size());
        // The cleared amount is read as null, not as zero.
        assertNull(dochody.getDochod().get(0).getKwota());
        assertEquals("Kary umowne", dochody.getDochod().get(1).getRodzajDochodu());
        // Only 100 is left to sum, since 300 was cleared and 45,25 removed; the sum carries two
        // decimal places.
        assertEquals(new BigDecimal("100.00"), dochody.getSuma());
    }
}
