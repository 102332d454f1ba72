/*
 * Checks the sources of funds table. Sum rows follow the rows beneath them, a cleared amount is
 * read as missing, and a description entered through its dialog reaches the model.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;

import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Dialogs;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.KwotaSrodki;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.table.ZrodlaWydatkowTable;

public class FinanseZrodlaFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    @Test
    public void sumRowsFollowTheirRowsAndAClearedAmountIsReadAsMissing() {
        Dialogs.answer(JOptionPane.YES_OPTION);
        // The form is taken through its static accessor after a main pane has been switched to SR.
        new MainPane().funkcjaChanged(FunkcjaWniosku.SR);
        FinanseZrodlaForm form = FinanseZrodlaForm.getInstance();
        ZrodlaWydatkowTable table = Swing.find(form, ZrodlaWydatkowTable.class);

        Swing.edit(table, 1, 3, "700");
        Swing.edit(table, 2, 3, "150,5");
        Swing.edit(table, 4, 3, "100");
        Swing.edit(table, 5, 3, "40");
        Swing.edit(table, 6, 3, "10");
        // Row 0 holds 700 + 150,5 = 850.50, row 3 holds 100 + 40 + 10 = 150, and row 7 holds
        // 850.50 + 150 = 1000.50.
        assertEquals(new BigDecimal("850.50"), table.getValueAt(0, 3));
        assertEquals(new BigDecimal("150.00"), table.getValueAt(3, 3));
        assertEquals(new BigDecimal("1000.50"), table.getValueAt(7, 3));
        // Clearing row 5 leaves the private sum at 100 + 10 = 110 and the total at 850.50 + 110 =
        // 960.50.
        Swing.edit(table, 5, 3, "");
        // the description's dialog opens with it and, closed, leaves it
        table.setValueAt("dotacja gminy", 6, 1);
        table.editCellAt(6, 1);

        KwotaSrodki srodki = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getZestawienieWydatkow().getKwotaSrodki();
        // The cleared row 5 is read as null, not as zero.
        assertNull(srodki.getSrodkiPrywatneWlasne().getWydatekRozliczany());
        assertEquals(new BigDecimal("110.00"), srodki.getSrodkiPrywatneSuma().getWydatekRozliczany());
        assertEquals(new BigDecimal("960.50"), srodki.getSumaWydatkow().getWydatekRozliczany());
        assertEquals("dotacja gminy", srodki.getSrodkiPrywatneInneOpis());
    }
}
