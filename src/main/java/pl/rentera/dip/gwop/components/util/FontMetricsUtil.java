package pl.rentera.dip.gwop.components.util;

import java.awt.FontMetrics;

import javax.swing.text.JTextComponent;

public final class FontMetricsUtil {

	private FontMetricsUtil() {
	}

	/**
	 * Returns the height in pixels that the component's text will take when its words are wrapped to the given width.
	 */
	public static int getTextHeight(final JTextComponent component, final int prefWidth) {
		FontMetrics fontMetrics = component.getFontMetrics(component.getFont());

		// Newlines count only as word breaks, never as forced line breaks.
		String[] words = component.getText().split("[ \\n]");
		int rows = 1;
		int column = 0;
		for (int i = 0; i < words.length;) {
			String word = words[i];
			int w = fontMetrics.stringWidth(' ' + word);
			// Widths include a leading space. With prefWidth 100 and word widths 60 and 50, the
			// second word wraps, giving 2 rows. A word too wide for an empty row still takes a row
			// of its own.
			if (w + column <= prefWidth) {
				column += w;
				i++;
			} else {
				if (column == 0) {
					i++;
				} else {
					column = 0;
				}
				rows++;
			}
		}
		return rows * fontMetrics.getHeight();
	}

}
