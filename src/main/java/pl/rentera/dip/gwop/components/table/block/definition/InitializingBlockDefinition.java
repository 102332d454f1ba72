/*
 * Block that writes one fixed value into all of its cells through JTable.setValueAt when
 * initialize runs. It does not change editing, rendering or later values.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class InitializingBlockDefinition extends AbstractBlockDefinition {
    private final Object value;

    public InitializingBlockDefinition(Object value, JTable table, Block block) {
        super(table, block);
        this.value = value;
    }

    @Override
    public void initialize() {
        for (Cell cell : this) {
            getTable().setValueAt(value, cell.getRow(), cell.getColumn());
        }
    }
}
