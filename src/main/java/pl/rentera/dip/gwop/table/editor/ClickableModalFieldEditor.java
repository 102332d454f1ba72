package pl.rentera.dip.gwop.table.editor;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import pl.rentera.dip.gwop.components.provider.ValueProvider;

/**
 * <p>
 * The modal TableCellEditor which opens a cell edit dialog instead of an in-cell
 * editor (i.e. cell never will stay on edit mode).
 * </p>
 * <p>
 * <b>Be aware that edited value doesn't changes from within dialog but inside
 * valueProvider only, and should be retrieved from there only.</b>
 * </p>
 *
 */
public class ClickableModalFieldEditor extends AbstractCellEditor implements TableCellEditor {

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 4880452544311980274L;
	/**
	 * Shared by every edit: the same editor component and value provider are reused for each
	 * dialog opened by this editor.
	 */
	private final String title;
	private final JComponent editorComponent;
	private final ValueProvider valueProvider;
	private final Dimension dialogSize;

	/**
	 * Create new ClickableModalFieldEditor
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
	public ClickableModalFieldEditor(final String title, final JComponent editorComponent, final ValueProvider valueProvider,
			final Dimension dialogSize) {
		super();
		this.title = title;
		this.editorComponent = editorComponent;
		this.valueProvider = valueProvider;
		this.dialogSize = dialogSize;
	}

	/**
	 * Create new ClickableModalFieldEditor which will open default size dialog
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
	public ClickableModalFieldEditor(final String title, final JComponent editorComponent, final ValueProvider valueProvider) {
		// A null size makes CellEditorDialog use its default dimensions.
		this(title, editorComponent, valueProvider, null);
	}

	/**
	 * The edited value is written to the table directly in getTableCellEditorComponent, so the
	 * usual stopCellEditing path has nothing to return.
	 */
	@Override
	public Object getCellEditorValue() {
		// we doesn't want use this feature at all
		return null;
	}

	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row,
			final int column) {
		// Seed the provider with the current cell value before the dialog is built, since the
		// editor component reads and writes the value only through it.
		valueProvider.setValue(value);
		final CellEditorDialog cellEditorDialog = new CellEditorDialog(editorComponent, title, table, dialogSize);
		// Whatever the provider holds afterwards is written back; the row and column are view
		// indexes, as JTable.setValueAt expects.
		if (cellEditorDialog.isValueValid()) {
			table.setValueAt(valueProvider.getValue(), row, column);
		}

		// no in-cell editor component - editing is done in the dialog
		return null;
	}
}
