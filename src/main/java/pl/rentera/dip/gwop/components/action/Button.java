/*
 * Button using the default font with a preset action command. A listener is attached only when one
 * is given, so the button can be wired later.
 */
package pl.rentera.dip.gwop.components.action;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;

import pl.rentera.dip.gwop.components.font.DefaultFont;

public class Button extends JButton {

	private static final long serialVersionUID = -2667355386912717711L;

	public Button(final String text, final Icon iconButton, final String actionCommand, final ActionListener actionListener) {
		super(text, iconButton);
		setFont(new DefaultFont());
		setActionCommand(actionCommand);
		if (actionListener != null) {
			addActionListener(actionListener);
		}
	}

	public Button(final String text, final String actionCommand, final ActionListener actionListener) {
		// Passes a null icon for a text-only button.
		this(text, null, actionCommand, actionListener);
	}

}
