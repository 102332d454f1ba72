/*
 * Base for indicator tables. Each instance owns a fresh WskaznikiTableModel, subclasses build
 * localized headers through addOrderedColumn, and setUpTable gives every subclass the same cell
 * setup: currency from the base value column rightwards, a text-pane renderer on the first
 * columns. Adding and removing rows goes straight to the model through the object returned by
 * getAddRemove.
 */
package pl.rentera.dip.gwop.table;

import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.action.AbstractAddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellRendererBlockDefinition;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableColumnDefinition;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.TextPaneCellRenderer;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.table.model.WskaznikiTableModel;

public abstract class AbstractWskaznikiTable extends
		AbstractGroupableTable<WskaznikiTableModel> {
	private static final long serialVersionUID = -7114194037602617714L;
	protected static final int COLUMN_JEDNOSTKA_MIARY = 1;
	protected static final int COLUMN_WARTOSC_BAZOWA = 2;
	/**
	 * Part of every header message key, so subclasses with different ids read different titles.
	 */
	private final String tableId;

	public AbstractWskaznikiTable(String tableId) {
		super(new WskaznikiTableModel());
		this.tableId = tableId;
	}

	protected GroupableColumnDefinition addOrderedColumn(
			GroupableTableHeaderBuilder builder, String titleKey,
			String columnIndex) {
		// The title key is "form.przebiegRealizacji.wskazniki." + tableId + ".column." + titleKey,
		// e.g. tableId "x" and titleKey "nazwa" give
		// "form.przebiegRealizacji.wskazniki.x.column.nazwa"; the cd result for the index is
		// passed along with the title and also returned to the caller.
		GroupableColumnDefinition lastColumn = builder.cd(columnIndex);
		builder.addColumnDefinition(builder.cd(MessageSourceContext
				.getMessage("form.przebiegRealizacji.wskazniki." + tableId
						+ ".column." + titleKey), lastColumn));
		return lastColumn;
	}

	public AddRemoveRow getAddRemove() {
		// A new action object is built on each call, and both operations act on this table's
		// model.
		return new AbstractAddRemoveRow(this) {

			public void addRow() {
				AbstractWskaznikiTable.this.getModel().appendRow();
			}

			@Override
			protected void removeRowInternal() {
				// Removes whichever row is selected at the moment of the call.
				AbstractWskaznikiTable.this.getModel().removeRow(
						AbstractWskaznikiTable.this.getSelectedRow());
			}

		};
	}

	@Override
	protected void setUpTable() {
		// blok od kolumny wartości bazowej do ostatniej kolumny, we wszystkich wierszach
		Block wartoscWskaznikaBlock = createBlock(0,
				COLUMN_WARTOSC_BAZOWA, -1, -1);

		// Renderer and editor share one block, so those cells both show and edit values as
		// currency.
		addBlockDefinition(new CellRendererBlockDefinition(
				new CurrencyCellRenderer(), this, wartoscWskaznikaBlock));

		addBlockDefinition(new CellEditorBlockDefinition(
				new CurrencyCellEditor(), this, wartoscWskaznikaBlock));

		// The fourth argument is the unit-of-measure column, so this block ends at that column and
		// does not overlap the currency block.
		addBlockDefinition(new CellRendererBlockDefinition(
				new TextPaneCellRenderer(), this,
				createBlock(0, 0, -1, COLUMN_JEDNOSTKA_MIARY)));

	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// The base value stays read-only even though it lies inside the currency editor block;
		// every other column follows the parent's rule.
		if (column == COLUMN_WARTOSC_BAZOWA) {
			return false;
		}
		return super.isCellEditable(row, column);
	}

}
