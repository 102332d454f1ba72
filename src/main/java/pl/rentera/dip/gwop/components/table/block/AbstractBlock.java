/*
 * Rectangular cell range bounded by two corner cells that subclasses supply. Membership tests both
 * corners inclusively. Iteration walks the rectangle row by row, left to right, and returns fresh
 * StaticCell snapshots.
 */
package pl.rentera.dip.gwop.components.table.block;

import java.util.Iterator;

public abstract class AbstractBlock implements Block {
    protected abstract Cell getTopLeft();
    protected abstract Cell getBottomRight();

    public boolean inside(Cell cell) {
        return getTopLeft().getRow() <= cell.getRow()
                && cell.getRow() <= getBottomRight().getRow()
                && getTopLeft().getColumn() <= cell.getColumn()
                && cell.getColumn() <= getBottomRight().getColumn();
    }

    public Iterator<Cell> iterator() {
        return new CellIterator();
    }

    /**
     * Walks from firstColumn to lastColumn, then wraps to the next row, and stops once the cursor
     * leaves the block. For example, corners (0,0) and (1,1) give (0,0), (0,1), (1,0), (1,1), and
     * the cursor then stops at (2,0). The column bounds are read once when the iterator is
     * created, but hasNext re-reads the corners through inside.
     */
    protected class CellIterator implements Iterator<Cell> {
        private final int firstColumn = getTopLeft().getColumn();
        private final int lastColumn = getBottomRight().getColumn();
        private Cell cell = new StaticCell(getTopLeft());

        public boolean hasNext() {
            return inside(cell);
        }

        public Cell next() {
            Cell currentCell = cell;
            if (cell.getColumn() < lastColumn) {
                cell = new StaticCell(cell.getRow(), cell.getColumn() + 1);
            } else {
                cell = new StaticCell(cell.getRow() + 1, firstColumn);
            }
            return currentCell;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
