/*
 * Checks the new jobs form. A Tak/Nie pair of checkboxes shows or hides the table of job rows,
 * where rows are added, edited and removed. The model read from the form holds those rows only
 * while Tak is chosen.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.form.components.ZalacznikCheckBox;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.model.DateAdapter;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.NoweMiejscaPracy;
import pl.rentera.dip.gwop.model.NoweMiejscePracy;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.MiejscaPracyTable;

public class MiejscaPracyFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /**
     * The form reads its contract number from this proposal. After the call, getNumerUmowy gives
     * 01.01.01-02-001/12-00, the part after UDA-RPDS.
     */
    private static NoweMiejscaPracy saved(MiejscaPracyForm form) {
        Wniosek wniosek = ModelFactory.getInstance().createWniosek();
        wniosek.getWniosekPlatnosc().getProgram().getDofinansowanieProjektu().setNrUmowy("UDA-RPDS.01.01.01-02-001/12-00");
        return form.populateModel(wniosek).getNoweMiejscaPracy();
    }

    @Test
    public void yesShowsTheTableWithOneBlankRowAndRowsComeAndGo() throws Exception {
        // a new proposal, not one read from a file
        MainFrame.loadFromFile = false;
        // The static load flag is shared with other tests, so it is set just before the form is
        // built.
        MiejscaPracyForm form = new MiejscaPracyForm();
        List<ZalacznikCheckBox> takNie = new ArrayList<ZalacznikCheckBox>();
        // Only the form's direct children are scanned: the first ZalacznikCheckBox is Tak and the
        // second is Nie.
        for (Component component : form.getComponents()) {
            if (component instanceof ZalacznikCheckBox) {
                takNie.add((ZalacznikCheckBox) component);
            }
        }
        MiejscaPracyTable table = form.getMiejscePracyTable();
        AddRemoveRow rows = table.getAddRemoveRow();
        // The table stays hidden until Tak is chosen.
        assertFalse(table.isVisible());

        takNie.get(0).doClick();
        assertTrue(table.isVisible());
        assertEquals(1, table.getRowCount());
        Swing.edit(table, 0, 0, "2");
        table.changeSelection(0, 1, false, false);
        table.editCellAt(0, 1);
        ((JXDatePicker) table.getEditorComponent()).getEditor().setText("2024-02-01");
        // The date typed into the picker's editor is committed by stopping the cell edit.
        table.getCellEditor().stopCellEditing();
        rows.addRow();
        // Column 6 of row 1 becomes the second row's klmIlosc.
        Swing.edit(table, 1, 6, "1");
        rows.addRow();
        assertEquals(3, table.getRowCount());

        table.changeSelection(2, 0, false, false);
        rows.removeRow();
        // After the third row is removed, two remain and removal is no longer allowed.
        assertFalse(rows.canRemoveRow());
        NoweMiejscaPracy noweMiejscaPracy = saved(form);
        assertEquals("01.01.01-02-001/12-00", form.getNumerUmowy());
        assertEquals(KryteriumZgodnosci.T, noweMiejscaPracy.getInneFormyZatrudnienia());
        List<NoweMiejscePracy> miejsca = noweMiejscaPracy.getNoweMiejscePracy();
        assertEquals(2, miejsca.size());
        // The count typed as 2 is stored as 2.00, while the row with nothing in column 0 gets a
        // null count.
        assertEquals(new BigDecimal("2.00"), miejsca.get(0).getUopIlosc());
        assertEquals(DateAdapter.parseDate("2024-02-01"), miejsca.get(0).getUopDataOd());
        assertNull(miejsca.get(1).getUopIlosc());
        assertEquals(new BigDecimal("1.00"), miejsca.get(1).getKlmIlosc());

        takNie.get(1).doClick();
        // Nie hides the table, and its rows are left out of the model.
        assertFalse(table.isVisible());
        noweMiejscaPracy = saved(form);
        assertEquals(KryteriumZgodnosci.N, noweMiejscaPracy.getInneFormyZatrudnienia());
        assertTrue(noweMiejscaPracy.getNoweMiejscePracy().isEmpty());
    }
}
