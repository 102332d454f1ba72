/*
 * Order-numbered table with one date column at index 1, edited and rendered with the given
 * DateFormat. Dates are loaded by replacing every row and read back with empty rows skipped.
 */
package pl.rentera.dip.gwop.components.table;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import pl.rentera.dip.gwop.components.table.editor.DateCellEditor;
import pl.rentera.dip.gwop.components.table.renderer.DateCellRenderer;

public class DatesTable extends AbstractOrderNumberTable {

    private static final long serialVersionUID = -5803040868302689687L;

    public DatesTable(DateFormat dateFormat, String columnName) {
        super("", columnName);
        TableColumn dateColumn = getColumnModel().getColumn(1);
        dateColumn.setCellEditor(new DateCellEditor(dateFormat));
        dateColumn.setCellRenderer(new DateCellRenderer(dateFormat));
    }

    @Override
    public void addRow() {
        // The cast passes null as the whole varargs array, not as an array holding one null value.
        addTableRow((Object[]) null);
    }

    public List<Date> getDates() {
        List<Date> dates = new ArrayList<Date>();
        int rowCount = getModel().getRowCount();
        // Row order is kept, so rows holding d1, an empty cell and d2 yield [d1, d2].
        for (int row = 0; row < rowCount; row++) {
            Date date = (Date) getModel().getValueAt(row, 1);
            if (date != null) {
                dates.add(date);
            }
        }
        return dates;
    }

    public void setDates(List<Date> dates) {
        DefaultTableModel model = (DefaultTableModel) getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        // The rows are already cleared, so a null list leaves the table empty.
        if (dates == null) {
            return;
        }
        for (Date date : dates) {
            addTableRow(date);
        }
    }

    /**
     * Targets column 1 directly, since a selection in column 0 would be redirected there anyway.
     */
    public void selectLastRow() {
        final int rowCount = getRowCount();
        if (rowCount < 1) {
            return;
        }
        changeSelection(rowCount - 1, 1, false, false);
    }
}
