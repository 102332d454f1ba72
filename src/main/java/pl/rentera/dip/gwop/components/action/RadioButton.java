/*
 * Radio button using the default font. Its constructors chain down to the full one, filling a
 * missing listener with null and a missing selection with false.
 */
package pl.rentera.dip.gwop.components.action;

import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

import pl.rentera.dip.gwop.components.font.DefaultFont;

public class RadioButton extends JRadioButton {

	private static final long serialVersionUID = 2126029160970559023L;

	public RadioButton(final String text, final String actionCommand, final ActionListener actionListener, final boolean selected) {
		super(text, selected);
		setFont(new DefaultFont());
		setActionCommand(actionCommand);
		if (actionListener != null) {
			addActionListener(actionListener);
		}
	}

	public RadioButton(final String text, final String actionCommand, final ActionListener actionListener) {
		this(text, actionCommand, actionListener, false);
	}

	public RadioButton(final String text, final String actionCommand) {
		this(text, actionCommand, null, false);
	}

	public RadioButton(final String text) {
		// With a null command, AbstractButton falls back to the button text as the command of
		// fired events.
		this(text, null);
	}

}
