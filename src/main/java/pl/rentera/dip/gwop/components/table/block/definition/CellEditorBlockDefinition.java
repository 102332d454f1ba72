/*
 * Supplies one fixed TableCellEditor for every cell of its block and reports that it affects the
 * editor everywhere. Editability, renderer and value stay at the inherited defaults.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class CellEditorBlockDefinition extends AbstractBlockDefinition {
    private final TableCellEditor editor;

    public CellEditorBlockDefinition(TableCellEditor editor, JTable table, Block block) {
        super(table, block);
        this.editor = editor;
    }

    @Override
    public boolean doesAffectEditor(Cell cell) {
        return true;
    }

    @Override
    public TableCellEditor getEditor(Cell cell) {
        return editor;
    }
}
