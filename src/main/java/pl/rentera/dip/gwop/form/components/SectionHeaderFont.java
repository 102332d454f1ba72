/*
 * Bold 14-point variant of the default font, used for section titles.
 */
package pl.rentera.dip.gwop.form.components;

import java.awt.Font;

import pl.rentera.dip.gwop.components.font.DefaultFont;

public class SectionHeaderFont extends DefaultFont {
	
	private static final long serialVersionUID = 3337741806185879328L;
	private static final int SIZE = 14;
	
	public SectionHeaderFont() {
	    super(Font.BOLD, SIZE);
    }
}
