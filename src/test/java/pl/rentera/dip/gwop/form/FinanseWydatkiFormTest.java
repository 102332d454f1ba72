package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.table.WydatkiTable;

public class FinanseWydatkiFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    @Test
    public void editInABlockSubRowRecomputesTheColumnOneRemainders() {
        WydatkiTable table = Swing.find(new FinanseWydatkiForm(), WydatkiTable.class);

        Swing.edit(table, 1, 1, "100");
        Swing.edit(table, 5, 1, "20");
        Swing.edit(table, 9, 1, "30");
        assertEquals(new BigDecimal("50.00"), table.getModel().getValueAt(13, 1));
    }
}
