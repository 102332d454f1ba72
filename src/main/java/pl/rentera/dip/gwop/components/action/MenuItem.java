/*
 * Menu item carrying an action command, with the listener attached only when it is not null.
 */
package pl.rentera.dip.gwop.components.action;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MenuItem extends JMenuItem {

	private static final long serialVersionUID = 2969999007350027812L;

	public MenuItem(final String text, final String actionCommand, final ActionListener actionListener) {
		super(text);
		setActionCommand(actionCommand);
		if (actionListener != null) {
			addActionListener(actionListener);
		}
	}

}
