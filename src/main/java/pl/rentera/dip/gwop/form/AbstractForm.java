package pl.rentera.dip.gwop.form;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.CharCountingLabel;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;
import pl.rentera.dip.gwop.form.components.SectionHeader;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.i18n.glossary.Glossary;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.populator.Populator;
import pl.rentera.dip.gwop.util.Constants;
import pl.rentera.dip.gwop.validation.WniosekValidationConstansts;

/**
 * Base panel for one form. It holds the form ID used as the message-key prefix and fixes the order
 * in which components are laid out.
 */
public abstract class AbstractForm extends JPanel implements
        Populator<Wniosek> {

    private static final long serialVersionUID = -5801664346145511634L;

    private final String formId;

    public AbstractForm(String formId) {
        this.formId = formId;
    }

    /**
     * Convenient method that retrieves a message using form's special context.
     *
     * @param messageCode
     *            a reference to a message
     * @param args
     *            values that will be placed instead of placeholders in a
     *            message
     * @return a localized message containing all placeholders filled
     */
    protected String getMessage(String messageCode, Object... args) {
        // The key is prefixed with the form ID. For example, formId "form.beneficjent.adresy" and
        // code "nrFaksu" give "form.beneficjent.adresy.nrFaksu".
        return getMessageInternal(formId + '.' + messageCode, args);
    }

    /**
     * @return the form ID
     */
    public String getFormId() {
        return formId;
    }

    /**
     * Sets up and lays out all child components.
     *
     * @param addYFiller
     *            set to <code>true</code> if free vertical space should be
     *            swallowed
     */
    protected final void layoutComponents(boolean addYFiller) {
        // The order matters. Components are added first, then the optional filler so it ends up
        // last, and then the panel is built. Listeners are attached only after building, so they
        // see the laid-out components. Call this from a subclass constructor, after the subclass
        // fields are initialized.
        LayoutBuilder builder = createLayoutBuilder();
        initFormComponents(builder);
        if (addYFiller) {
            builder.addYFiller();
        }
        builder.build(this);
        injectListeners();
    }

    /**
     * Lay out all required components via LayoutBuilder.
     *
     * @param builder
     *            used for laying out components
     */
    protected abstract void initFormComponents(LayoutBuilder builder);

    /**
     * Set up listeners in this method. It is called after laying out
     * components.
     */
    protected void injectListeners() {
    }

    /**
     * Override this method to create specialized LayoutBuilder.
     *
     * @return LayoutBuilder used for laying out components
     */
    protected LayoutBuilder createLayoutBuilder() {
        return new LayoutBuilder();
    }

    /**
     * Adds (by LayoutBuilder) a Section Header component. At the end of this
     * method a new row is started in LayoutBuilder.
     *
     * @param builder
     *            used for laying out components
     * @param headerMessageCode
     *            ID of section name that will be used from messages. Help text
     *            will be searched using this code + ".help".
     */
    protected void addHeaderSection(LayoutBuilder builder,
            String headerMessageCode) {
        // A new row is started both before and after the header, so the header always sits alone
        // in its own full-width row.
        builder.newRow();
        builder
                .addComponent(
                        new SectionHeader(
                                getMessage(headerMessageCode),
                                getMessage(headerMessageCode + ".help"),
                                getMessageInternal("application.help.title")),
                        Constraints.fullWidth());
        builder.newRow();
    }

    /**
     * Prepares new row in data section (starts a new row in layout builder and
     * prepares label on the left).
     *
     * @param builder
     *            layout builder used for laying our components
     * @param text
     *            label that should be added in data section on the left
     */
    protected void newDataRow(LayoutBuilder builder, String text) {
        builder.newRow();
        addRowLabel(builder, text);
    }

    /**
     * Prepares label text in one row. This methods purpose is displaying row
     * headers with indentation.
     *
     * @param builder
     *            layout builder used for laying out components
     * @param text
     *            label that should be added in data section on the left
     */
    protected void addRowLabel(LayoutBuilder builder, String text) {
        // The 20-pixel left inset indents row labels relative to section headers.
        builder.addComponent(new MultiLineLabel(text), Constraints.insets(
                new Insets(5, Constants.INDENTATION_FORM_ROW, 5, 5)));
    }

    protected void attachCounter(LayoutBuilder builder,
            JTextComponent component, int limit) {
        builder.addComponent(new CharCountingLabel(component, limit));
    }

    protected void attachCounter(LayoutBuilder builder, JTextComponent component) {
        // Uses a default limit of 50 characters.
        builder.addComponent(new CharCountingLabel(component, WniosekValidationConstansts.LENGTH_DEFAULT));
    }

    protected SelectBox<String> createSelectBox(Glossary<String> glossary) {
        // Every select box built here gets a NullSelectBoxEntry.
        return new SelectBox<String>(glossary, new NullSelectBoxEntry());
    }

    protected JComponent composeButtons(JButton... buttons) {
        LayoutBuilder builder = new LayoutBuilder(2);
        // JPanel's default flow layout places the buttons side by side in a single cell of the
        // builder.
        JPanel buttonPanel = new JPanel();
        for (JButton button : buttons) {
            buttonPanel.add(button);
        }
        builder.addComponent(buttonPanel);
        return builder.build();
    }

    private String getMessageInternal(String message, Object... args) {
        return MessageSourceContext.getMessage(message, args);
    }
}
