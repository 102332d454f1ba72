/*
 * Supplies one fixed TableCellRenderer instance, shared by every cell of its block, and reports
 * that it affects rendering everywhere. Editability, editor and value keep the inherited defaults.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class CellRendererBlockDefinition extends AbstractBlockDefinition {
    private final TableCellRenderer renderer;

    public CellRendererBlockDefinition(TableCellRenderer renderer, JTable table, Block block) {
        super(table, block);
        this.renderer = renderer;
    }

    @Override
    public boolean doesAffectRenderer(Cell cell) {
        return true;
    }

    @Override
    public TableCellRenderer getRenderer(Cell cell) {
        return renderer;
    }
}
