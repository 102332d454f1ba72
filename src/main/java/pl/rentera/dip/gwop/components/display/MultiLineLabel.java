/*
 * Displays read-only text like a label but wraps it at word boundaries over as many lines as
 * needed, with no border, background or focus, sized from 15 columns.
 */
package pl.rentera.dip.gwop.components.display;

import javax.swing.JTextArea;

import pl.rentera.dip.gwop.components.PreferrableWidthAware;
import pl.rentera.dip.gwop.components.font.DefaultFont;

public class MultiLineLabel extends JTextArea implements PreferrableWidthAware {

	private static final long serialVersionUID = -6516216667184015618L;
	
	private static final int COLUMNS = 15;
	
	public MultiLineLabel(String text) {
		
		super();
		
		setEditable(false);
		
		setFont(new DefaultFont());
		
		setLineWrap(true);
		
		setText(text);
		
		setWrapStyleWord(true);
		
		setAutoscrolls(false);
		
		setBorder(null);
		
		setOpaque(false);
		
		setFocusable(false);
		
		setColumns(COLUMNS);
	}
	
	/**
	 * Returns null, so no preferable width is reported for this component.
	 */
	public Integer getPreferrableWidth() {
		
		return null;
	}
}
