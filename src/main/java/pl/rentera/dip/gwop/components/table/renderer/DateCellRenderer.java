package pl.rentera.dip.gwop.components.table.renderer;

import java.text.DateFormat;

/**
 * Renderer for JTable columns, which cells should display dates, using a format from FormatFactory
 */
public class DateCellRenderer extends AbstractDateCellRenderer {

	private static final long serialVersionUID = -513471357799691502L;

	/**
	 * Constructs a new DateCellRenderer
	 */
	public DateCellRenderer() {
	}

	/**
	 * Constructs a new DateCellRenderer
	 *
	 * @param format
	 *            the format to use
	 */
	public DateCellRenderer(final DateFormat format) {
		super(format);
	}

}
