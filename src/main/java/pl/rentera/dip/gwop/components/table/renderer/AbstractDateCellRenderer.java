package pl.rentera.dip.gwop.components.table.renderer;

import java.text.DateFormat;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.util.FormatFactory;

/**
 * Base class renderer for JTable columns, which cells should display dates, using a format from FormatFactory
 */
public abstract class AbstractDateCellRenderer extends TextPaneCellRenderer {

	private static final long serialVersionUID = 2593909194933930722L;

	/**
	 * Formatting is shared by every cell this renderer paints, since the same instance draws each
	 * cell in turn.
	 */
	private final DateFormat formatter;

	/**
	 * Constructs a new AbstractDateCellRenderer
	 */
	public AbstractDateCellRenderer() {
		this(FormatFactory.createDateFormatter());
	}

	/**
	 * Constructs a new AbstractDateCellRenderer
	 *
	 * @param format
	 *            the format to use
	 */
	public AbstractDateCellRenderer(final DateFormat format) {
		this.formatter = format;
	}

	protected DateFormat getFormatter() {
		return formatter;
	}

	/**
	 * Applies the formatting to the value. This does not depend on the values selected state or the row/column
	 *
	 * @param value
	 *            the value of the cell
	 *
	 * @return the formatted value
	 */
	protected String formatValue(final Object value) {
		// Null shows as blank. DateFormat.format(Object) accepts a Date or a Number and throws
		// IllegalArgumentException for any other type.
		return value == null ? "" : formatter.format(value);
	}

	@Override
	protected String getTextToDisplay(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus,
			final int row, final int column) {
		return formatValue(value);
	}

}
