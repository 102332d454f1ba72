/*
 * Stacks a read-only text pane and a go-to button for each validation error, from top to bottom.
 * Each pane holds the upper-cased section message, followed by one line per field message. Each
 * button's listener stores only the error's position. A click walks through the errors again to
 * that position and moves the main pane to the target named by the error's group.
 */
package pl.rentera.dip.gwop.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextPane;

import pl.rentera.dip.gwop.components.display.TextPane;
import pl.rentera.dip.gwop.frame.pane.MainPane;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.validation.ValidationError;
import pl.rentera.dip.gwop.validation.ValidationErrors;

class ValidationErrorsWithButtons extends JComponent {

	private List<JTextPane> textPaneList;
	private List<JButton> buttonList;
	private ValidationErrors errors;
	
	public ValidationErrorsWithButtons(ValidationErrors errors) {
		textPaneList = new ArrayList<JTextPane>();
		buttonList = new ArrayList<JButton>();
		this.errors = errors;
		this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
		// This is the position given to each listener; a click finds its error by going through
		// the errors again in the same order.
		int error_no = 0;
		for (ValidationError error:errors) {
			JTextPane tp = new TextPane();
			tp.setSize(300, 300);
			StringBuilder fields = new StringBuilder();
			fields.append(getMessage(error.getQualifiedSectionCode(), error.getErrorArgs()).toUpperCase());
			fields.append("\n");
			String[] fieldCodes = error.getQualifiedFieldCodes();
			for (int i = 0; i < fieldCodes.length; i++) {
				if (i != 0) {
					fields.append("\n");
				}
				// The index array is read at the same position as each field code, so it needs at
				// least as many entries as there are field codes.
				fields.append(getMessage(fieldCodes[i], error.getIndices()[i]));
			}
			tp.setText(fields.toString());
			tp.setEditable(false);
			this.textPaneList.add(tp);
			this.add(tp);
			JButton button = new JButton(MessageSourceContext.getMessage("goTo.label"));
			button.addActionListener(new goToListener(error_no));
			error_no++;
			this.buttonList.add(button);
			this.add(button);
		}
	}

	private String getMessage(String messageCode, Object... args) {
		return MessageSourceContext.getMessage(messageCode, args);
	}
	
	private class goToListener implements ActionListener {

		private int number;
		
		public goToListener(int number) {
			super();
			this.number = number;
		}

		public void actionPerformed(ActionEvent actionEvent) {
			int i = 0;
			for (ValidationError error: errors) {
				if (i == number) {
					// The group is split on dots and its first two parts are passed as the target,
					// so a group with no dot cannot supply a second part.
					String [] parts = error.getErrorGroup().split("\\.");
					MainPane.getInstance().GoTo(parts[0], parts[1]);
					break;
				}
				i++;
			}
		}
	}
}
