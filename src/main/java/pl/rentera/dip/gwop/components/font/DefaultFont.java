package pl.rentera.dip.gwop.components.font;

import java.awt.Font;

/**
 * The default font used all over the application.
 */
public class DefaultFont extends Font {

	private static final long serialVersionUID = 635883358408321528L;

	public static final String FAMILY_DEFAULT = "Tahoma";

	public static final int SIZE_DEFAULT = 12;

	/**
	 * Creates a non-bold default font.
	 */
	public DefaultFont() {

		this(Font.PLAIN, SIZE_DEFAULT);
	}

	/**
	 * Every constructor ends here, so the family is always FAMILY_DEFAULT. HtmlPane also uses that
	 * name for its CSS font.
	 */
	protected DefaultFont(int style, int size) {

		super(FAMILY_DEFAULT, style, size);
	}

	protected DefaultFont(int style) {

		this(style, SIZE_DEFAULT);
	}
}
