/*
 * Toolbar button showing its text centred below the icon. It does not take focus, so a click
 * leaves focus on the component in use.
 */
package pl.rentera.dip.gwop.components.action;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.SwingConstants;

public class ToolBarButton extends Button {

	private static final long serialVersionUID = 701257120999264623L;

	public ToolBarButton(final String text, final Icon icon, final String command, final ActionListener listener) {
		super(text, icon, command, listener);
		setHorizontalTextPosition(SwingConstants.CENTER);
		setVerticalTextPosition(SwingConstants.BOTTOM);
		setFocusable(false);
	}

}
