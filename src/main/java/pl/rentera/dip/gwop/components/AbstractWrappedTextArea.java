package pl.rentera.dip.gwop.components;

import javax.swing.JTextArea;

import pl.rentera.dip.gwop.components.font.DefaultFont;

/**
 * Extension of JTextArea with word wrapping and the default font.
 */
public abstract class AbstractWrappedTextArea extends JTextArea {

	private static final long serialVersionUID = 4096719150268719518L;

	public AbstractWrappedTextArea(final String text) {
		super(text);
		setLineWrap(true);
		// Lines wrap at word boundaries rather than mid-word, so text needs no horizontal
		// scrolling.
		setWrapStyleWord(true);
		setFont(new DefaultFont());
	}

}
