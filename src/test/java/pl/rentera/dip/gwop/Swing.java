package pl.rentera.dip.gwop;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

/**
 * Reaches the components of a form and types into them as a user does.
 */
public final class Swing {

    private Swing() {
    }

    /** The first component of the type, depth first. */
    public static <T extends Component> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the cell: select, edit, confirm. */
    public static void edit(JTable table, int row, int column, String text) {
        table.changeSelection(row, column, false, false);
        table.editCellAt(row, column);
        ((JTextComponent) table.getEditorComponent()).setText(text);
        table.getCellEditor().stopCellEditing();
    }
}
