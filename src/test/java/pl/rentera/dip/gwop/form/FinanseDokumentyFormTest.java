/*
 * Exercises the documents table, where tasks, their documents, a splitting row, cross-financing
 * tasks and a sums row share one JTable. Separate AddRemoveRow actions handle regular tasks,
 * cross-financing tasks and documents, and buttons move the selected document. The final model
 * shows which documents survived and in what order, with their category and dates, plus the gross
 * total.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Dialogs;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;
import pl.rentera.dip.gwop.model.ZestawienieDokumentow;
import pl.rentera.dip.gwop.table.DokumentyTable;

public class FinanseDokumentyFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /** The form's button with this text; the move buttons act only from their place in the form. */
    private static JButton button(Container container, String text) {
        // Depth-first search through nested containers: the first match wins, and null means no
        // such button was found.
        for (Component component : container.getComponents()) {
            if (component instanceof JButton && text.equals(((JButton) component).getText())) {
                return (JButton) component;
            }
            if (component instanceof Container) {
                JButton found = button((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tasksAndDocumentsAreAddedMovedRemovedAndSummed() {
        // Confirmations asked during the test are answered Yes, which lets the cross-financing
        // task's removal go through.
        Dialogs.answer(JOptionPane.YES_OPTION);
        FinanseDokumentyForm form = new FinanseDokumentyForm();
        DokumentyTable table = Swing.find(form, DokumentyTable.class);
        AddRemoveRow regular = table.getZadanieAddRemoveRowTable(true);
        AddRemoveRow cross = table.getZadanieAddRemoveRowTable(false);
        AddRemoveRow dokument = table.getDokumentAddRemoveRowTable();

        // the regular task, added second, goes above the splitting row
        cross.addRow();
        regular.addRow();
        // Selecting the task row sends the document additions under it, giving it three documents.
        table.changeSelection(0, 1, false, false);
        dokument.addRow();
        dokument.addRow();
        // 0 task, 1-3 its documents, 4 splitting row, 5 cross-financing task, 6 its document, 7 sums
        Swing.edit(table, 0, 1, "7");
        // a letter typed as the task number
        Swing.edit(table, 5, 1, "x");
        // Documents 1 to 3 get the numbers FV/1 to FV/3 and the amounts 10, 20 and 30 in column 9.
        for (int row = 1; row <= 3; row++) {
            Swing.edit(table, row, 1, "FV/" + row);
            Swing.edit(table, row, 9, row + "0");
        }
        // The cross-financing document's 4,5 uses a comma as the decimal separator.
        Swing.edit(table, 6, 9, "4,5");
        // choosing a category ends the edit
        table.editCellAt(1, 7);
        ((JComboBox) table.getEditorComponent()).setSelectedIndex(1);
        // two payment dates, through the cell's dialog closed as with OK
        List<Date> daty = Arrays.asList(new GregorianCalendar(2024, 1, 10).getTime(),
                new GregorianCalendar(2024, 2, 10).getTime());
        table.setValueAt(daty, 1, 4);
        table.editCellAt(1, 4);

        table.changeSelection(3, 1, false, false);
        // Moving FV/3 up gives FV/1, FV/3, FV/2, and moving FV/1 down then gives FV/3, FV/1, FV/2.
        // Removing row 3 then drops FV/2.
        button(form, "Przesuń w górę").doClick();
        table.changeSelection(1, 1, false, false);
        button(form, "Przesuń w dół").doClick();
        table.changeSelection(3, 1, false, false);
        dokument.removeRow();
        // a second cross-financing task, removed with its confirmation
        cross.addRow();
        // With one document gone, the new cross-financing task sits at row 6, after the first one
        // and its document.
        table.changeSelection(6, 1, false, false);
        // At this selection the regular task's remove action is unavailable.
        assertFalse(regular.canRemoveRow());
        cross.removeRow();

        ZestawienieDokumentow zestawienie = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getZestawienieDokumentow();
        WydatekNaZadanie zadanie = zestawienie.getWydatkiNaZadania().get(0);
        assertEquals(BigInteger.valueOf(7), zadanie.getNumerZadania());
        assertEquals(2, zadanie.getDokumenty().size());
        // FV/3 now comes first, and FV/1 keeps its category and payment dates through both moves.
        assertEquals("FV/3", zadanie.getDokumenty().get(0).getNrDokumentu());
        Dokument pierwszy = zadanie.getDokumenty().get(1);
        assertEquals("FV/1", pierwszy.getNrDokumentu());
        assertEquals("1", pierwszy.getKategoriaWydatku().getKlucz());
        assertEquals(daty, pierwszy.getDatyZaplaty());
        assertEquals(1, zestawienie.getWydatkiCrossFinancing().size());
        // left for the validator to report as a missing number
        assertNull(zestawienie.getWydatkiCrossFinancing().get(0).getNumerZadania());
        // The column 9 amounts left are 30 for FV/3, 10 for FV/1 and 4,5 for the cross-financing
        // document, 44.50 in all. The 20 of the removed FV/2 no longer counts.
        assertEquals(new BigDecimal("44.50"), zestawienie.getSumaBrutto());
    }
}
