/*
 * Nested tabbed pane with tabs on top that carries a message key and resolves it to its display
 * name on each call to getPaneName.
 */
package pl.rentera.dip.gwop.frame.pane;

import javax.swing.JTabbedPane;

public class InternalPane extends AbstractFormPane {

    private static final long serialVersionUID = -9052880162303277914L;

    private final String paneId;

    public InternalPane(String paneId) {
        super(JTabbedPane.TOP);
        this.paneId = paneId;
    }

    public String getPaneName() {
        return getMessage(paneId);
    }
}
