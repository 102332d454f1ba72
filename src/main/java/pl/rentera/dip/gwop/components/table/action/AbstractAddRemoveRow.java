/*
 * Base row action tied to one JTable: adding needs the table to be enabled, removing also needs a
 * selected row, and subclasses supply the actual add and the actual removal.
 */
package pl.rentera.dip.gwop.components.table.action;

import javax.swing.JTable;

public abstract class AbstractAddRemoveRow implements AddRemoveRow {
    private final JTable table;

    public AbstractAddRemoveRow(JTable table) {
        this.table = table;
    }

    public boolean canAddRow() {
        return table.isEnabled();
    }

    public boolean canRemoveRow() {
        return table.isEnabled() && table.getSelectedRow() != -1;
    }

    public void removeRow() {
        // Cancels rather than commits an open edit, so its pending value is dropped before the row
        // is removed.
        if (table.getCellEditor() != null) {
            table.getCellEditor().cancelCellEditing();
        }
        removeRowInternal();
    }

    protected abstract void removeRowInternal();

    public final JTable getTable() {
        return table;
    }
}
