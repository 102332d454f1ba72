/*
 * Renders cell text read-only and unfocusable, on a fixed background.
 */
package pl.rentera.dip.gwop.components.table.renderer;

import java.awt.Color;

/**
 * Readonly not focusable field renderer
 */
public class ReadOnlyFieldRenderer extends TextPaneCellRenderer {
	private static final long serialVersionUID = 7328208747185342746L;

	public ReadOnlyFieldRenderer(Color backgroundColor) {
		// This colour replaces the look-and-feel background even for selected cells.
		getSelectionAndFocusStrategy().setBackground(backgroundColor);
		setEditable(false);
		setFocusable(false);
	}

	public ReadOnlyFieldRenderer() {
		this(Color.LIGHT_GRAY);
	}
}
