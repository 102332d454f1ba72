/*
 * Computed read-only block that mirrors one source cell: every cell in the block returns whatever
 * the table currently holds at sourceCell, read again on each getValue call.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class CopyBlockDefinition extends AbstractAutomaticBlockDefinition<Object> {
    private final Cell sourceCell;

    public CopyBlockDefinition(Cell sourceCell, JTable table, Block block) {
        super(table, block);
        this.sourceCell = sourceCell;
    }

    @Override
    protected Object calculate(Cell cell) {
        return getTable().getValueAt(sourceCell.getRow(), sourceCell.getColumn());
    }
}
