/*
 * Block definition that has a say on editability for every cell in its block and always answers
 * not editable. Renderer, editor and value stay at the inherited defaults.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class UneditableBlockDefinition extends AbstractBlockDefinition {
    public UneditableBlockDefinition(JTable table, Block block) {
        super(table, block);
    }

    @Override
    public boolean doesAffectEditable(Cell cell) {
        return true;
    }

    @Override
    public boolean isEditable(Cell cell) {
        return false;
    }
}
