/*
 * Shows a fixed-size dialog, centred on the screen, whose body is one HTML pane holding a fixed
 * notice in Polish about reporting changes to a project's material or financial scope when a
 * payment request is filed.
 */
package pl.rentera.dip.gwop.frame.dialog;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

import pl.rentera.dip.gwop.components.display.HtmlPane;
import pl.rentera.dip.gwop.dialog.AbstractDialog;
import pl.rentera.dip.gwop.util.Constants;

public class WarningDialog extends AbstractDialog {

    private static final long serialVersionUID = 3500405798998727749L;
    
    public WarningDialog(String title, Component owner) {
        super(title, owner);
        setSize(Constants.DIALOG_WARNING_WIDTH, Constants.DIALOG_WARNING_HEIGHT);
        // A null argument centres the dialog on the screen rather than on the owner passed to the
        // base class.
        setLocationRelativeTo(null);
        createLayout();
        repaint();
    }

    @Override
    protected JComponent createMainComponent() {
        JPanel pane = new JPanel();
        pane.setLayout(new BoxLayout(pane,BoxLayout.PAGE_AXIS));
        HtmlPane textPane = new HtmlPane();
        // The <br> tags fix where the notice breaks into lines, independent of the dialog width.
        textPane.setText("W przypadku wprowadzenia zmian do projektu w zakresie rzeczowym badź finansowym <br>"
                        + "(np. przesunięcie środków pomiędzy wydatkami, zmiana terminów ponoszenia wydatków itp.)<br>"
                        + " informację o zmianach należy złożyć do DIP w formie pisemnej najpóźniej w dniu złożenia<br>"
                        + " wniosku o płatność (do DIP powinien wpłynąć wniosek o wyrażenie zgody na przedmiotowe <br>"
                        + "zmiany wraz ze wskazaniem ich zakresu oraz uzasadnieniem konieczności ich wprowadzenia).");
        pane.add(textPane);
        return pane;
    }
}
