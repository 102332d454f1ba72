/*
 * Shows a cell holding a list of dates one per line, each formatted by the base class's formatter.
 */
package pl.rentera.dip.gwop.components.table.renderer;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Renderer for JTable columns, which table model class return List<Date> in cell
 */
public class MultilpleDateCellRenderer extends AbstractDateCellRenderer {

	private static final long serialVersionUID = -3555411738353383365L;

	public MultilpleDateCellRenderer() {
	}

	public MultilpleDateCellRenderer(DateFormat formatter) {
		super(formatter);
	}

	@Override
	protected String formatValue(Object value) {
		@SuppressWarnings("unchecked")
		final List<Date> dates = (List<Date>) value;

		if (dates == null) {
			return "";
		}

		final StringBuilder builder = new StringBuilder();
		// Every date, the last one too, gets a trailing newline; a null date yields an empty line,
		// and an empty list an empty string.
		for (final Date date : dates) {
			builder.append(super.formatValue(date) + '\n');
		}
		return builder.toString();
	}
}
