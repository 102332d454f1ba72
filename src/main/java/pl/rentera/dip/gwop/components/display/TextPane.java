package pl.rentera.dip.gwop.components.display;

import javax.swing.JTextPane;

import pl.rentera.dip.gwop.components.font.DefaultFont;

/**
 * Text pane used to display text based on text styles.
 */
public class TextPane extends JTextPane {

	private static final long serialVersionUID = 8083008008214684853L;

	/**
	 * Starts with the default font, and HtmlPane inherits it.
	 */
	public TextPane() {

		setFont(new DefaultFont());
	}
}
