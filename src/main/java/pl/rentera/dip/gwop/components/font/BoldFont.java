/*
 * Default font family and size, in bold style.
 */
package pl.rentera.dip.gwop.components.font;

import java.awt.Font;

public class BoldFont extends DefaultFont {

	private static final long serialVersionUID = 5055969683209997850L;
	
	public BoldFont() {
		
		super(Font.BOLD);
	}
}
