/*
 * Checks that an empty SR proposal fails validation, and that clicking the button of its first
 * harmonogram error selects that error's tab in the main pane.
 */
package pl.rentera.dip.gwop.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.validation.ValidationError;
import pl.rentera.dip.gwop.validation.ValidationErrors;
import pl.rentera.dip.gwop.validation.WniosekValidator;

public class ValidationErrorsWithButtonsTest {

    @BeforeClass
    public static void installBundles() {
        // With these bundles a missing message key fails the test, so every error text must exist
        // in the bundle.
        Bundles.install();
    }

    @Test
    public void emptyProposalValidatesWithTextsAndGoToSelectsTheTab() {
        MainPane mainPane = new MainPane();
        mainPane.funkcjaChanged(FunkcjaWniosku.SR);
        Wniosek wniosek = mainPane.populateModel(ModelFactory.getInstance().createWniosek());
        ValidationErrors errors = new WniosekValidator(wniosek, false).validate();
        assertTrue(errors.hasErrors());

        ValidationErrorsWithButtons list = new ValidationErrorsWithButtons(errors);
        Iterator<ValidationError> error = errors.iterator();
        // Buttons are matched to errors by order: the n-th button belongs to the n-th error, so
        // the iterator advances only on buttons.
        for (Component component : list.getComponents()) {
            if (component instanceof JButton) {
                if (error.next().getErrorGroup().startsWith("finanse.harmonogram")) {
                    ((JButton) component).doClick();
                    break;
                }
            }
        }
        // The expected place is outer tab 3, then tab 5 of the tabbed pane that is the first
        // component of that tab.
        assertEquals(3, mainPane.getSelectedIndex());
        assertEquals(5, ((JTabbedPane) ((Container) mainPane.getComponentAt(3)).getComponent(0)).getSelectedIndex());
    }

}
