/*
 * Shows a fixed-size about dialog: the header is a label carrying the logo icon, and the body
 * stacks two HTML panes top to bottom, one with a fixed co-financing notice and one reading
 * "Wersja " followed by the version string given to the constructor.
 */
package pl.rentera.dip.gwop.frame.dialog;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import pl.rentera.dip.gwop.components.display.HtmlPane;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.dialog.AbstractDialog;
import pl.rentera.dip.gwop.util.Constants;

public class AboutDialog extends AbstractDialog {

    private static final long serialVersionUID = 3500405798998727749L;

    /**
     * Version text shown in the body; it is stored as given, so a null version prints as "Wersja
     * null".
     */
    private final String version;

    public AboutDialog(String title, Component owner, String version) {
        super(title, owner);
        // Assigned before createLayout, because createMainComponent reads it to build the version
        // line.
        this.version = version;
        setSize(Constants.DIALOG_ABOUT_WIDTH, Constants.DIALOG_ABOUT_HEIGHT);
        createLayout();
    }

    @Override
    protected JComponent createHeaderComponent() {
        return new JLabel(Icons.getLogoIcon());
    }

    @Override
    protected JComponent createMainComponent() {
        JPanel pane = new JPanel();
        pane.setLayout(new BoxLayout(pane,BoxLayout.PAGE_AXIS));
        HtmlPane textPane = new HtmlPane();
        textPane.setText("<i>Projekt współfinansowany ze środków Europejskiego Funduszu Rozwoju Regionalnego oraz ze środków Samorządu Województwa <br> w ramach Pomocy Technicznej Regionalnego Programu Operacyjnego dla Województwa Dolnośląskiego na lata 2007-2013</i>");
        pane.add(textPane);
        HtmlPane versionTextPane = new HtmlPane();
        versionTextPane.setText("Wersja " + version);
        pane.add(versionTextPane);
        return pane;
    }
}
