/*
 * Builds a fixed 20-row expense grid with a label column, a total money column and a pair of money
 * columns grouped under one header. setUpTable first registers block definitions that mark
 * read-only areas and attach one shared currency editor and renderer. It then appends the rows in
 * display order, so the hard-coded row indices in the blocks must match that append order. Four
 * heading rows, each followed by three breakdown rows, come first, then four trailing rows.
 */
package pl.rentera.dip.gwop.table;

import java.math.BigDecimal;

import javax.swing.UIManager;

import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellRendererBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.ReadOnlyBlockDefinition;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.model.CustomTableModel;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;

public class WydatkiTable extends AbstractGroupableTable<CustomTableModel> {

	private final static long serialVersionUID = -1250588468338613797L;

	public WydatkiTable() {
		super(new CustomTableModel());

		setUpAndInitialize();
	}

	@Override
	protected void setUpTable() {
		// Column 0 holds the row labels for all 20 rows (0 to 19), so it is kept read-only.
		addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(0, 0, 19, 0)));

		// wydatki ogółem
		CurrencyCellEditor currencyEditor = new CurrencyCellEditor();
		CurrencyCellRenderer currencyRenderer = new CurrencyCellRenderer();
		// Rows 0, 4, 8 and 12 are the heading rows that addPodzialWydatkow follows with three
		// breakdown rows. For row 4, the heading gets currency cells in columns 1 to 3, while rows
		// 5 to 7 are read-only in columns 2 and 3.
		for (int row : new int[] { 0, 4, 8, 12 }) {
			addBlockDefinition(new CellEditorBlockDefinition(currencyEditor, this, createBlock(row, 1, row, 3)));
			addBlockDefinition(new CellRendererBlockDefinition(currencyRenderer, this, createBlock(row, 1, row, 3)));

			addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(row + 1, 2, row + 3, 3)));
		}

		// w tym
		addBlockDefinition(new CellEditorBlockDefinition(currencyEditor, this, createBlock(0, 1, 19, 1)));
		addBlockDefinition(new CellRendererBlockDefinition(currencyRenderer, this, createBlock(0, 1, 19, 1)));

		// Rows 16 to 19 are the four rows appended after the last breakdown group.
		addBlockDefinition(new CellEditorBlockDefinition(currencyEditor, this, createBlock(16, 1, 19, 4)));
		addBlockDefinition(new CellRendererBlockDefinition(currencyRenderer, this, createBlock(16, 1, 19, 4)));

		// Append order fixes row indices: this heading becomes row 0 and its breakdown rows become
		// 1 to 3.
		getModel().appendRow(UIManager.getString("WydatkiTable.row.1"));
		addPodzialWydatkow();
		getModel().appendRow(UIManager.getString("WydatkiTable.row.2"));
		addPodzialWydatkow();
		getModel().appendRow(UIManager.getString("WydatkiTable.row.3"));
		addPodzialWydatkow();
		getModel().appendRow(UIManager.getString("WydatkiTable.row.4"));
		addPodzialWydatkow();
		// Rows 16 and 17 start with zero in columns 1 to 3; rows 18 and 19 below get only a label.
		getModel().appendRow(UIManager.getString("WydatkiTable.row.5"), BigDecimal.ZERO, BigDecimal.ZERO,
				BigDecimal.ZERO);
		getModel().appendRow(UIManager.getString("WydatkiTable.row.6"), BigDecimal.ZERO, BigDecimal.ZERO,
				BigDecimal.ZERO);
		getModel().appendRow(UIManager.getString("WydatkiTable.row.7"));
		getModel().appendRow(UIManager.getString("WydatkiTable.row.8"));
	}

	/**
	 * Appends three breakdown rows under the most recent heading, each with a zero in column 1
	 * only; it is called once per heading, adding 12 rows in total.
	 */
	private void addPodzialWydatkow() {
		getModel().appendRow(UIManager.getString("WydatkiTable.row.cross"), BigDecimal.ZERO);
		getModel().appendRow(UIManager.getString("WydatkiTable.row.inwest"), BigDecimal.ZERO);
		getModel().appendRow(UIManager.getString("WydatkiTable.row.doradcze"), BigDecimal.ZERO);
	}

	@Override
	protected void addColumnDefinitions(GroupableTableHeaderBuilder builder) {

		// Leaf columns in order are the label (0), the total (1), then the grouped header whose
		// two children become columns 2 and 3; money column widths come from ColumnWidths.MONEY.
		builder.addColumnDefinition(builder.cd("  "));
		builder.addColumnDefinition(builder.cd(UIManager.getString("WydatkiTable.header.ogolem")).width(ColumnWidths.MONEY));
		builder.addColumnDefinition(builder.cd(UIManager.getString("WydatkiTable.header.wartosc"),
				builder.cd(UIManager.getString("WydatkiTable.header.efrr")).width(ColumnWidths.MONEY),
				builder.cd(UIManager.getString("WydatkiTable.header.budzet")).width(ColumnWidths.MONEY)));

	}

}
