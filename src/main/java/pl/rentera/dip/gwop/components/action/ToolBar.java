/*
 * Toolbar that cannot be dragged off, and whose added buttons are held at a fixed width.
 */
package pl.rentera.dip.gwop.components.action;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JToolBar;

public class ToolBar extends JToolBar {

	private static final long serialVersionUID = -4672420581248033852L;

	public ToolBar() {
		super();
		setFloatable(false);
	}

	public Component addToolbarButton(final ToolBarButton textButton) {
		add(textButton);
		// The height comes from the button's own preferred size, read before it is overwritten.
		// Setting minimum, maximum and preferred alike stops the layout from stretching or
		// shrinking the button.
		Dimension btnSize = new Dimension(100, textButton.getPreferredSize().height);
		textButton.setMinimumSize(btnSize);
		textButton.setMaximumSize(btnSize);
		textButton.setPreferredSize(btnSize);
		return textButton;
	}

}
