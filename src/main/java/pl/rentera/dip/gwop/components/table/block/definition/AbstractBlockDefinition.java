/*
 * Default block definition that delegates membership and iteration to a wrapped block and answers
 * false to every doesAffect query. Subclasses override only the aspects they control, along with
 * the matching getter.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public abstract class AbstractBlockDefinition implements BlockDefinition {
    private final JTable table;
    private final Block block;

    public AbstractBlockDefinition(JTable table, Block block) {
        this.table = table;
        this.block = block;
    }

    public Iterator<Cell> iterator() {
        return block.iterator();
    }

    public boolean inside(Cell cell) {
        return block.inside(cell);
    }

    public boolean doesAffectEditable(Cell cell) {
        return false;
    }

    /**
     * Callers must check doesAffectEditable first; with its default of false, calling this throws.
     */
    public boolean isEditable(Cell cell) {
        throw new UnsupportedOperationException();
    }

    public boolean doesAffectRenderer(Cell cell) {
        return false;
    }

    /**
     * Like the other getters here, this returns null to match its false doesAffect answer.
     */
    public TableCellRenderer getRenderer(Cell cell) {
        return null;
    }

    public boolean doesAffectEditor(Cell cell) {
        return false;
    }

    public TableCellEditor getEditor(Cell cell) {
        return null;
    }

    public boolean doesAffectValue(Cell cell) {
        return false;
    }

    public Object getValue(Cell cell) {
        return null;
    }

    /**
     * No setup by default; subclasses may fill cells here.
     */
    public void initialize() {
    }

    protected JTable getTable() {
        return table;
    }
}
