/*
 * JLabel preset with the application's default font; the no-argument form starts with empty text.
 */
package pl.rentera.dip.gwop.components.display;

import javax.swing.JLabel;

import pl.rentera.dip.gwop.components.font.DefaultFont;

public class Label extends JLabel {

	private static final long serialVersionUID = -5341822832890387337L;
	
	public Label(String text) {
		
		super(text);
		
		setFont(new DefaultFont());
	}
	
	public Label() {
		
		this("");
	}	
}
