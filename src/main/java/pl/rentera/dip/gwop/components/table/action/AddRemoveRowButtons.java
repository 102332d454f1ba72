/*
 * Static factory for add and remove buttons wired to an AddRemoveRow. A click on each button calls
 * the matching action. Listeners on the table's properties and on its selection model recompute
 * the button's enabled state from canAddRow or canRemoveRow. Labels come from UIManager keys, and
 * one shared helper builds both buttons.
 */
package pl.rentera.dip.gwop.components.table.action;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class AddRemoveRowButtons {
    private AddRemoveRowButtons() {
    }

    public static JButton createAddButton(final AddRemoveRow addRemoveRow) {
        final JButton addButton = createButton(UIManager.getString("button.add"), new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                addRemoveRow.addRow();
            }
        });

        // Any table property change, such as toggling enabled, re-evaluates whether adding is
        // allowed.
        addRemoveRow.getTable().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                addButton.setEnabled(addRemoveRow.canAddRow());
            }
        });

        // Selection changes also re-check adding, so implementations whose canAddRow depends on
        // the selection stay in step.
        addRemoveRow.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                addButton.setEnabled(addRemoveRow.canAddRow());
            }
        });
        return addButton;
    }

    public static JButton createRemoveButton(final AddRemoveRow addRemoveRow) {
        final JButton removeButton = createButton(UIManager.getString("button.remove"), new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                addRemoveRow.removeRow();
            }
        });
        // Starts disabled until a selection or property event re-evaluates canRemoveRow, even if a
        // row is already selected.
        removeButton.setEnabled(false);

        addRemoveRow.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                removeButton.setEnabled(addRemoveRow.canRemoveRow());
            }
        });

        addRemoveRow.getTable().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                removeButton.setEnabled(addRemoveRow.canRemoveRow());
            }
        });

        return removeButton;
    }

    /**
     * Shared construction: the label text plus a single click listener.
     */
    private static JButton createButton(String text, ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        return button;
    }
}
