package pl.rentera.dip.gwop;

import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers every dialog at once, as a user would: a question with the chosen answer, any other
 * dialog by closing it. Dialogs need a display (Xvfb on a machine without one); without one the
 * test is skipped.
 */
public final class Dialogs {

    private static volatile int answer = JOptionPane.YES_OPTION;

    private static Thread answering;

    private static final Set<Window> shown = new HashSet<Window>();

    private Dialogs() {
    }

    /** From now on, questions get this answer (JOptionPane.YES_OPTION or NO_OPTION). */
    public static synchronized void answer(int option) {
        assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        answer = option;
        if (answering != null) {
            return;
        }
        answering = new Thread() {
            @Override
            public void run() {
                while (true) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            for (Window window : Window.getWindows()) {
                                // A dialog is answered only once it has shown for a whole round,
                                // after its modal loop has begun.
                                if (window instanceof JDialog && window.isShowing() && !shown.add(window)) {
                                    shown.remove(window);
                                    JOptionPane question = Swing.find(window, JOptionPane.class);
                                    if (question != null) {
                                        question.setValue(answer);
                                    } else {
                                        window.dispose();
                                    }
                                }
                            }
                        }
                    });
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        answering.setDaemon(true);
        answering.start();
    }
}
