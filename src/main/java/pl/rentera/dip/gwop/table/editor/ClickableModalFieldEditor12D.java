package pl.rentera.dip.gwop.table.editor;

import java.awt.Component;
import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import pl.rentera.dip.gwop.components.provider.ValueProvider;

/**
 * <p>
 * The modal TableCellEditor which opens a cell edit dialog instead of an in-cell
 * editor (i.e. cell never will stay on edit mode). After a valid edit the cell
 * two columns to the right is reset to zero.
 * </p>
 * <p>
 * <b>Be aware that edited value doesn't changes from within dialog but inside
 * valueProvider only, and should be retrieved from there only.</b>
 * </p>
 *
 */
public class ClickableModalFieldEditor12D extends AbstractCellEditor implements TableCellEditor {

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 4880452544311980274L;
	private final String title;
	private final JComponent editorComponent;
	private final ValueProvider valueProvider;
	private final Dimension dialogSize;

	/**
	 * Create new ClickableModalFieldEditor12D
	 *
	 * @param title
	 *            modal dialog title
	 * @param editorComponent
	 *            component used for editing cell values
	 * @param valueProvider
	 *            generic value holder between underlying model, component used
	 *            for editing and another cell editor to get through and modify
	 *            its value
	 * @param dialogSize
	 *            size of modal dialog for cell editing
	 */
	public ClickableModalFieldEditor12D(final String title, final JComponent editorComponent, final ValueProvider valueProvider,
			final Dimension dialogSize) {
		super();
		this.title = title;
		this.editorComponent = editorComponent;
		this.valueProvider = valueProvider;
		this.dialogSize = dialogSize;
	}

	/**
	 * Create new ClickableModalFieldEditor12D which will open default size
	 * dialog
	 *
	 * @param title
	 *            modal dialog title
	 * @param editorComponent
	 *            component used for editing cell values
	 * @param valueProvider
	 *            generic value holder between underlying model, component used
	 *            for editing and another cell editor to get through and modify
	 *            its value
	 */
	public ClickableModalFieldEditor12D(final String title, final JComponent editorComponent, final ValueProvider valueProvider) {
		// A null size makes CellEditorDialog use its default dimensions.
		this(title, editorComponent, valueProvider, null);
	}

	/**
	 * The edited value is written to the table directly, so there is nothing to return here.
	 */
	@Override
	public Object getCellEditorValue() {
		// we doesn't want use this feature at all
		return null;
	}

	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row,
			final int column) {
		// Seed the provider before the dialog is built; the editor component works only through
		// it.
		valueProvider.setValue(value);
		final CellEditorDialog cellEditorDialog = new CellEditorDialog(editorComponent, title, table, dialogSize);
		if (cellEditorDialog.isValueValid()) {
			table.setValueAt(valueProvider.getValue(), row, column);
			// The cell two columns to the right is cleared after the edited value is written, e.g.
			// an edit in view column 10 resets column 12. That column must exist. The zero has
			// scale 0, unlike the 0.00 the model puts in new rows.
			table.setValueAt(BigDecimal.ZERO, row, column + 2);
		}

		// no in-cell editor component - editing is done in the dialog
		return null;
	}
}
