package pl.rentera.dip.gwop.validation;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.model.Wniosek;

public class WniosekValidatorTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    private static boolean hasError(Wniosek wniosek, String qualifiedFieldCode) {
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
        assertTrue(!hasError(wniosek, tableNotFilled));

        wniosek.getNoweMiejscaPracy().getNoweMiejscePracy().clear();
        assertTrue(hasError(wniosek, tableNotFilled));
    }
}
