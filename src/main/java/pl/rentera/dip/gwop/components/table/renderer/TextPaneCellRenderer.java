package pl.rentera.dip.gwop.components.table.renderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import pl.rentera.dip.gwop.components.display.TextPane;

/**
 * Renderer for JTable cells based on a TextPane
 */
public class TextPaneCellRenderer extends TextPane implements TableCellRenderer {

	private static final long serialVersionUID = 8732225414110620662L;

	/**
	 * One strategy per renderer, bound to this component, which it restyles on every call.
	 */
	private final DefaultCellSelectionAndFocusStrategy selectionAndFocusStrategy = new DefaultCellSelectionAndFocusStrategy(this);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The same component paints every cell, so border, colours and text must all be reset on
		// each call, or values from the previous cell would show.
		selectionAndFocusStrategy.apply(table, value, isSelected, hasFocus, row, column);
		setText(getTextToDisplay(table, value, isSelected, hasFocus, row, column));

		// The shared instance is returned. A caller holding it after painting will see later
		// cells' state.
		return this;
	}

	/**
	 * Determines the text to display in the cell. The actual implementation of DefaultTableCellRenderer makes use of the toString
	 * method of the value.
	 *
	 * @param table
	 *            the table
	 * @param value
	 *            the value of the cell
	 * @param isSelected
	 *            true if the value is selected
	 * @param hasFocus
	 *            true if the value has focus
	 * @param row
	 *            the row
	 * @param column
	 *            the column
	 *
	 * @return the normal string to display
	 */
	protected String getTextToDisplay(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus,
			final int row, final int column) {
		return value == null ? "" : value.toString();
	}

	protected final DefaultCellSelectionAndFocusStrategy getSelectionAndFocusStrategy() {
		return this.selectionAndFocusStrategy;
	}

}
