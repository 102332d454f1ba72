/*
 * Contract for adding and removing rows of a table, with checks that say when each is allowed.
 */
package pl.rentera.dip.gwop.components.table.action;

import javax.swing.JTable;

public interface AddRemoveRow {
    void addRow();
    void removeRow();
    boolean canAddRow();
    boolean canRemoveRow();
    JTable getTable();
}
