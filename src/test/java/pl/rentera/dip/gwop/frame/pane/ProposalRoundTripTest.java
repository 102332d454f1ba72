/*
 * Opens a filled proposal in MainPane, reads it back through populateModel into a fresh Wniosek,
 * and requires both to marshal to identical XML text. Any field a form drops, changes or reformats
 * on the way through the panes shows up as a difference in the strings.
 */
package pl.rentera.dip.gwop.frame.pane;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;

public class ProposalRoundTripTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    private String marshal(Wniosek wniosek) throws Exception {
        // Marshals into memory and decodes as UTF-8, so the comparison is between strings and
        // catches element order, values and formatting alike.
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        Proposals.MARSHALLER.marshal(xml, wniosek);
        return xml.toString("UTF-8");
    }

    @Test
    public void proposalWithValuesOnEveryTabSurvivesOpenAndSave() throws Exception {
        Wniosek opened = Proposals.filled();
        MainPane mainPane = new MainPane();
        // as Mediator.proceedToMainFrame marks a proposal read from a file
        MainFrame.loadFromFile = true;
        mainPane.populateUserInterface(opened);

        Wniosek saved = mainPane.populateModel(ModelFactory.getInstance().createWniosek());
        // the header is Mediator's, not the forms'
        saved.setNaglowek(opened.getNaglowek());

        assertEquals(marshal(opened), marshal(saved));
    }
}
