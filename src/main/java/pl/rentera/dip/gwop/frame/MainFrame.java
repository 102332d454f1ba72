/*
 * Main window of the application: builds a File, Tools and Help menu and a tool bar whose entries
 * carry action command strings. The commands reach processEvents through the shared listener from
 * AbstractFrame. processEvents turns each command into a call on every registered
 * MainFrameListener, except the about command, which it handles itself. Reading and writing the
 * model is delegated to MainPane. The constructor calls createLayout before adding MainPane, so
 * the bars exist first and the pane fills the remaining center area.
 */
package pl.rentera.dip.gwop.frame;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

import pl.rentera.dip.gwop.components.action.MenuItem;
import pl.rentera.dip.gwop.components.action.ToolBar;
import pl.rentera.dip.gwop.components.action.ToolBarButton;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.format.MediaType;
import pl.rentera.dip.gwop.frame.dialog.AboutDialog;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.populator.Populator;
import pl.rentera.dip.gwop.util.Constants;

/**
 * Main GWOP frame. It builds main frame's menu and tool bars.
 */
public class MainFrame extends AbstractFrame implements Populator<Wniosek> {

  private static final long serialVersionUID = 4080265549790301527L;

  /**
   * Command constants are compared with equals in processEvents, so each value only has to differ
   * from the others and from ACTION_EXIT_REQUEST.
   */
  private static final String ACTION_VALIDATE = "VALIDATE";

  private static final String ACTION_SAVE = "SAVE";

  private static final String ACTION_SAVE_AS = "SAVE_AS";

  private static final String ACTION_SAVE_PDF = "SAVE_PDF";

  private static final String ACTION_SHOW_ABOUT = "SHOW_ABOUT";

  private static final String ACTION_SHOW_PDF = "ACTION_SHOW_PDF";

  private static final String ACTION_PRINT_PDF = "ACTION_PRINT_PDF";

  private static final String ACTION_SHOW_NOWE_MIEJSCA_PRACY_PDF = "ACTION_SHOW_NOWE_MIEJSCA_PRACY_PDF";
  
  private static final String ACTION_SAVE_XLS = "SAVE_XLS";
  
  private static final String ACTION_SHOW_CHECKSUM = "ACTION_SHOW_CHECKSUM";
  
  private static final String ACTION_CLOSE_PROPOSAL = "ACTION_CLOSE_PROPOSAL";
  
  private static final String ACTION_OPEN_PROPOSAL = "ACTION_OPEN_PROPOSAL";

  /**
   * Passed to setMinimumSize, which the resize listener in AbstractFrame reads to clamp the
   * frame's size.
   */
  private static final Dimension MINIMUM_SIZE = new Dimension(Constants.MAIN_FRAME_MINIMUM_WIDTH,
          Constants.MAIN_FRAME_MINIMUM_HEIGHT);

  /**
   * Listeners are notified in the order they were added; one added twice is called twice, and none
   * can be removed.
   */
  private final List<MainFrameListener> listeners = new ArrayList<MainFrameListener>();

  private final MainPane mainPane;
  
  public static Boolean loadFromFile = false;

  /**
   * The frame opens maximized; an IOException while reading the icon leaves the default window
   * icon in place.
   */
  public MainFrame() {
    super(MessageSourceContext.getMessage("application.title"));
    setMinimumSize(MINIMUM_SIZE);
    setExtendedState(Frame.MAXIMIZED_BOTH);
    try {
		setIconImage(ImageIO.read(Icons.class.getResource("/images/icon.png")));
	} catch (IOException e) {}
    // The overridden createMenuBar and createToolBar run here, inside the constructor; they use
    // only static constants and the listener initialized by the superclass, so they need no
    // MainFrame fields.
    createLayout();
    mainPane = new MainPane();
    // Added without a constraint, so MainPane takes the content pane's center while the tool bar
    // holds NORTH.
    add(mainPane);
  }

  public void addMainFrameListener(MainFrameListener listener) {
    listeners.add(listener);
  }

  /**
   * Sent for both the window close button and the Exit menu item; the frame stays open unless a
   * listener closes it.
   */
  protected void fireWindowClosing() {
    for (MainFrameListener listener : listeners) {
      listener.windowClosing();
    }
  }

  protected void fireValidateModel() {
    for (MainFrameListener listener : listeners) {
      listener.validateModel();
    }
  }

  /**
   * newFile is true for "save as" style requests, asking the listener for a new target file
   * instead of reusing the current one.
   */
  protected void fireSave(MediaType mediaType, boolean newFile) {
    for (MainFrameListener listener : listeners) {
      listener.save(mediaType, newFile);
    }
  }

  protected void fireShowPDF() {
    for (MainFrameListener listener : listeners) {
      listener.showPDF();
    }
  }

  protected void fireShowNoweMiejscaPracyPDF() {
    for (MainFrameListener listener : listeners) {
      listener.showNoweMiejscaPracyPDF();
    }
  }

  protected void firePrintPDF() {
    for (MainFrameListener listener : listeners) {
      listener.printPDF();
    }
  }
  
  protected void fireShowChecksum() {
	    for (MainFrameListener listener : listeners) {
	      listener.showChecksum();
	    }
	  }
  
  protected void fireCloseProposal() {
	    for (MainFrameListener listener : listeners) {
	      listener.closeProposal();
	    }
	  }
  
  protected void fireOpenProposal() {
	    for (MainFrameListener listener : listeners) {
	      listener.openProposal();
	    }
	  }


  /**
   * File entries cover saving as XML, PDF and XLS plus opening and closing a proposal. Exit sends
   * ACTION_EXIT_REQUEST, the same command the window close button produces.
   */
  @Override
  protected JMenuBar createMenuBar() {
    JMenuBar menuBar = new JMenuBar();

    JMenu fileMenu = new JMenu(getMessage("application.menu.file"));
    fileMenu.add(new MenuItem(getMessage("application.menu.file.save"), ACTION_SAVE, getFrameEventListener()));
    fileMenu.add(new MenuItem(getMessage("application.menu.file.saveAs"), ACTION_SAVE_AS, getFrameEventListener()));
    fileMenu.add(new MenuItem(getMessage("application.menu.file.savePdf"), ACTION_SAVE_PDF, getFrameEventListener()));
    fileMenu.add(new MenuItem(getMessage("application.menu.file.saveXls"), ACTION_SAVE_XLS, getFrameEventListener()));
    fileMenu.add(new MenuItem(getMessage("application.menu.file.open"), ACTION_OPEN_PROPOSAL, getFrameEventListener()));
    fileMenu.add(new MenuItem(getMessage("application.menu.file.close"), ACTION_CLOSE_PROPOSAL, getFrameEventListener()));
    fileMenu.addSeparator();
    fileMenu.add(new MenuItem(getMessage("application.menu.file.exit"), ACTION_EXIT_REQUEST, getFrameEventListener()));
    menuBar.add(fileMenu);

    JMenu toolsMenu = new JMenu(getMessage("application.menu.tools"));
    toolsMenu.add(new MenuItem(getMessage("application.menu.tools.validate"), ACTION_VALIDATE, getFrameEventListener()));
    toolsMenu.add(new MenuItem(getMessage("application.menu.checksum"), ACTION_SHOW_CHECKSUM, getFrameEventListener()));
    menuBar.add(toolsMenu);

    JMenu helpMenu = new JMenu(getMessage("application.menu.help"));
    helpMenu.add(new MenuItem(getMessage("application.menu.help.about"), ACTION_SHOW_ABOUT, getFrameEventListener()));
    menuBar.add(helpMenu);
    return menuBar;
  }

  /**
   * Showing, printing and the "nowe miejsca pracy" PDF exist only here, while open, close and
   * about exist only in the menu; every button sends its command through the shared listener.
   */
  @Override
  protected JToolBar createToolBar() {
    ToolBar toolBar = new ToolBar();
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.save"), Icons.getSaveIcon(), ACTION_SAVE,
            getFrameEventListener()));
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.saveAs"), Icons.getSaveAsIcon(),
            ACTION_SAVE_AS, getFrameEventListener()));
    toolBar.addSeparator();
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.file.savePdf"), Icons.getSavePDFIcon(),
            ACTION_SAVE_PDF, getFrameEventListener()));
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.file.showPdf"), Icons.getShowPDFIcon(),
            ACTION_SHOW_PDF, getFrameEventListener()));
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.file.showNoweMiejscaPracyPdf"),
            Icons.getShowNoweMiejscaPracyPDFIcon(), ACTION_SHOW_NOWE_MIEJSCA_PRACY_PDF, getFrameEventListener()));
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.file.printPdf"), Icons.getPrintIcon(),
            ACTION_PRINT_PDF, getFrameEventListener()));
    toolBar.addSeparator(); 
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.file.saveXls"), Icons.getSaveXLS(),
            ACTION_SAVE_XLS, getFrameEventListener()));
    toolBar.addSeparator();
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.checksum"), Icons.getShowChecksumIcon(),
            ACTION_SHOW_CHECKSUM, getFrameEventListener()));
    toolBar.addSeparator();
    toolBar.addToolbarButton(new ToolBarButton(getMessage("application.menu.validate"), Icons.getValidateIcon(),
            ACTION_VALIDATE, getFrameEventListener()));
    return toolBar;
  }

  /**
   * Maps commands to listener calls: plain save and PDF save pass newFile false, "save as" and XLS
   * save pass true, and all three save kinds go through fireSave. An unknown command is ignored.
   */
  @Override
  protected void processEvents(String actionCommand) {
    if (ACTION_VALIDATE.equals(actionCommand)) {
      fireValidateModel();
    } else if (ACTION_SAVE.equals(actionCommand)) {
      fireSave(MediaType.XML, false);
    } else if (ACTION_SAVE_AS.equals(actionCommand)) {
      fireSave(MediaType.XML, true);
    } else if (ACTION_SAVE_PDF.equals(actionCommand)) {
      fireSave(MediaType.PDF, false);
    } else if (ACTION_SHOW_PDF.equals(actionCommand)) {
      fireShowPDF();
    } else if (ACTION_SHOW_NOWE_MIEJSCA_PRACY_PDF.equals(actionCommand)) {
      fireShowNoweMiejscaPracyPDF();
    } else if (ACTION_PRINT_PDF.equals(actionCommand)) {
      firePrintPDF();
    } else if (ACTION_EXIT_REQUEST.equals(actionCommand)) {
      fireWindowClosing();
    } else if (ACTION_SHOW_ABOUT.equals(actionCommand)) {
      // The about dialog gets this frame as its owner and the version text from the message
      // source.
      new AboutDialog(getMessage("application.menu.help.about"), MainFrame.this, getMessage("application.version"));
    } else if (ACTION_SHOW_CHECKSUM.equals(actionCommand)) {
      fireShowChecksum();
    } else if (ACTION_SAVE_XLS.equals(actionCommand)) {
        fireSave(MediaType.XLS, true);
	} else if (ACTION_CLOSE_PROPOSAL.equals(actionCommand)) {
        fireCloseProposal();
	} else if (ACTION_OPEN_PROPOSAL.equals(actionCommand)) {
        fireOpenProposal();
	}
  }

  /**
   * Returns whatever MainPane produces for the given model, so the frame adds no state of its own.
   */
  @Override
  public Wniosek populateModel(Wniosek wniosek) {
    return mainPane.populateModel(wniosek);
  }

  @Override
  public void populateUserInterface(Wniosek model) {
    mainPane.populateUserInterface(model);
  }

}
