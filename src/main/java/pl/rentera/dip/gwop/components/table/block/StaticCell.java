/*
 * Cell with fixed coordinates. The copy constructor snapshots another cell's current row and
 * column, freezing values that the other cell would otherwise compute on each call.
 */
package pl.rentera.dip.gwop.components.table.block;

public class StaticCell implements Cell {
    private final int row;
    private final int column;

    public StaticCell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public StaticCell(Cell cell) {
        this(cell.getRow(), cell.getColumn());
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
