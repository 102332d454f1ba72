/*
 * Base class for the application's windows: subclasses build menu and tool bars through hook
 * methods and receive every user command as a string in processEvents. A single shared
 * ActionListener routes action commands from menu items and buttons to processEvents. Closing the
 * window sends the same exit command, so the subclass decides what closing means. A resize
 * listener keeps the frame at no less than its minimum size.
 */
package pl.rentera.dip.gwop.frame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.rentera.dip.gwop.i18n.MessageSourceContext;

/**
 * Abstract superclass for all GWOP windows. It provides context specific message
 * source configuration, window events processing, builds and configures frame's layout.
 */
public abstract class AbstractFrame extends JFrame {

  protected final static String ACTION_EXIT_REQUEST = "EXIT_REQUEST";

  private static final Logger LOG = LoggerFactory.getLogger(AbstractFrame.class);

  private static final long serialVersionUID = 1334746470029556146L;

  /**
   * Shared by every menu item and button a subclass creates, so all commands reach the one
   * processEvents switch; it is set at field initialization, before any subclass constructor runs.
   */
  private final ActionListener frameEventListener = new ActionListener() {

    @Override
    public void actionPerformed(ActionEvent event) {
      String actionCommand = event.getActionCommand();
      LOG.info(MessageFormat.format("Frame {0} is processing event {1}.", AbstractFrame.this.getClass().getSimpleName(), actionCommand));
      processEvents(actionCommand);
    }

  };

  public AbstractFrame(String title) {
    setTitle(title);
    // The close button never disposes the frame by itself; the windowClosing handler below turns
    // it into ACTION_EXIT_REQUEST.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    setLocationByPlatform(true);

    // Clamps each dimension separately, e.g. a minimum of 800x600 resized to 700x650 becomes
    // 800x650; setSize is skipped when nothing changed.
    addComponentListener(new ComponentAdapter() {

      @Override
      public void componentResized(ComponentEvent event) {
        Dimension tmpSize = event.getComponent().getSize();
        Dimension newSize = new Dimension(Math.max(tmpSize.width, getMinimumSize().width), Math.max(tmpSize.height,
                getMinimumSize().height));
        if (!newSize.equals(tmpSize)) {
          setSize(newSize);
        }
      }
    });

    addWindowListener(new WindowAdapter() {

      @Override
      public void windowClosing(WindowEvent event) {
        processEvents(ACTION_EXIT_REQUEST);
      }

    });

  }

  /**
   * Subclasses call this from their constructor; a null from either hook means that bar is left
   * out, and the toolbar goes to the NORTH of the content pane.
   */
  protected final void createLayout() {
    JMenuBar menuBar = createMenuBar();
    if (menuBar != null) {
      setJMenuBar(menuBar);
    }
    JToolBar toolBar = createToolBar();
    if (toolBar != null) {
      add(toolBar, BorderLayout.NORTH);
    }
  }

  protected JMenuBar createMenuBar() {
    return null;
  }

  protected JToolBar createToolBar() {
    return null;
  }

  protected String getMessage(String message, Object... args) {
    return MessageSourceContext.getMessage(message, args);
  }

  /**
   * Receives every action command from frameEventListener plus ACTION_EXIT_REQUEST from the window
   * close button.
   */
  protected abstract void processEvents(String actionCommand);

  public ActionListener getFrameEventListener() {
    return frameEventListener;
  }

}
