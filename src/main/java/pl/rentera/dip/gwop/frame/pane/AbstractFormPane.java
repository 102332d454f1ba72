/*
 * Borderless tabbed pane base that adds each form as a tab wrapped in a scroll pane, titled by the
 * message found under the form's id.
 */
package pl.rentera.dip.gwop.frame.pane;

import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.form.AbstractForm;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;

public abstract class AbstractFormPane extends JTabbedPane {
    
    private static final long serialVersionUID = -8990896563427876373L;

    public AbstractFormPane(int tabPlacement) {
        super(tabPlacement);
        setBorder(BorderFactory.createEmptyBorder());
    }
    
    public <T extends AbstractForm> T addTab(T form) {
        // Returns the form it was given, typed as passed, so callers can keep using it.
        add(getMessage(form.getFormId()), new ScrollPane(form));
        return form;
    }

    protected String getMessage(String message, Object... args) {
        return MessageSourceContext.getMessage(message, args);
    }
}
