/*
 * Shows a non-modal window with the result of a validation, using the shared dialog layout. The
 * constructor stores the errors and then builds the layout, which calls the header and main hooks
 * below and makes the window visible. Both hooks choose their content by whether any error exists.
 */
package pl.rentera.dip.gwop.dialog;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

import pl.rentera.dip.gwop.components.font.BoldFont;
import pl.rentera.dip.gwop.custom.Icons;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.validation.ValidationErrors;

/**
 * Dialog z bledami.
 */
public class ValidationErrorsDialog extends AbstractDialog {
	
	/**
	 * Serial id.
	 */
	private static final long serialVersionUID = 905212556895277364L;
	
	// the errors
	private final ValidationErrors errors;
	
	/**
	 * Tworzy dialog do wyswietlania błędów.
	 * 
	 * @param owner
	 * 		the owner frame
	 * @param errors
	 * 		the validation errors
	 */
	public ValidationErrorsDialog(JFrame owner, ValidationErrors errors) {
		super(MessageSourceContext.getMessage("dialog.validation.title"), owner);
		// The base constructor creates the dialog as modal, so this switch lets the main window
		// stay usable while the errors are shown.
		setModal(false);
		this.errors = errors;
		// The errors must be stored first, because createLayout calls both hooks and they read
		// this field.
		createLayout();
	}
	
	@Override
	protected JComponent createHeaderComponent() {
		JLabel label = null;
		
		if (errors.hasErrors()) {
			label = new JLabel("<html>"
					+ MessageSourceContext.getMessage("dialog.validation.errorsExist") + "</html>");
            label.setFont(new BoldFont());
            label.setIcon(Icons.getValidationErrorsIcon());
		} else {
			label = new JLabel(MessageSourceContext.getMessage("dialog.validation.noErrors"));
			// With no errors there is no list to show, so the default dialog size is reduced to
			// 300 by 150.
			setSize(300, 150);
            label.setFont(new BoldFont());
            label.setIcon(Icons.getValidationOKIcon());
		}
		
		return label;
	}
	
	@Override
	protected JComponent createMainComponent() {
		if (errors.hasErrors()) {
			return new ValidationErrorsWithButtons(errors);
		}
		
		return null;
	}
	
}
