/*
 * Checks the derived cells of the expenditure table and of the sources table that draws on it.
 * Amounts are typed into editable rows and computed rows are read back.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.table.WydatkiTable;
import pl.rentera.dip.gwop.table.ZrodlaWydatkowTable;

public class FinanseWydatkiFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    @Test
    public void editInABlockSubRowRecomputesTheColumnOneRemainders() {
        WydatkiTable table = Swing.find(new FinanseWydatkiForm(), WydatkiTable.class);

        // Rows 1, 5 and 9 are sub-rows in consecutive blocks, and row 13 gets 100 − 20 − 30 = 50.
        Swing.edit(table, 1, 1, "100");
        Swing.edit(table, 5, 1, "20");
        Swing.edit(table, 9, 1, "30");
        assertEquals(new BigDecimal("50.00"), table.getModel().getValueAt(13, 1));
    }

    @Test
    public void editsInTheTopRowsRecomputeRowTwelveAndTheSourcesAmounts() {
        MainPane mainPane = new MainPane();
        // Both tables are taken from the main pane after it is switched to SR.
        mainPane.funkcjaChanged(FunkcjaWniosku.SR);
        WydatkiTable wydatki = Swing.find(mainPane, WydatkiTable.class);
        ZrodlaWydatkowTable zrodla = Swing.find(mainPane, ZrodlaWydatkowTable.class);

        String[][] edits = { { "0", "1", "1000" }, { "0", "2", "700" }, { "0", "3", "150" }, { "4", "1", "85" },
                { "4", "2", "70" }, { "4", "3", "15" }, { "8", "2", "140" }, { "8", "3", "30" },
                // a letter typed as an amount
                { "8", "1", "x" } };
        for (String[] edit : edits) {
            Swing.edit(wydatki, Integer.parseInt(edit[0]), Integer.parseInt(edit[1]), edit[2]);
        }
        // Row 12 is row 0 minus rows 4 and 8. Column 1 gives 1000 − 85 = 915, with the letter
        // counting as nothing; column 2 gives 700 − 70 − 140 = 490; column 3 gives 150 − 15 − 30 =
        // 105.
        assertEquals(new BigDecimal("915.00"), wydatki.getValueAt(12, 1));
        assertEquals(new BigDecimal("490.00"), wydatki.getValueAt(12, 2));
        assertEquals(new BigDecimal("105.00"), wydatki.getValueAt(12, 3));
        // EFRR and budget: the contract amounts, this claim's and both claims' together
        assertEquals(new BigDecimal("700.00"), zrodla.getValueAt(1, 2));
        assertEquals(new BigDecimal("15.00"), zrodla.getValueAt(2, 3));
        assertEquals(new BigDecimal("210.00"), zrodla.getValueAt(1, 4));
        assertEquals(new BigDecimal("255.00"), zrodla.getValueAt(0, 4));
    }
}
