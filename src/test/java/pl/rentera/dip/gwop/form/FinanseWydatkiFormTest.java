package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.table.WydatkiTable;

public class FinanseWydatkiFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    static <T extends Component> T find(Container container, Class<T> type) {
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

    /** Types the amount into the cell as a user does: select, edit, confirm. */
    static void edit(JTable table, int row, int column, String amount) {
        table.changeSelection(row, column, false, false);
        table.editCellAt(row, column);
        ((JTextComponent) table.getEditorComponent()).setText(amount);
        table.getCellEditor().stopCellEditing();
    }

    @Test
    public void editInASubRowOfEveryBlockRecomputesTheRemainders() {
        WydatkiTable table = find(new FinanseWydatkiForm(), WydatkiTable.class);

        edit(table, 1, 1, "100");
        edit(table, 5, 1, "20");
        edit(table, 9, 1, "30");
        assertEquals(new BigDecimal("50.00"), table.getModel().getValueAt(13, 1));
    }
}
