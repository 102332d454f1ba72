package pl.rentera.dip.gwop.components.table.renderer;

import java.text.MessageFormat;

import javax.swing.JTable;

import org.apache.commons.lang.StringUtils;

/**
 * Renderer for JTable columns, which will perform a MessageFormat on the value with the following parameters:
 * <table border="1">
 * <tr>
 * <th>name</th>
 * <th>description</th>
 * </tr>
 * <tr>
 * <td>0</td>
 * <td>the value of the cell</td>
 * </tr>
 * <tr>
 * <td>1</td>
 * <td>true if the cell is selected</td>
 * </tr>
 * <tr>
 * <td>2</td>
 * <td>true if the cell has focus</td>
 * </tr>
 * <tr>
 * <td>3</td>
 * <td>the row index (1 based)</td>
 * </tr>
 * <tr>
 * <td>4</td>
 * <td>the column index (1 based)</td>
 * </tr>
 * </table>
 */
public class MessageFormatCellRenderer extends TextPaneCellRenderer {

	private static final long serialVersionUID = 8732225414110620662L;

	private final String messageFormat;
	private final String emptyText;

	public MessageFormatCellRenderer(final String messageFormat, final String emptyText) {
		this.messageFormat = messageFormat;
		this.emptyText = emptyText;
	}

	public MessageFormatCellRenderer(final String messageFormat) {
		this(messageFormat, null);
	}

	@Override
	protected String getTextToDisplay(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus,
			final int row, final int column) {
		if (emptyText != null && (value == null || StringUtils.isBlank(value.toString()))) {
			return emptyText;
		}
		// With a null emptyText, a blank value still goes through the pattern, with an empty
		// string as argument 0.
		return MessageFormat.format(messageFormat, getFormatArgs(table, value, isSelected, hasFocus, row, column));
	}

	protected Object[] getFormatArgs(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus,
			final int row, final int column) {
		// Indices are shifted to 1-based. With pattern "{3}. {0}", value "abc" in row 0 gives "1.
		// abc". Numbers are formatted by MessageFormat, so row 1234 shows as "1,235" in an English
		// locale.
		return new Object[] { value == null ? "" : value, isSelected, hasFocus, row + 1, column + 1 };
	}

}
