/*
 * Table model that stores rows as Object arrays of varying length and grows them on demand.
 * Reading or writing any cell first pads the list with empty rows and widens the target row. The
 * row mutators fire the matching table events.
 */
package pl.rentera.dip.gwop.components.table.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This is more powerful version of {@link javax.swing.table.DefaultTableModel} with dynamical columns number.
 */
public class CustomTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -4714965168211521422L;

    private final List<Object[]> data = new ArrayList<Object[]>();

    @Override
    public int getColumnCount() {
        // Reports zero columns whatever the rows hold.
        return 0;
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Reading also grows storage, so getValueAt(5, 2) on an empty model appends six rows and
        // returns null.
        assureDataHolder(rowIndex, columnIndex);
        return data.get(rowIndex)[columnIndex];
    }

    public void appendRow(Object... row) {
        insertRow(getRowCount(), row);
    }

    public void insertRow(int rowIndex, Object... row) {
        data.add(rowIndex, row);
        fireTableRowsInserted(rowIndex, rowIndex);
    }

    public void removeRow(int rowIndex) {
        data.remove(rowIndex);
        fireTableRowsDeleted(rowIndex, rowIndex);
    }

    public void removeAllRows() {
        // On an empty model it returns early, so no delete event with range 0 to -1 is fired.
        int lastRow = getRowCount() - 1;
        if (lastRow < 0) {
            return;
        }
        data.clear();
        fireTableRowsDeleted(0, lastRow);
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        assureDataHolder(rowIndex, columnIndex);
        data.get(rowIndex)[columnIndex] = value;
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
    }

    private void assureDataHolder(int rowIndex, int columnIndex) {
        while (data.size() < rowIndex + 1) {
            // Each padding row starts as an empty array, and its append fires a row-insert event.
            appendRow();
        }
        Object[] currentRow = data.get(rowIndex);
        if (columnIndex < currentRow.length) {
            return;
        }
        // The row is widened to exactly columnIndex + 1 slots; a row of length 2 written at column
        // 4 becomes length 5, with nulls at slots 2 and 3.
        Object[] newRow = new Object[columnIndex + 1];
        System.arraycopy(currentRow, 0, newRow, 0, currentRow.length);
        data.set(rowIndex, newRow);
    }
}
