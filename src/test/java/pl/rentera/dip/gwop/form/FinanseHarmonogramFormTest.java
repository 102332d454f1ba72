/*
 * Checks the spending schedule table. The year and quarter typed in its first row set the periods
 * of the next three rows, and the schedule read into the model follows them, including when the
 * year is left unfinished.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.model.HarmonogramWydatek;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.table.HarmonogramTable;

public class FinanseHarmonogramFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /**
     * Reads the form into a fresh proposal on each call, so every call sees the table as it stands
     * at that moment.
     */
    private static List<HarmonogramWydatek> schedule(FinanseHarmonogramForm form) {
        return form.populateModel(ModelFactory.getInstance().createWniosek()).getWniosekPlatnosc()
                .getHarmonogramWydatkow().getHarmonogramWydatek();
    }

    @Test
    public void yearAndQuarterOfTheFirstRowFillTheNextThree() {
        FinanseHarmonogramForm form = new FinanseHarmonogramForm();
        HarmonogramTable table = Swing.find(form, HarmonogramTable.class);

        Swing.edit(table, 0, 0, "2024");
        // quarter III; choosing it ends the edit
        table.editCellAt(0, 1);
        ((JComboBox) table.getEditorComponent()).setSelectedIndex(2);
        // An amount in the fourth row, which the period filling does not touch.
        Swing.edit(table, 3, 2, "1000");

        List<HarmonogramWydatek> wydatki = schedule(form);
        // Starting from 2024 quarter 3, the quarters run 3 and 4, then roll into 2025 as 1 and 2.
        // Combo index 2 corresponds to key 3.
        String[] periods = { "2024 3", "2024 4", "2025 1", "2025 2" };
        for (int row = 0; row < 4; row++) {
            assertEquals(periods[row], wydatki.get(row).getRok() + " " + wydatki.get(row).getKwartal().getKlucz());
        }
        assertEquals(new BigDecimal("1000.00"), wydatki.get(3).getWydatki());

        // an unfinished year empties the next rows, read as periods without a year
        Swing.edit(table, 0, 0, "20");
        wydatki = schedule(form);
        // The typed row and the filled rows all lose their year, and the filled rows lose their
        // quarter as well.
        assertNull(wydatki.get(0).getRok());
        assertNull(wydatki.get(1).getRok());
        assertNull(wydatki.get(1).getKwartal());
    }
}
