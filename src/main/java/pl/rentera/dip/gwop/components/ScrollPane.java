/*
 * Scroll pane that by default shows a vertical bar only when needed and never a horizontal one,
 * and scrolls 10 units per vertical step.
 */
package pl.rentera.dip.gwop.components;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Extension of JScrollPane with a larger vertical scroll unit increment.
 */
public class ScrollPane extends JScrollPane {

	private static final long serialVersionUID = -4285113062327200555L;

	private static final int UNIT_INCREMENT = 10;

	/**
	 * Policies follow JScrollPane's order, vertical before horizontal.
	 */
	public ScrollPane(final JComponent component, final int verticalPolicy, final int horizontalPolicy) {
		super(component, verticalPolicy, horizontalPolicy);
		getVerticalScrollBar().setUnitIncrement(UNIT_INCREMENT);
	}

	public ScrollPane(final JComponent coponent) {
		this(coponent, VERTICAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_NEVER);
	}

}
