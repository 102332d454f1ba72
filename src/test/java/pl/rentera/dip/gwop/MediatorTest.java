/*
 * Drives the Mediator through its real frames while Dialogs answers every dialog with yes. Helpers
 * find the frame on screen, fill the start window, and read the shown proposal back into a fresh
 * model. One test feeds files that stay refused and then a good one. The other closes a proposal,
 * starts a new one and opens another.
 */
package pl.rentera.dip.gwop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.frame.StartFrame;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;

/**
 * Runs the Mediator with its real windows; every question is answered with yes.
 */
public class MediatorTest {

    @BeforeClass
    public static void answerDialogs() {
        // Runs once for the class, before any dialog can appear; on a machine without a display
        // the whole class is skipped.
        Dialogs.answer(JOptionPane.YES_OPTION);
    }

    /**
     * Returns the first showing frame of the type, or null, so a test can assert that a window is
     * or is not on screen.
     */
    private static <T extends Frame> T showing(Class<T> type) {
        for (Frame frame : Frame.getFrames()) {
            if (type.isInstance(frame) && frame.isShowing()) {
                return type.cast(frame);
            }
        }
        return null;
    }

    /** Chooses "open" and the file in the start window, as Browse does. */
    private static void chooseInStartWindow(File file) {
        StartFrame startFrame = showing(StartFrame.class);
        startFrame.setSelectedOption(2);
        // This relies on the path field being the first TextField in the start window, searched
        // depth first.
        Swing.find(startFrame, TextField.class).setText(file.getAbsolutePath());
    }

    private static Wniosek shown() {
        // Reads the form into a new proposal, so the test sees what the main pane holds rather
        // than what was loaded.
        return MainPane.getInstance().populateModel(ModelFactory.getInstance().createWniosek());
    }

    private static String beneficjent() {
        return shown().getWniosekPlatnosc().getBeneficjent().getNazwaBeneficjenta();
    }

    private static Wniosek filled(String beneficjent) throws Exception {
        Wniosek wniosek = Proposals.filled();
        wniosek.getWniosekPlatnosc().getBeneficjent().setNazwaBeneficjenta(beneficjent);
        return wniosek;
    }

    @Test
    public void refusedFilesAreNotShownAndAnotherOneOpens() throws Exception {
        File notProposal = File.createTempFile("other", ".xml");
        notProposal.deleteOnExit();
        FileUtils.writeStringToFile(notProposal, "<faktura><numer>1</numer></faktura>", "UTF-8");
        File changed = Proposals.save(filled("Przed zmianą"), "changed");
        // The name is changed in the saved text after its checksum was stored, so the file's
        // checksum no longer matches its data.
        FileUtils.writeStringToFile(changed,
                FileUtils.readFileToString(changed, "UTF-8").replace("Przed zmianą", "Po zmianie"), "UTF-8");
        File good = Proposals.save(filled("Dobry"), "good");

        Mediator mediator = new Mediator();
        mediator.startApplication(null);
        // Each refused file must leave the start window up and no main window showing.
        for (File refused : new File[] { notProposal, changed }) {
            chooseInStartWindow(refused);
            mediator.proceedToMainFrame();
            assertTrue(showing(StartFrame.class) != null);
            assertTrue(showing(MainFrame.class) == null);
        }

        chooseInStartWindow(good);
        mediator.proceedToMainFrame();
        assertTrue(showing(MainFrame.class) != null);
        assertEquals("Dobry", beneficjent());
        mediator.shutdownApplication();
    }

    @Test
    public void returningToTheStartWindowOpensWhatItChooses() throws Exception {
        Mediator mediator = new Mediator();
        mediator.startApplication(Proposals.save(filled("Pierwszy"), "first").getAbsolutePath());
        assertEquals("Pierwszy", beneficjent());

        // Proceeding right after closing shows a proposal whose beneficiary name and place of
        // submission are empty.
        mediator.closeProposal();
        mediator.proceedToMainFrame();
        Wniosek nowy = shown();
        assertTrue(nowy.getWniosekPlatnosc().getBeneficjent().getNazwaBeneficjenta().isEmpty());
        assertTrue(nowy.getWniosekPlatnosc().getMiejscowoscZlozenia().isEmpty());

        // openProposal returns to the start window, where the second file is chosen as in the
        // first test.
        mediator.openProposal();
        chooseInStartWindow(Proposals.save(filled("Drugi"), "second"));
        mediator.proceedToMainFrame();
        assertEquals("Drugi", beneficjent());
        assertFalse(showing(MainFrame.class) == null);
        mediator.shutdownApplication();
    }
}
