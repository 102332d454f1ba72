/*
 * Cell whose negative coordinates count back from the end of the table, resolved against the
 * table's current size on each call.
 */
package pl.rentera.dip.gwop.components.table.block;

import javax.swing.JTable;

public class TableBackedCell extends StaticCell {
    private final JTable table;

    public TableBackedCell(JTable table, int row, int column) {
        super(row, column);
        this.table = table;
    }

    @Override
    public int getRow() {
        // Example: row -1 in a table of 5 rows resolves to 4.
        int row = super.getRow();
        if (row < 0) {
            row += table.getRowCount();
        }
        return row;
    }

    @Override
    public int getColumn() {
        int column = super.getColumn();
        if (column < 0) {
            column += table.getColumnCount();
        }
        return column;
    }
}
