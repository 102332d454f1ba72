/*
 * Shows a row's position instead of the cell value, through the getTextToDisplay hook of
 * TextPaneCellRenderer.
 */
package pl.rentera.dip.gwop.components.table.renderer;

import javax.swing.JTable;

/**
 * Shows the number of the row, counted from 1 at firstRow.
 */
public class OrderNumberCellRenderer extends TextPaneCellRenderer {

	private static final long serialVersionUID = 2086394513371442196L;

	private final int firstRow;

	public OrderNumberCellRenderer(final int firstRow) {
		this.firstRow = firstRow;
	}

	public OrderNumberCellRenderer() {
		this(0);
	}

	@Override
	protected String getTextToDisplay(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus,
			final int row, final int column) {
		// With firstRow 2, row 2 shows "1" and row 5 shows "4"; a row above firstRow shows zero or
		// less.
		return Integer.toString(row - firstRow + 1);
	}

}
