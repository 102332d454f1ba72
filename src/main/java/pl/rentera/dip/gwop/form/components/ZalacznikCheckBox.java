package pl.rentera.dip.gwop.form.components;

import javax.swing.JCheckBox;

import pl.rentera.dip.gwop.components.font.DefaultFont;

/**
 * Check box of one attachment line, in the default font.
 */
public class ZalacznikCheckBox extends JCheckBox {

	private static final long serialVersionUID = -7719012478431853318L;

	public ZalacznikCheckBox(String text) {
		super(text);
		setFont(new DefaultFont());
	}
}
