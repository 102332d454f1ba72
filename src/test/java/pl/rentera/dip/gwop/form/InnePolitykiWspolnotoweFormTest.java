/*
 * Checks the form on compliance with other Community policies. It has four criteria, each answered
 * Tak, Nie or Nie dotyczy, and an overall answer derived from them. The explanation field is open
 * only while some criterion is Nie. The function switch to Z clears the answers.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.form.components.DoubleCheckbox;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.ZgodnoscRealizacji;

public class InnePolitykiWspolnotoweFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /** The radio buttons shown: Tak, Nie, Nie dotyczy of the four criteria, then Tak, Nie of the answer. */
    private static List<JRadioButton> radioButtons(Container container, List<JRadioButton> found) {
        // Only visible buttons are collected, in container order, and any other container is
        // searched for more.
        for (Component component : container.getComponents()) {
            if (component instanceof JRadioButton && component.isVisible()) {
                found.add((JRadioButton) component);
            } else if (component instanceof Container) {
                radioButtons((Container) component, found);
            }
        }
        return found;
    }

    @Test
    public void explanationIsOpenOnlyWhileACriterionIsNo() {
        InnePolitykiWspolnotoweForm form = new InnePolitykiWspolnotoweForm();
        List<JRadioButton> buttons = radioButtons(form, new ArrayList<JRadioButton>());
        DoubleCheckbox zgodnosc = Swing.find(form, DoubleCheckbox.class);
        EditableTextArea wyjasnienie = Swing.find(form, EditableTextArea.class);

        // The clicks set criterion 1 to Tak (0), criterion 2 to Nie dotyczy (5), criterion 3 to
        // Nie (7) and criterion 4 to Tak (9). The Nie of criterion 3 makes the answer N.
        buttons.get(0).doClick();
        buttons.get(5).doClick();
        buttons.get(7).doClick();
        buttons.get(9).doClick();
        assertEquals(KryteriumZgodnosci.N, zgodnosc.getSelectedValue());
        assertTrue(wyjasnienie.isEnabled());
        wyjasnienie.setText("Brak dostępu do sieci.");
        // the derived answer takes no click
        buttons.get(12).doClick();
        assertEquals(KryteriumZgodnosci.N, zgodnosc.getSelectedValue());
        ZgodnoscRealizacji zgodnoscRealizacji = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getZgodnoscRealizacji();
        // Criterion 2's Nie dotyczy is stored as O and criterion 3's Nie as N;
        // zasadyPolitykiWspolnoty holds N, matching the derived answer.
        assertEquals(KryteriumZgodnosci.O, zgodnoscRealizacji.getKryteriumRownychSzans());
        assertEquals(KryteriumZgodnosci.N, zgodnoscRealizacji.getKryteriumSpoleczenstwa());
        assertEquals(KryteriumZgodnosci.N, zgodnoscRealizacji.getZasadyPolitykiWspolnoty());
        assertEquals("Brak dostępu do sieci.", zgodnoscRealizacji.getOpisNiezgodnosci());

        // Button 6 is Tak for criterion 3. With no Nie left, the answer turns T and the
        // explanation closes and is emptied.
        buttons.get(6).doClick();
        assertEquals(KryteriumZgodnosci.T, zgodnosc.getSelectedValue());
        assertFalse(wyjasnienie.isEnabled());
        assertEquals("", wyjasnienie.getText());

        // function Z clears the answers, and the explanation stays closed when SR comes back
        buttons.get(7).doClick();
        form.funkcjaChanged(FunkcjaWniosku.Z);
        form.funkcjaChanged(FunkcjaWniosku.SR);
        assertNull(zgodnosc.getSelectedValue());
        assertFalse(wyjasnienie.isEnabled());
    }
}
