/*
 * Read-only wrapped text area with a lowered bevel border and a background taken from the
 * look-and-feel colour stored under "disabledText".
 */
package pl.rentera.dip.gwop.components.display;

import javax.swing.BorderFactory;
import javax.swing.UIManager;

import pl.rentera.dip.gwop.components.AbstractWrappedTextArea;

public class UneditableTextArea extends AbstractWrappedTextArea {

	private static final long serialVersionUID = -4232084340513153965L;

	public UneditableTextArea(String text) {

		super(text);

		setEditable(false);

		setBackground(UIManager.getColor("disabledText"));

		setBorder(BorderFactory.createLoweredBevelBorder());
	}
}
