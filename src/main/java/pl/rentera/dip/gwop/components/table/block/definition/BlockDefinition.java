/*
 * Block that can override editability, renderer, editor and value for each cell. Each getter is
 * paired with a doesAffect test that says whether the definition has a say for that cell, and
 * initialize is a one-time setup hook.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public interface BlockDefinition extends Block {
    boolean inside(Cell cell);
    boolean doesAffectEditable(Cell cell);
    boolean isEditable(Cell cell);
    boolean doesAffectRenderer(Cell cell);
    TableCellRenderer getRenderer(Cell cell);
    boolean doesAffectEditor(Cell cell);
    TableCellEditor getEditor(Cell cell);
    boolean doesAffectValue(Cell cell);
    Object getValue(Cell cell);
    void initialize();
}
