/*
 * Coordinates the Swing front end of the proposal editor: a start window chooses a file or a blank
 * proposal, a main window edits it, and the inner listener classes forward every window action to
 * methods here. Each action rebuilds a fresh Wniosek from the main window through getWniosek,
 * which stamps the version, the date, the draft flag and the checksum. The action then validates
 * that model and saves it as XML, exports it as XLS, or renders it to PDF through FOP with XSL
 * templates from the classpath. Two fields carry state across actions: savePath names the XML file
 * that loads and saves use, and lastChecksum holds the checksum of the last loaded or saved state.
 * A fresh checksum is compared with lastChecksum to decide whether to offer saving. The folder
 * last picked in a file dialog is remembered in path.dat in the working directory.
 */
package pl.rentera.dip.gwop;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.xml.bind.JAXBException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.rentera.dip.gwop.checksum.ChecksumBuilder;
import pl.rentera.dip.gwop.checksum.ChecksumMismatchException;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.dialog.ValidationErrorsDialog;
import pl.rentera.dip.gwop.exception.ExceptionHandler;
import pl.rentera.dip.gwop.export.ClasspathURIResolver;
import pl.rentera.dip.gwop.export.DokumentyXLS;
import pl.rentera.dip.gwop.export.FopPdfExporter;
import pl.rentera.dip.gwop.export.PdfExportException;
import pl.rentera.dip.gwop.form.components.CustomDimensionStrategy;
import pl.rentera.dip.gwop.format.MediaType;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.frame.MainFrameListener;
import pl.rentera.dip.gwop.frame.StartFrame;
import pl.rentera.dip.gwop.frame.StartFrameListener;
import pl.rentera.dip.gwop.frame.dialog.FileChooser;
import pl.rentera.dip.gwop.frame.dialog.WarningDialog;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.i18n.UnusedKeysRecognizingMessageSource;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Naglowek;
import pl.rentera.dip.gwop.model.NoweMiejscaPracy;
import pl.rentera.dip.gwop.model.Slownik;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;
import pl.rentera.dip.gwop.model.ZestawienieDokumentow;
import pl.rentera.dip.gwop.system.PdfViewException;
import pl.rentera.dip.gwop.system.PdfViewerFactory;
import pl.rentera.dip.gwop.validation.ValidationErrors;
import pl.rentera.dip.gwop.validation.WniosekValidator;
import pl.rentera.dip.gwop.xml.XmlMarshaller;

public final class Mediator
{
    private static final Logger LOG = LoggerFactory.getLogger(Mediator.class);

    private static final String MESSAGES_RESOURCE_BUNDLE = "i18n.messages";

    private static final String GUI_RESOURCE_BUNDLE = "i18n.gui";

    /**
     * Classpath template that turns the marshalled proposal XML into the proposal PDF; processPDF
     * opens a new stream on it for each export.
     */
    private static final String FOP_XSL_TEMPLATE = "/fop/wniosek.xsl";

    private static final String FOP_CONFIG_FILE = "/fop/fop.xml";

    /**
     * Classpath base folder that ClasspathURIResolver receives, so resources referenced from the
     * FOP config and templates resolve inside it.
     */
    private static final String FOP_RESOURCES = "/fop/";

    /**
     * Second template, used only by processNoweMiejscaPracyPDF, that renders the new jobs
     * statement from the same marshalled XML.
     */
    private static final String FOP_MIEJSCA_PRACY_XSL_TEMPLATE = "/fop/nowe_miejsca_pracy.xsl";

    public Boolean loadFromFile = false;

    /**
     * Checksum of the proposal as last loaded or saved, or null before either has happened;
     * askIfSave and shutdownRequest offer saving whenever a fresh checksum differs from it, and
     * null always counts as different.
     */
    private String lastChecksum = null;

    /**
     * Path of the XML file of the open proposal; null makes saveFileXml ask for a location, and a
     * non-blank value makes proceedToMainFrame load that file.
     */
    private String savePath = null;


    /**
     * Forwards main window events to the mediator; closing this window goes through
     * shutdownRequest, so the user is asked to save and to confirm.
     */
    protected class MediatorMainFrameListener implements MainFrameListener
    {
        public void save(MediaType mediaType, boolean newFile)
        {
            Mediator.this.save(mediaType, newFile);
        }

        public void validateModel()
        {
            Mediator.this.showValidationDialog();
        }

        public void windowClosing()
        {
            Mediator.this.shutdownRequest();
        }

        public void printPDF()
        {
            Mediator.this.printPDF();
        }

        public void showPDF()
        {
            Mediator.this.showPDF();
        }

        public void showNoweMiejscaPracyPDF()
        {
            Mediator.this.showNoweMiejscaPracyPDF();
        }

        public void showChecksum()
        {
            Mediator.this.showChecksum();

        }

        public void openProposal()
        {
            Mediator.this.openProposal();
        }

        public void closeProposal()
        {
            Mediator.this.closeProposal();
        }
    }

    /**
     * Forwards start window events; closing the start window shuts down at once, because no
     * proposal is open yet that could need saving.
     */
    protected class MediatorStartFrameListener implements StartFrameListener
    {
        public void proceed()
        {
             Mediator.this.proceedToMainFrame();
        }

        public void windowClosing()
        {
        
             Mediator.this.shutdownApplication();
        }
    }

    /**
     * One marshaller bound to the model package serves XML load, XML save and the in-memory XML
     * fed to FOP, so all three see the same mapping.
     */
    private final XmlMarshaller xmlMarshaller = new XmlMarshaller(Wniosek.class.getPackage().getName());

    private MainFrame mainFrame;

    private StartFrame startFrame;

    private WarningDialog warningDialog;

    public Mediator()
    {
        // Handlers, the message source and the GUI resource bundle are installed before either
        // frame is constructed, so the frames find them in place when they are built.
        ExceptionHandler.registerExceptionHandler();
        MessageSourceContext.setMessageSource(new UnusedKeysRecognizingMessageSource(MESSAGES_RESOURCE_BUNDLE, false));
        UIManager.getDefaults().addResourceBundle(GUI_RESOURCE_BUNDLE);

        
        
        // install custom dimension strategy for memoized components - the sizes
        // of some controls will not be memoized
        LayoutBuilder.setDefaultDimensionStrategy(new CustomDimensionStrategy());

        // Both frames are built now; the main frame stays hidden until proceedToMainFrame shows
        // it.
        startFrame =new StartFrame();
        startFrame.addStartDialogListener(new MediatorStartFrameListener());

        mainFrame = new MainFrame();
        mainFrame.addMainFrameListener(new MediatorMainFrameListener());
    }
    /**
     * Creates a temporary PDF of the proposal and sends it to the printer.
     */
    public void printPDF()
    {
        String filePath = null;
        try
        {
            // Returns null when the user declines to continue with a proposal that has validation
            // errors, and no file is printed then.
            filePath = createTemporaryPDF();
            // null: the user chose not to go on with an erroneous proposal
            if (filePath != null)
            {
                PdfViewerFactory.getInstance().printPdf(filePath);
            }
        }

        catch (PdfViewException e)
        {
            LOG.warn("Error while trying to print PDF", e);
        }
        catch (IOException e)
        {
            LOG.warn("Error while trying to create PDF", e);
        }

    }

    /**
     * Creates a temporary PDF of the proposal and opens it in the viewer.
     */
    public void showPDF()
    {
        String filePath = null;
        try
        {
            // A null path means the user declined to continue with a proposal that has errors.
            filePath = createTemporaryPDF();
            if (filePath != null)
            {
                PdfViewerFactory.getInstance().showPdf(filePath);
            }
        }
       catch (PdfViewException e)
       {
            LOG.warn("Error while trying to show PDF", e);
        }
       catch (IOException e)
       {
            LOG.warn("Error while trying to create PDF", e);
        }
    }

    /**
     * Creates a temporary PDF of the new jobs statement and opens it in the viewer.
     */
    public void showNoweMiejscaPracyPDF()
    {
        try
        {
            // The new jobs statement is rendered without validation or confirmation prompts.
            PdfViewerFactory.getInstance().showPdf(createTemporaryNoweMiejscaPracyPDF());
        }
        catch (PdfViewException e)
        {
            LOG.warn("Error while trying to show PDF", e);
        }
        catch (IOException e)
        {
            LOG.warn("Error while trying to create PDF", e);
        }
    }

    /**
     * Inserts spaces into the document number, registry number and remarks of every document in
     * both expense lists, so the PDF template gets break points in long values. The model is
     * changed in place, so the caller must pass a copy that is not written back to the UI. The
     * checksum in the header was computed before the wrapping, so it still describes the unwrapped
     * values. Any exception, for example a missing payment part, is swallowed, and the model keeps
     * whatever was wrapped up to that point.
     */
    private void poprawNumer(Wniosek wniosek)
    {
        try
        {
            ZestawienieDokumentow zestawienieDokumentow =
                    wniosek.getWniosekPlatnosc().getZestawienieDokumentow();
            for (WydatekNaZadanie wydatek: zestawienieDokumentow.getWydatkiNaZadania())
            {
                for (Dokument dok: wydatek.getDokumenty())
                {
                    dok.setNrDokumentu(wrapString(dok.getNrDokumentu()));
                    // Registry numbers and remarks are split into runs of at most 10 non-space
                    // characters, while document numbers break at '/' or '-' within 15 characters.
                    dok.setNrEwidencyjny(wrapString(dok.getNrEwidencyjny(), 10));
                    dok.setUwagi(wrapString(dok.getUwagi(), 10));
                }
            }
            for (WydatekNaZadanie wydatek: zestawienieDokumentow.getWydatkiCrossFinancing())
            {
                for (Dokument dok: wydatek.getDokumenty())
                {
                    dok.setNrDokumentu(wrapString(dok.getNrDokumentu()));
                    dok.setNrEwidencyjny(wrapString(dok.getNrEwidencyjny(), 10));
                    dok.setUwagi(wrapString(dok.getUwagi(), 10));
                }
            }
        }
        catch (Exception ex)
        {
        }
    }

    /**
     * Fills a fresh model from the main window; the result is not kept.
     */
    private void aktualizujNoweMiejscaPracy()
    {
        mainFrame.populateModel(getWniosek());
    }

    private String createTemporaryPDF() throws IOException
    {
        Wniosek wniosek = getWniosek();
        ValidationErrors errors =
            getValidationErrors(wniosek, true);
        // With errors, only an explicit YES goes on; the header then keeps the draft flag that
        // getWniosek set from the same validation.
        if (errors.hasErrors())
        {
            // Any answer but YES, including closing the dialog, returns null without creating a
            // file.
            if (JOptionPane.showConfirmDialog(mainFrame,
                    getMessage("application.continueOnErrors.confirm"),
                    getMessage("application.close.confirm.title"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            {
                return null;
            }
        }
        // Only an error-free proposal gets the partial and document date questions, and their
        // answers may mark it as a draft and change its checksum.
        if (!errors.hasErrors())
        {
            showIgnoreErrorsDialog(wniosek, 
                                   !errors.hasErrors());
        }

        // Each call makes a new temp file, which the JVM removes on exit, so a viewer or printer
        // can still read it after this method returns.
        File tempFile = File.createTempFile("wniosek_", ".pdf");
        tempFile.deleteOnExit();
        String fullPath = tempFile.getAbsolutePath();
        // false suppresses the "saved" info dialog, because this file is only a temporary one for
        // viewing or printing.
        processPDF(wniosek, fullPath, false);
        return fullPath;
    }

    private String createTemporaryNoweMiejscaPracyPDF() throws IOException
    {
        Wniosek wniosek = getWniosek();

        File tempFile = File.createTempFile("nowe_miejsca_pracy_", ".pdf");
        tempFile.deleteOnExit();
        String fullPath = tempFile.getAbsolutePath();
        processNoweMiejscaPracyPDF(wniosek, fullPath, false);
        return fullPath;
    }



    /**
     * Breaks a long number into chunks of at most 15 characters joined by single spaces. Each
     * chunk ends at the last '/' or '-' within its first 15 characters, or after the 15th
     * character when there is none, and the remainder is wrapped recursively. Null gives "", and
     * anything shorter than 15 characters comes back unchanged. Example: "AB-12/CD-345/EF-6789"
     * has its last breaking character at index 12, so it becomes "AB-12/CD-345/ EF-6789". A
     * 20-letter run without breaking characters becomes its first 15 letters, a space, and the
     * last 5.
     */
    public String wrapString(String napis)
    {
        if (napis == null)
        {
            return "";
        }
        if (napis.length() < 15)
        {
            return napis;
        }
        char[] tablica = napis.toCharArray();
        int ostatniaZnakLamiacy = -1;
        for (int i = 0; i < 15; i++)
        {
            if (tablica[i] == '/')
            {
                ostatniaZnakLamiacy = i;
            }
            else if (tablica[i] == '-')
            {
                ostatniaZnakLamiacy = i;
            }
        }
        if (ostatniaZnakLamiacy < 0)
        {
            // With no '/' or '-' in the window, the cut falls after index 14, so each chunk is at
            // most 15 characters long.
            ostatniaZnakLamiacy = 14;
        }
        String pierwszyCzlon = napis.substring(0, ostatniaZnakLamiacy + 1);
        return pierwszyCzlon + ' '
                            + wrapString(napis.substring(ostatniaZnakLamiacy + 1));
    }

    /**
     * Inserts a space whenever a run without spaces would grow past index characters, and keeps
     * existing spaces as run boundaries. Null gives "", and an index of zero or less returns the
     * text unchanged. Example with index 10: for 23 letters, the check i - ostatniaSpacja > index
     * first holds at i=10, since 10-(-1)=11. A space goes in before the 11th letter, and the same
     * happens at i=20, giving runs of 10, 10 and 3.
     */
    public String wrapString(String napis, int index)
    {
        if (napis == null)
        {
            return "";
        }
        if (index <= 0)
        {
            return napis;
        }
        char[] tablica = napis.toCharArray();
        StringBuilder sb = new StringBuilder();
        int ostatniaSpacja = -1 ;
        for (int i = 0; i < tablica.length; i++)
        {
            if (tablica[i] == ' ')
            {
                ostatniaSpacja = i;
            }
            else if (i - ostatniaSpacja > index)
            {
                sb.append(' ');
                // the inserted space stands just before character i
                ostatniaSpacja = i - 1;
            }
            sb.append(tablica[i]);
        }
        return sb.toString();
    }

  /**
    * Initialize the application
    * @param filePath selected XML file or null if should start without opening a file
     */
    public void startApplication(String filePath)
    {
        LOG.info("startApplication");

        // A blank path shows the start window and waits for its proceed event; otherwise the file
        // is opened directly. If that file then fails to load, forgetRejectedFile shuts down,
        // because the start window was never shown.
        if (StringUtils.isBlank(filePath))
        {
            startFrame.setVisible(true);
        }
        else
        {
            savePath = filePath;
            proceedToMainFrame();
        }
    }

    /**
     * show result validation popUp
     */
    protected void showValidationDialog()
    {
        LOG.info("validateModel");
        // Unlike save and PDF, this validation passes false, so errors in columns are reported
        // too.
        ValidationErrors errors = getValidationErrors(getWniosek());
        new ValidationErrorsDialog(mainFrame, errors);
    }

    /**
     * Loads the chosen XML file, if any, and proceeds from the start window
     * to the main window.
     */
    
    protected void proceedToMainFrame()
    {
        try
        {
            LOG.info("proceedToMainFrame()");
            String filePath = startFrame.getXmlFilePath();

            // A path given at startup wins over the start window's choice; the start window path
            // is used only when savePath is still blank.
            if (StringUtils.isNotBlank(filePath)
                && StringUtils.isBlank(savePath))
            {
                LOG.info("savePath= " + filePath);
                savePath = filePath;
            }

            Wniosek wniosek;

            if (StringUtils.isNotBlank(savePath))
            {
                LOG.info("riding wniosek");
                // Throws before any window changes if the file is missing, cannot be unmarshalled,
                // or fails the checksum check, so the catch blocks below still find the start
                // window in place.
                wniosek = loadXmlFile(savePath);
                // The static MainFrame flag is set before populateUserInterface, so the frame
                // knows the data it receives comes from a file.
                MainFrame.loadFromFile = true;
                mainFrame.populateUserInterface(wniosek);
            } 
            else
            {
                // With no file, the blank model read from the fresh main frame supplies the
                // starting checksum, so closing an untouched new proposal does not prompt for a
                // save.
                wniosek = getWniosek();
            }

            // For a loaded file this is its stored checksum, which loadXmlFile has just checked
            // against the recomputed one.
            updateLastChecksum(wniosek);
            startFrame.setVisible(false);

            warningDialog = new WarningDialog("Uwaga!",mainFrame);
            warningDialog.dispose();
            warningDialog = null;
            mainFrame.setVisible(true);
            // The start window is dropped only after the main one is visible; later dialogs
            // parented to startFrame then get a null parent.
            startFrame.dispose();
            startFrame = null;
        }
        catch (FileNotFoundException e)
        {
            LOG.warn(MessageFormat.format("Fail to open file {0} for reading!", savePath), e);
            // Shows the failing path in a plain dialog before the localized "not found" message.
            JOptionPane.showMessageDialog(null, savePath);
            showErrorDialog("dialog.open.error.notFound");
            forgetRejectedFile();
        }
        catch (JAXBException e)
        {
            LOG.warn(MessageFormat.format("Error while importing data from file {0}!", savePath), e);
            showErrorDialog("dialog.open.error.import");
            forgetRejectedFile();
        }
        catch (ChecksumMismatchException e)
        {
            LOG.warn(MessageFormat.format("Checksum mismatch for file {0}", savePath), e);
            showErrorDialog("dialog.open.error.checksum");
            forgetRejectedFile();
        }
    }

    /**
     * Clears the rejected path so the next proceed reads the start window again. If the start
     * window is not showing, because the file came from startup, the application shuts down
     * instead of leaving no window open.
     */
    private void forgetRejectedFile()
    {
        savePath = null;
        if (!startFrame.isVisible())
        {
            shutdownApplication();
        }
    }

    /**
     * Offers to save a changed proposal, then closes the application after confirmation
     */
    protected void shutdownRequest()
    {
        Wniosek wniosek = getWniosek();
        // May ask the partial and document date questions and recomputes the checksum from the
        // answers, so the draft flag and checksum compared below match what a save would write.
        showIgnoreErrorsDialog(wniosek, true);

        String checksum = wniosek.getNaglowek().getSumaKontrolna();
        if ((lastChecksum == null || !lastChecksum.equals(checksum)))
        {
            if(JOptionPane.showConfirmDialog(mainFrame,"Wniosek został zmieniony od poprzedniego zapisu.\n Czy chcesz go zapisać?","Czy zapisać wniosek?",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
            {
                saveFileXml(wniosek, false);
            }
        }
        // Any answer but YES leaves the application running, even after a save.
        if (JOptionPane.showConfirmDialog(mainFrame,
                getMessage("application.close.confirm"),
                getMessage("application.close.confirm.title"),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        {
            shutdownApplication();
        }
    }

    /**
     * Disposes the main and start windows and logs unused localization keys.
     */
    protected void shutdownApplication()
    {
        LOG.info("shutdownApplication");

        if (mainFrame != null)
        {
            mainFrame.dispose();
            mainFrame = null;
        }

        if (startFrame != null)
        {
            startFrame.dispose();
            startFrame = null;
        }

        LOG.info("Unused localization keys: " + ((UnusedKeysRecognizingMessageSource) MessageSourceContext.getMessageSource()).getUnusedKeys());
    }

    /**
     * Computes the checksum of the proposal and shows it, or reports the proposal as invalid
     */
    protected void showChecksum()
    {
        // Each question below runs only while full validation is clean, and the last one asked
        // decides the draft flag. Example: partial errors answered YES set false, then date errors
        // answered NO set true, and the proposal is reported invalid.
        Wniosek wniosek = getWniosek();
        // a proposal with validation errors is marked as a draft print
        boolean wydrukProbny =
                getValidationErrors(wniosek, true).hasErrors();
        // no errors, but partial errors found: ask whether to continue
        if (!getValidationErrors(wniosek, true).hasErrors()
            && getPartialValidationErrors(wniosek).hasErrors())
        {
            wydrukProbny =
                JOptionPane.showConfirmDialog(mainFrame,
                    getMessage("dialog.errorsInEfrrAndBPExists"),
                    getMessage("dialog.warning"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION;
        }
        // no errors, but document date errors found: ask whether to continue
        if (!getValidationErrors(wniosek, true).hasErrors()
            && getDatePaymentValidationErrors(wniosek).hasErrors())
        {
            wydrukProbny =
                JOptionPane.showConfirmDialog(mainFrame,
                    getMessage("dialog.errorsInTab11"),
                    getMessage("dialog.warning"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION;
        }

        wniosek.getNaglowek().setWydrukProbny(wydrukProbny);
        // The checksum is recomputed after the flag changes, so the value shown matches the flag
        // that was chosen here.
        wniosek.getNaglowek().setSumaKontrolna(computeChecksum(wniosek));
        // A draft proposal shows only an "invalid" notice instead of its checksum.
        if (wniosek.getNaglowek().isWydrukProbny())
        {
            JOptionPane.showMessageDialog(mainFrame, "Wniosek nieprawidłowy", "Suma kontrolna", JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(mainFrame, "Suma kontrolna: "
                + wniosek.getNaglowek().getSumaKontrolna(), "Suma kontrolna", JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Offers to save the proposal and goes back to the start window.
     */
    protected void openProposal()
    {
        askIfSave();
        backToStartFrame(2); //StartPanel selection of the second option
    }

    /**
     * Offers to save the proposal and goes back to the start window.
     */
    protected void closeProposal()
    {
        askIfSave();
        backToStartFrame(1); //StartPanel selection of the first option
    }

    /**
     * If the checksum has changed since the last save, asks whether
     * to save the proposal to an XML file
     */
    private void askIfSave()
    {
        // getWniosek recomputes the checksum from the current UI content, so any edit since the
        // last load or save makes it differ from lastChecksum.
        Wniosek wniosek = getWniosek();
        String checksum = wniosek.getNaglowek().getSumaKontrolna();
        if ((lastChecksum == null || !lastChecksum.equals(checksum)))
        {
            //	  open dialog box to save the proposal if you choose yes 
            if(JOptionPane.showConfirmDialog(mainFrame,"Wniosek został zmieniony od poprzedniego zapisu.\n Czy chcesz go zapisać?","Czy zapisać wniosek?",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
            {   
                saveFileXml(wniosek, false);
            }
        }
    }

    /**
     * Opens a new start window with its listener, replaces the main window
     * with a fresh hidden one and selects the given option.
     */

    protected void backToStartFrame(int num)
    {
        startFrame = new StartFrame();
        startFrame.addStartDialogListener(new MediatorStartFrameListener());
        // The next proceed loads what the start window says, not the file of the closed proposal.
        savePath = null;
        if (mainFrame != null)
        {
            mainFrame.dispose();
            mainFrame = null;
        }
        mainFrame = new MainFrame();
        mainFrame.addMainFrameListener(new MediatorMainFrameListener());
        mainFrame.setVisible(false);
        startFrame.setVisible(true);
        startFrame.setSelectedOption(num);
    }

    /**
     * Import file to Wniosek model
     * @param filePath path to file
     *
     */

    private Wniosek loadXmlFile(String filePath) throws FileNotFoundException,
                                                        JAXBException,
                                                        ChecksumMismatchException
    {

        LOG.info("Loading XML file");
        // Unmarshals the file and compares its stored checksum with one computed by the same
        // builder used on save. A mismatch throws ChecksumMismatchException before the model
        // reaches the UI. Only a model that passes gets the priority axis fill-in.
        Wniosek wniosek = xmlMarshaller.unmarshal(Wniosek.class,
                                                  new FileInputStream(filePath));

        String expected = wniosek.getNaglowek().getSumaKontrolna();
        String actual = computeChecksum(wniosek);

        if (!expected.equals(actual))
        {
            throw new ChecksumMismatchException(expected, actual);
        }
        poprawDzialanie(wniosek);
        return wniosek;


    }

    /**
     * Older files may carry an action number without a priority axis. Here the axis is built from
     * the first character of the action key, so key "3.1" gives key "Priorytet_3". This runs after
     * the checksum check, so the fill-in does not affect whether the file loads. The action key
     * must have at least one character.
     */
    private void poprawDzialanie(Wniosek wniosek)
    {
        Slownik os = wniosek.getWniosekPlatnosc().getProgram().getOsPriorytetowa();
        Slownik dzialanie = wniosek.getWniosekPlatnosc().getProgram().getNumerDzialania();
        if (os == null && dzialanie != null)
        {
            Slownik slownik = new Slownik();
            slownik.setKlucz("Priorytet_" + dzialanie.getKlucz().substring(0, 1));
            slownik.setWartosc("Priorytet");
            wniosek.getWniosekPlatnosc().getProgram().setOsPriorytetowa(slownik);
        }
    }

    /**
     * Recording documents in different formats
     * @param mediaType file format
     * @param newFile flaga newFile
     */
    protected void save(MediaType mediaType, boolean newFile)
    {
        LOG.info("Save " + mediaType);

        Wniosek wniosek = getWniosek();        
        boolean saveFile = true;

        // XLS export skips validation. XML and PDF ask for confirmation when the proposal has
        // errors.
        if (!mediaType.equals(MediaType.XLS))
        {
            ValidationErrors errors = getValidationErrors(wniosek, true);
            if (errors.hasErrors())
            {
                saveFile =
                    JOptionPane.showConfirmDialog(mainFrame,
                        getMessage("application.saveOnErrors.confirm"),
                        getMessage("application.saveOnErrors.confirm.title"),
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
            } 
            else
            {
                showIgnoreErrorsDialog(wniosek, true);
            }
        }        
        
        if (saveFile)
        {
            switch (mediaType)
            {
                case XML :
                    saveFileXml(wniosek, newFile);
                   break;

                case PDF :
                    // The XML is written before the PDF step wraps document numbers in the same
                    // model, so the saved XML keeps the unwrapped values. The PDF dialog opens
                    // even if the XML dialog was cancelled.
                    saveFileXml(wniosek, newFile);
                    savePDFFile(wniosek);
                    break;

                case XLS :
                    saveXLSFile(wniosek);
                    break;

                default :
                    LOG.error("File type NOT recognized: " + mediaType);
            }
        }
    }

    /**
     * Save file in "savePath"
     * @param newFile whether to ask for a new file location
     */
    private void saveFileXml(Wniosek wniosek, boolean newFile)
    {
        // Asks for a location when no file is set or a new one is requested; cancelling returns
        // before anything is written or remembered.
        if ( savePath == null || newFile )
        {
            FileChooser fileChooser = new FileChooser(MediaType.XML);
            fileChooser.setCurrentDirectory( new File( getPath() ) );
            int dialogResult = fileChooser.showSaveDialog(mainFrame);
            if (dialogResult != JFileChooser.APPROVE_OPTION)
            {
                return;
            }
            savePath = fileChooser.getChosenFilePath();
            // The chosen path goes into path.dat, so the next file dialog of any kind opens in
            // that folder.
            setPath( savePath );
        }

        try
        {
            xmlMarshaller.marshal(new FileOutputStream(savePath), wniosek);
            showInfoDialog("dialog.save.info");

            LOG.info("XML saved to: " + savePath);
            // Only a successful write moves lastChecksum, so after a failed save the change
            // prompts still appear.
            updateLastChecksum(wniosek);
        }
        catch (FileNotFoundException e)
        {
            LOG.warn(MessageFormat.format("Fail to open file {0} for writting!", savePath), e);
            showErrorDialog("dialog.save.error");
        }
        catch (JAXBException e)
        {
            LOG.warn(MessageFormat.format("Error while exporting data to file {0}!", savePath), e);
            showErrorDialog("dialog.save.error");
        }
    }

    private void saveXLSFile(Wniosek wniosek)
    {
        FileChooser xlsFileChooser = new FileChooser(MediaType.XLS);
        xlsFileChooser.setCurrentDirectory( new File( getPath() ) );
        if (xlsFileChooser.showSaveDialog(mainFrame) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        String fullPath = xlsFileChooser.getChosenFilePath();
        setPath( fullPath );
        DokumentyXLS d2x = new DokumentyXLS(wniosek);
        // export reports success as a boolean, and failure is only logged, with no dialog for the
        // user.
        if (d2x.export(fullPath))
        {
            LOG.info("Zapisano do: " + fullPath);
        }
        else
        {
            LOG.info("Nie udało sie zapisac XLS");
        }
    }
    

    
    private void savePDFFile(Wniosek wniosek)
    {
        FileChooser pdfFileChooser = new FileChooser(MediaType.PDF);
            pdfFileChooser.setCurrentDirectory( new File( getPath() ) );
        if (pdfFileChooser.showSaveDialog(mainFrame) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }

        String fullPath = pdfFileChooser.getChosenFilePath();
        // Unlike the temporary PDFs, this path keeps the info dialog, through the two-argument
        // overload.
        processPDF(wniosek, fullPath);
    }

    private void processPDF(Wniosek wniosek, String fullPath)
    {
        processPDF(wniosek, fullPath, true);
    }


    /**
     * Wraps the document numbers, marshals the model to an in-memory XML buffer and runs FOP with
     * the config and template streams, writing the PDF to fullPath. Export, IO and marshalling
     * failures each log and show the same error dialog. The finally block closes all three
     * streams, and closeQuietly ignores the ones that were never opened.
     */
    private void processPDF(Wniosek wniosek, String fullPath, boolean showInfoDialog)
    {
        InputStream configuration = null;
        InputStream xslTransformation = null;
        OutputStream pdfOutputStream = null;

        try
        {
            poprawNumer(wniosek);
            configuration = getClass().getResourceAsStream(FOP_CONFIG_FILE);
            xslTransformation = getClass().getResourceAsStream(FOP_XSL_TEMPLATE);

            pdfOutputStream = new BufferedOutputStream(new FileOutputStream(fullPath));

            ByteArrayOutputStream xmlDataOutputStream = new ByteArrayOutputStream();
            xmlMarshaller.marshal(xmlDataOutputStream, wniosek);

            FopPdfExporter pdfExporter = new FopPdfExporter(configuration, new ClasspathURIResolver(FOP_RESOURCES));
            pdfExporter.generatePdf(new ByteArrayInputStream(xmlDataOutputStream.toByteArray()),
                                    xslTransformation,
                                    pdfOutputStream);

            if (showInfoDialog)
            {
                showInfoDialog("dialog.savePdf.info");
                LOG.info("Zapisano do: " + fullPath);
            }
            LOG.info("Zapisano plik do: " + fullPath);
        }
        catch (PdfExportException e)
        {
            LOG.error("PDF export failed!", e);
            showErrorDialog("dialog.savePdf.error");
        }
        catch (IOException e)
        {
            LOG.error("PDF export failed!", e);
            showErrorDialog("dialog.savePdf.error");
        }
        catch (JAXBException e)
        {
            LOG.error("PDF export failed!", e);
            showErrorDialog("dialog.savePdf.error");
        }
        finally
        {
            IOUtils.closeQuietly(configuration);
            IOUtils.closeQuietly(xslTransformation);
            IOUtils.closeQuietly(pdfOutputStream);
        }
    }

    /**
     * Same pipeline as processPDF, but it renders the new jobs template; the info dialog is shown
     * only when showInfoDialog is true.
     */
    private void processNoweMiejscaPracyPDF(Wniosek wniosek, String fullPath, boolean showInfoDialog)
    {
        InputStream configuration = null;
        InputStream xslTransformation = null;
        OutputStream pdfOutputStream = null;

        try
        {
            poprawNumer(wniosek);
            configuration = getClass().getResourceAsStream(FOP_CONFIG_FILE);
            xslTransformation = getClass().getResourceAsStream(FOP_MIEJSCA_PRACY_XSL_TEMPLATE);

            pdfOutputStream = new BufferedOutputStream(new FileOutputStream(fullPath));

            ByteArrayOutputStream xmlDataOutputStream = new ByteArrayOutputStream();
            xmlMarshaller.marshal(xmlDataOutputStream, wniosek);

            FopPdfExporter pdfExporter = new FopPdfExporter(configuration, new ClasspathURIResolver(FOP_RESOURCES));
            pdfExporter.generatePdf(new ByteArrayInputStream(xmlDataOutputStream.toByteArray()),
                                    xslTransformation,
                                    pdfOutputStream);

            if (showInfoDialog)
            {
                showInfoDialog("dialog.savePdf.info");
                LOG.info("Zapisano do: " + fullPath);
            }
            LOG.info("Zapisano plik do: " + fullPath);
        }
        catch (PdfExportException e)
        {
            LOG.error("PDF export failed!", e);
            showErrorDialog("dialog.savePdf.error");
        }
        catch (IOException e)
        {
            LOG.error("PDF export failed!", e);
            showErrorDialog("dialog.savePdf.error");
        }
        catch (JAXBException e)
        {
            LOG.error("PDF export failed!", e);
            showErrorDialog("dialog.savePdf.error");
        }
        finally
        {
            IOUtils.closeQuietly(configuration);
            IOUtils.closeQuietly(xslTransformation);
            IOUtils.closeQuietly(pdfOutputStream);
        }
    }

    /**
     * Takes the checksum already stored in the header, so callers must have it computed on this
     * same model first.
     */
    private void updateLastChecksum(Wniosek wniosek)
    {
        lastChecksum = wniosek.getNaglowek().getSumaKontrolna();
    }

    private ValidationErrors getValidationErrors(Wniosek wniosek)
    {
        return getValidationErrors(wniosek, false);
    }

    /**
     * With true, errors in columns are ignored; save, the PDF paths and checksum display use true,
     * and the validation dialog uses false.
     */
    private ValidationErrors getValidationErrors(Wniosek wniosek, boolean ignoreErrorsInColumns)
    {
       return new WniosekValidator(wniosek, ignoreErrorsInColumns).validate();
    }

    /**
     * Partial validation of the proposal.
     * @param wniosek
     * @return errors found by the partial validation
     */
    private ValidationErrors getPartialValidationErrors(Wniosek wniosek)
    {
        return new WniosekValidator(wniosek).validatePartially();
    }

    /**
     * Validation of the document dates of the proposal.
     * @param wniosek
     * @return ValidationErrors for Tab11
     */
    private ValidationErrors getDatePaymentValidationErrors(Wniosek wniosek)
    {
        return new WniosekValidator(wniosek).validateDocumentDate();
    }

    /**
     * Builds a new model from the main window content and stamps the version and today's date,
     * with the time truncated. The draft flag ends up equal to whether full validation finds
     * errors; the partial errors branch only ever sets false, which it already is when that branch
     * runs. The checksum is computed last, so it covers the flag.
     */
    private Wniosek getWniosek()
    {
        Wniosek wniosek = mainFrame.populateModel(ModelFactory.getInstance().createWniosek());
        Naglowek naglowek = wniosek.getNaglowek();
        naglowek.setWersja(MessageSourceContext.getMessage("application.version"));
        naglowek.setDataUtworzenia(DateUtils.truncate(new Date(), Calendar.DATE));

        // a proposal with validation errors is marked as a draft print
        boolean wydrukProbny =
                getValidationErrors(wniosek, true).hasErrors();

        // no errors, but partial errors found: not a draft print
        if (!getValidationErrors(wniosek, true).hasErrors()
            && getPartialValidationErrors(wniosek).hasErrors())
        {
            wydrukProbny = false;
        }

        wniosek.getNaglowek().setWydrukProbny(wydrukProbny);
        wniosek.getNaglowek().setSumaKontrolna(computeChecksum(wniosek));

        return wniosek;
    }

    /**
     * Save and load both go through this method, with the same builder and the same two property
     * names, so a file loads only when its stored checksum equals what this method yields for the
     * unmarshalled model.
     */
    private String computeChecksum(Wniosek wniosek)
    {
        return new ChecksumBuilder(
            new String[]{Naglowek.class.getName() + ".sumaKontrolna",
                         NoweMiejscaPracy.class.getName() + ".noweMiejscePracy"}).
                        add(wniosek).getChecksum();
    }

    private void showErrorDialog(String messageKey)
    {
        // startFrame is null once the main window is open, and Swing then places the dialog on a
        // default frame.
        JOptionPane.showMessageDialog(startFrame, getMessage(messageKey),
            getMessage("dialog.error.title"), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * noError gives the starting draft flag: false when full validation passed. Each check that
     * finds errors asks a question, and any answer but YES marks a draft; the date question comes
     * last and overrides the partial one. The checksum is then recomputed, because the flag takes
     * part in it.
     */
    private void showIgnoreErrorsDialog(Wniosek wniosek, boolean noError)
    {
        // without errors the proposal is not a draft print
        boolean wydrukProbny = !noError;

        // partial errors found: ask whether to continue
        if (getPartialValidationErrors(wniosek).hasErrors())
        {
            wydrukProbny =
                JOptionPane.showConfirmDialog(mainFrame,
                    getMessage("dialog.errorsInEfrrAndBPExists"),
                    getMessage("dialog.warning"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION;
        }

        if (getDatePaymentValidationErrors(wniosek).hasErrors())
        {
            wydrukProbny =
                JOptionPane.showConfirmDialog(mainFrame,
                    getMessage("dialog.errorsInTab11"),
                    getMessage("dialog.warning"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION;
        }

        wniosek.getNaglowek().setWydrukProbny(wydrukProbny);
        wniosek.getNaglowek().setSumaKontrolna(computeChecksum(wniosek));
    }

    private void showInfoDialog(String messageKey)
    {
        JOptionPane.showMessageDialog(startFrame, getMessage(messageKey), getMessage("dialog.info.title"), JOptionPane.INFORMATION_MESSAGE);
    }

    private String getMessage(String messageCode, Object... args)
    {
        return MessageSourceContext.getMessage(messageCode, args);
    }

  /*
   * Reads the last used path from "path.dat".
   * return the path, or "" when it cannot be read
  */
    private String getPath(){
        try
        {
            BufferedReader in = new BufferedReader(new FileReader("path.dat"));
            String str = in.readLine();
            in.close();
            return str;
        }
        catch (IOException e)
        {
            return "";
        }

    }

/*
* Stores the last used path in "path.dat".
* param path the path to remember
*/
private boolean setPath(String path){
    try
    {
        File file = new File("path.dat");
        file.delete();
        FileWriter outFile = new FileWriter("path.dat");
        PrintWriter out = new PrintWriter(outFile);
        out.println(path);
        out.close();
        return true;
    }
    catch (IOException e)
    {
        return false;
    }
}

}
