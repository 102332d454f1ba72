/*
 * Single-line text field with the default font, an etched border and a copy-and-paste popup menu.
 * Its document is a MaxLengthPlainDocument that replaces the one JTextField creates.
 */
package pl.rentera.dip.gwop.components.input;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

import pl.rentera.dip.gwop.components.MaxLengthPlainDocument;
import pl.rentera.dip.gwop.components.action.CopyPasteContextMenu;
import pl.rentera.dip.gwop.components.font.DefaultFont;

public class TextField extends JTextField {

    private static final long serialVersionUID = -2808892236979866770L;

    public TextField() {
        setFont(new DefaultFont());
        setBorder(BorderFactory.createEtchedBorder());
        setComponentPopupMenu(new CopyPasteContextMenu());

        setDocument(new MaxLengthPlainDocument());
    }

}
