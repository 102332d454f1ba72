/*
 * Runs WniosekValidator over a filled proposal and over copies with one thing removed, matching
 * errors by their qualified field codes. One test follows the new-jobs section from a filled table
 * to an empty one to an absent section. The other sends the proposal through MainPane first,
 * requires no errors in every validation mode, then empties one field.
 */
package pl.rentera.dip.gwop.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;

public class WniosekValidatorTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    private static boolean hasError(Wniosek wniosek, String qualifiedFieldCode) {
        // Builds a new validator with the flag false on each call and returns true as soon as any
        // error lists the code among its qualified field codes.
        for (ValidationError error : new WniosekValidator(wniosek, false).validate()) {
            if (Arrays.asList(error.getQualifiedFieldCodes()).contains(qualifiedFieldCode)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newJobsAnsweredYesNeedARow() throws Exception {
        String tableNotFilled = "form.miejscaPracy.miejscaPracy.inneFormyZatrudnieniaTablicaNiewypelniona";
        Wniosek wniosek = Proposals.filled();
        // The filled proposal has a new-jobs row, so the table error is absent; clearing the list
        // in place raises it.
        assertTrue(!hasError(wniosek, tableNotFilled));

        wniosek.getNoweMiejscaPracy().getNoweMiejscePracy().clear();
        assertTrue(hasError(wniosek, tableNotFilled));

        // a final payment without the section has no answer
        wniosek.setNoweMiejscaPracy(null);
        assertTrue(hasError(wniosek, "form.miejscaPracy.miejscaPracy.inneFormyZatrudnienia"));
    }

    @Test
    public void filledProposalIsCorrectAndAnEmptiedFieldIsItsOnlyError() throws Exception {
        Wniosek wniosek = Proposals.filled();
        // The stored checksum must match one recomputed from the data, so the filled proposal is
        // consistent before it reaches the panes.
        assertEquals(wniosek.getNaglowek().getSumaKontrolna(), Proposals.checksum(wniosek));
        MainPane mainPane = new MainPane();
        // as Mediator.proceedToMainFrame marks a proposal read from a file
        MainFrame.loadFromFile = true;
        mainPane.populateUserInterface(wniosek);
        Wniosek shown = mainPane.populateModel(ModelFactory.getInstance().createWniosek());
        // All four validation entry points are checked, validate with both values of the flag.
        assertFalse(new WniosekValidator(shown, false).validate().hasErrors());
        assertFalse(new WniosekValidator(shown, true).validate().hasErrors());
        assertFalse(new WniosekValidator(shown).validatePartially().hasErrors());
        assertFalse(new WniosekValidator(shown).validateDocumentDate().hasErrors());

        shown.getWniosekPlatnosc().setOpisDzialan("");
        List<String> fields = new ArrayList<String>();
        // With only opisDzialan emptied, the collected codes must be exactly this one code, once.
        for (ValidationError error : new WniosekValidator(shown, false).validate()) {
            fields.addAll(Arrays.asList(error.getQualifiedFieldCodes()));
        }
        assertEquals(Arrays.asList("form.inne.dzialania.opisDzialan"), fields);
    }
}
