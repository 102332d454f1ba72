package pl.rentera.dip.gwop.components.table.renderer;

import javax.swing.JTable;

/**
 * Lets a cell renderer take its border and colours for a cell's selection and focus state from a
 * separate object.
 */
public interface CellSelectionAndFocusStrategy {

	/**
	 * Apply the strategy to a component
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
	 *            the row (zero based)
	 * @param column
	 *            the column (zero based)
	 */
	public abstract void apply(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column);

}
