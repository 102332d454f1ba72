package pl.rentera.dip.gwop.components.display;

import javax.swing.text.html.CSS;

import pl.rentera.dip.gwop.components.font.DefaultFont;
import pl.rentera.dip.gwop.css.CssStyle;

/**
 * Text pane used to display HTML based text.
 */
public class HtmlPane extends TextPane {

	private static final long serialVersionUID = 1669859916141779750L;

	/**
	 * Default font style applied to the whole text.
	 */
	private static final CssStyle STYLE_FONT_FAMILY_DEFAULT = new CssStyle(CSS.Attribute.FONT_FAMILY, DefaultFont.FAMILY_DEFAULT);

	public HtmlPane() {

		setOpaque(false);
		setFocusable(false);
		setContentType("text/html");
	}

	/**
	 * Wraps the given body markup in a div carrying the default font family, then moves the caret
	 * to the start so the top of the text is shown.
	 */
	@Override
	public void setText(String text) {

		super.setText("<html><body><div " + STYLE_FONT_FAMILY_DEFAULT.toStringWithStyle() + ">" + text + "</div></body></html>");

		setCaretPosition(0);
	}
}
