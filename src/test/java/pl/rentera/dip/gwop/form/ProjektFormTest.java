/*
 * Drives ProjektForm as a user would, then checks what populateModel writes into a fresh Wniosek.
 * The three select boxes and the decimal fields are picked from the form's direct children by type
 * and position. Adding, removing or reordering such children shifts which box or field each index
 * reaches. The axis, action and scheme cascade is checked first, then the annex table, then the
 * advance amounts. populateModel is called only after every edit, so it sees the final state, and
 * a last step checks which keystrokes a two-decimal amount accepts.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.input.DecimalField;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.model.AneksDoUmowy;
import pl.rentera.dip.gwop.model.DofinansowanieProjektu;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.table.AneksyTable;

public class ProjektFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /**
     * Lists the key of every item, each after one space, so the result starts with a space.
     * StringBuilder writes a null key as "null", which is how the empty first entry appears in the
     * expected strings. Every item must be a GlossaryEntry or the cast fails.
     */
    private static String keys(SelectBox<?> box) {
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < box.getItemCount(); i++) {
            keys.append(' ').append(((GlossaryEntry<?>) box.getItemAt(i)).getKey());
        }
        return keys.toString();
    }

    /** Types the key at the caret as AWT hands it to the field's listeners; true if it got through. */
    private static boolean typed(DecimalField field, int caret, char key) {
        field.setCaretPosition(caret);
        // AWT requires VK_UNDEFINED as the key code of a KEY_TYPED event, with the character
        // carried in keyChar. Calling each listener directly skips the event queue, so the outcome
        // is known as soon as the loop ends.
        KeyEvent event = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key);
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyTyped(event);
        }
        // A listener that rejects the key consumes the event; if none consumes it, the character
        // would be inserted.
        return !event.isConsumed();
    }

    @Test
    public void axisNarrowsActionsActionNarrowsSchemesAnnexesAndUnspentAdvance() throws Exception {
        ProjektForm form = new ProjektForm();
        List<SelectBox<String>> boxes = new ArrayList<SelectBox<String>>();
        List<DecimalField> amounts = new ArrayList<DecimalField>();
        // Only direct children are scanned, so a box or field nested in an inner panel would not
        // be collected.
        for (Component component : form.getComponents()) {
            if (component instanceof SelectBox) {
                boxes.add((SelectBox<String>) component);
            } else if (component instanceof DecimalField) {
                amounts.add((DecimalField) component);
            }
        }
        SelectBox<String> os = boxes.get(0), dzialanie = boxes.get(1), schemat = boxes.get(2);

        os.setSelectedKey("Priorytet_1");
        // Each list starts with the null-key entry and then the narrowed items: Priorytet_1 offers
        // the actions 1.1 and 1.2.
        assertEquals(" null 1.1 1.2", keys(dzialanie));
        dzialanie.setSelectedKey("1.2");
        assertEquals(" null 1.2.A", keys(schemat));
        dzialanie.setSelectedKey("1.1");
        assertEquals(" null 1.1.A 1.1.B", keys(schemat));
        schemat.setSelectedKey("1.1.B");
        // Changing the axis after an action and a scheme were picked must drop both. Priorytet_2
        // offers only 2.1, and with no action chosen the scheme box keeps only its null entry and
        // is disabled.
        os.setSelectedKey("Priorytet_2");
        assertEquals(" null 2.1", keys(dzialanie));
        assertEquals(" null", keys(schemat));
        assertFalse(schemat.isEnabled());

        // two annexes added with the Add button's action, the first removed
        AneksyTable aneksy = Swing.find(form, AneksyTable.class);
        aneksy.getAddRemoveRow().addRow();
        aneksy.getAddRemoveRow().addRow();
        Swing.edit(aneksy, 0, 1, "1/2024");
        Swing.edit(aneksy, 1, 1, "2/2024");
        aneksy.changeSelection(1, 2, false, false);
        aneksy.editCellAt(1, 2);
        ((JXDatePicker) aneksy.getEditorComponent()).getEditor().setText("2024-04-15");
        aneksy.getCellEditor().stopCellEditing();
        aneksy.changeSelection(0, 1, false, false);
        aneksy.getAddRemoveRow().removeRow();
        // Removing the first row leaves the row that was numbered 2 alone, and its number column
        // now reads 1, so numbers follow position.
        assertEquals(1, aneksy.getValueAt(0, 0));

        // advance received, advance spent (fields 3 and 4), committed as on leaving the field
        amounts.get(3).setText("1000");
        amounts.get(3).commitEdit();
        amounts.get(4).setText("250");
        amounts.get(4).commitEdit();

        DofinansowanieProjektu dofinansowanie = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getProgram().getDofinansowanieProjektu();
        assertEquals(1, dofinansowanie.getAneksy().size());
        AneksDoUmowy aneks = dofinansowanie.getAneksy().get(0);
        assertEquals("2/2024", aneks.getNrAneksu());
        assertEquals(FormatFactory.createDateFormatter().parse("2024-04-15"), aneks.getAneksZDnia());
        // Unspent advance is received minus spent: 1000 − 250 = 750. compareTo ignores scale,
        // where equals would tell 750 from 750.00.
        assertEquals(0, new BigDecimal("750").compareTo(dofinansowanie.getKwotaNieWydatkowanejZaliczkiWRoku()));

        // an amount with two decimals takes a digit before its point, not a third decimal
        amounts.get(0).setText("975,00");
        // With "975,00" and the caret at 0, the digit goes before the comma, giving 1975,00, which
        // is accepted. At 6, the end of the text, it would be a third decimal and is refused.
        assertTrue(typed(amounts.get(0), 0, '1'));
        assertFalse(typed(amounts.get(0), 6, '1'));
    }
}
