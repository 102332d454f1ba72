/*
 * Builds a nine-row table of expense funding sources with an ordinal column, a source label column
 * and three money columns. setUpTable appends the rows first, then lays block definitions over
 * them: read-only label areas, a modal text editor for the free-named source row, SumaOgolemBlock
 * subtotals and currency editing. The ordinal strings in column 0 spell out the sums the
 * SumaOgolemBlock instances compute. They are shifted by one from the row indices because ordinals
 * start at 1 and row indices at 0.
 */
package pl.rentera.dip.gwop.table;

import java.math.BigDecimal;

import javax.swing.UIManager;

import pl.rentera.dip.gwop.components.input.EditableTextArea;
import pl.rentera.dip.gwop.components.provider.TextComponentValueProvider;
import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellRendererBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.ReadOnlyBlockDefinition;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.model.CustomTableModel;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.MessageFormatCellRenderer;
import pl.rentera.dip.gwop.table.block.SumaOgolemBlock;
import pl.rentera.dip.gwop.table.editor.ClickableModalFieldEditor;

public class ZrodlaWydatkowTable extends AbstractGroupableTable<CustomTableModel> {

	private final static long serialVersionUID = 2252601005274630085L;
	/**
	 * Zero with scale 2 (0.00), so seeded money cells and the sums built from them carry two
	 * decimal places.
	 */
	private final BigDecimal initialZeroValue = BigDecimal.ZERO.setScale(2);

	public ZrodlaWydatkowTable() {
		super(new CustomTableModel());
		setUpAndInitialize();
	}

	@Override
	protected void setUpTable() {
		// Rows 0 to 3 get no money values: rows 0 and 3 are filled by subtotals below, and rows 1
		// and 2 are left for currency input.
		getModel().appendRow("1=2+3", UIManager.getString("ZrodlaWydatkow.row.srodkiPubliczne"));
		getModel().appendRow("2", UIManager.getString("ZrodlaWydatkow.row.efrr"));
		getModel().appendRow("3", UIManager.getString("ZrodlaWydatkow.row.krajoweSrodkiPubliczne"));
		getModel().appendRow("4=5+6+7", UIManager.getString("ZrodlaWydatkow.row.srodkiPrywatne"));
		getModel().appendRow("5", UIManager.getString("ZrodlaWydatkow.row.kredyt"),
				initialZeroValue, initialZeroValue, initialZeroValue);
		getModel().appendRow("6", "w tym \u015brodki w\u0142asne beneficjenta",
				initialZeroValue, initialZeroValue, initialZeroValue);
		// Row 6 has an empty label; its column 1 is filled through the modal editor set up below.
		getModel().appendRow("7", "",
				initialZeroValue, initialZeroValue, initialZeroValue);
		getModel().appendRow("8", UIManager.getString("ZrodlaWydatkow.row.suma"),
				initialZeroValue, initialZeroValue, initialZeroValue);

		// Row 8 is not part of any subtotal.
		getModel().appendRow("9", UIManager.getString("ZrodlaWydatkow.row.ebi"),
				initialZeroValue, initialZeroValue, initialZeroValue);

		// Read-only covers ordinal and label for rows 0 to 5 and 7 to 8, but only the ordinal of
		// row 6, which leaves its label cell open for the modal editor.
		addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(0, 0, 5, 1)));
		addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(6, 0, 6, 0)));
		addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(7, 0, 8, 1)));

		// The label of row 6 is shown through a MessageFormatCellRenderer built from the
		// inneZrodla resource pattern. It is edited in a modal dialog holding an EditableTextArea,
		// paired with a TextComponentValueProvider over that same text area.
		addBlockDefinition(new CellRendererBlockDefinition(new MessageFormatCellRenderer(UIManager
				.getString("ZrodlaWydatkow.row.inneZrodla")), this, createBlock(6, 1, 6, 1)));

		final EditableTextArea inneZrodaEditableTextArea = new EditableTextArea();
		addBlockDefinition(new CellEditorBlockDefinition(new ClickableModalFieldEditor("Inne \u017ar\u00f3d\u0142a wydatk\u00f3w",
				inneZrodaEditableTextArea, new TextComponentValueProvider(inneZrodaEditableTextArea)), this,
				createBlock(6, 1, 6, 1)));

		// Subtotal per money column: row 0 equals row 1 plus row 2, matching ordinal 1=2+3, so
		// 100.00 and 50.00 give 150.00.
		addBlockDefinition(new SumaOgolemBlock(this, createBlock(0, 2, 0, 4), new int[] { 1, 2 }));

		// Row 3 equals rows 4 + 5 + 6, matching ordinal 4=5+6+7.
		addBlockDefinition(new SumaOgolemBlock(this, createBlock(3, 2, 3, 4), new int[] { 4, 5, 6 }));

		// Row 7 (ordinal 8) adds the two subtotal rows 0 and 3, so its value depends on their
		// results.
		addBlockDefinition(new SumaOgolemBlock(this, createBlock(7, 2, 7, 4), new int[] { 0, 3 }));

		// Currency editing and rendering span all money columns 2 to 4.
		addBlockDefinition(new CellEditorBlockDefinition(new CurrencyCellEditor(), this, createBlock(0, 2, 17, 4)));
		addBlockDefinition(new CellRendererBlockDefinition(new CurrencyCellRenderer(), this, createBlock(0, 2, 17, 4)));

		// The header row heights 80 and 20 fit the two header levels built in
		// addColumnDefinitions.
		setHeaderRowHeights(80, 20);
	}

	@Override
	protected void addColumnDefinitions(GroupableTableHeaderBuilder builder) {
		// i numbers the second header level, so columns 0 to 4 show sub-headers "0" to "4" under
		// their titled group headers.
		int i = 0;
		builder.addColumnDefinition(builder.cd(
				UIManager.getString("ZrodlaWydatkow.header.lp"), builder.cd(Integer.toString(i++)).width(60)));
		builder.addColumnDefinition(builder.cd(
				UIManager.getString("ZrodlaWydatkow.header.zrodlo"), builder.cd(Integer.toString(i++))));
		builder.addColumnDefinition(builder.cd(
				UIManager.getString("ZrodlaWydatkow.header.kwotaZUmowy"), builder.cd(Integer.toString(i++))
						.width(ColumnWidths.MONEY_WIDE)));
		builder.addColumnDefinition(builder.cd(
				UIManager.getString("ZrodlaWydatkow.header.kwotaRozliczana"), builder.cd(Integer.toString(i++))
						.width(ColumnWidths.MONEY_WIDE)));
		builder.addColumnDefinition(builder.cd(
				UIManager.getString("ZrodlaWydatkow.header.kwotaNarastajaco"), builder.cd(Integer.toString(i++))
						.width(ColumnWidths.MONEY_WIDE)));
	}
}
