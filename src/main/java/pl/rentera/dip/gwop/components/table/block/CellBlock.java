/*
 * Rectangular block whose corners are the given cell objects, kept as references, so corners that
 * compute their coordinates, such as TableBackedCell, are re-resolved on every query.
 */
package pl.rentera.dip.gwop.components.table.block;

public class CellBlock extends AbstractBlock {
    private final Cell topLeft;
    private final Cell bottomRight;

    public CellBlock(Cell topLeft, Cell bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public Cell getTopLeft() {
        return topLeft;
    }

    @Override
    public Cell getBottomRight() {
        return bottomRight;
    }
}
