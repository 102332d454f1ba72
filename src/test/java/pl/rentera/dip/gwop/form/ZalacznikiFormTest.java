/*
 * Checks that the description area of ZalacznikiForm is enabled only while the other-attachments
 * box is ticked, and that unticking empties it. It also checks that populateModel copies the tick
 * and the text into the model. A function change to Z clears the tick, and a change back to SR
 * does not restore it.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JCheckBox;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Zalaczniki;

public class ZalacznikiFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    @Test
    public void tickingOtherAttachmentsOpensTheirDescription() {
        ZalacznikiForm form = new ZalacznikiForm();
        JCheckBox inne = null;
        // The loop keeps the last JCheckBox among the form's direct children. If there were none,
        // inne would stay null and the first doClick would throw.
        for (Component component : form.getComponents()) {
            if (component instanceof JCheckBox) {
                inne = (JCheckBox) component;
            }
        }
        EditableTextArea opis = Swing.find(form, EditableTextArea.class);
        assertFalse(opis.isEnabled());

        inne.doClick();
        assertTrue(opis.isEnabled());
        opis.setText("Protokół odbioru");
        Zalaczniki zalaczniki = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getZalaczniki();
        assertTrue(zalaczniki.isInneZalaczniki());
        assertEquals("Protokół odbioru", zalaczniki.getInneZalacznikiOpis());

        // Unticking also clears the text, so a later tick starts with an empty description.
        inne.doClick();
        assertFalse(opis.isEnabled());
        assertEquals("", opis.getText());

        // function Z unticks it, and the description stays closed when SR comes back
        inne.doClick();
        form.funkcjaChanged(FunkcjaWniosku.Z);
        form.funkcjaChanged(FunkcjaWniosku.SR);
        assertFalse(inne.isSelected());
        assertFalse(opis.isEnabled());
    }
}
