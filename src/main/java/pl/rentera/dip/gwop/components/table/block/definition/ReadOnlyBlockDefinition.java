/*
 * Marks its block uneditable and renders every cell with a ReadOnlyFieldRenderer.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;
import pl.rentera.dip.gwop.components.table.renderer.ReadOnlyFieldRenderer;

public class ReadOnlyBlockDefinition extends UneditableBlockDefinition {

    public ReadOnlyBlockDefinition(JTable table, Block block) {
        super(table, block);
    }

    @Override
    public boolean doesAffectRenderer(Cell cell) {
        return true;
    }

    @Override
    public TableCellRenderer getRenderer(Cell cell) {
        // A new renderer is created on each call rather than shared across cells.
        return new ReadOnlyFieldRenderer();
    }
}
