/*
 * A progress table with a variable number of task rows above five fixed summary rows ("OGÓŁEM" and
 * four breakdown rows), which setUpTable appends last. Block definitions address rows by negative
 * indices counted from the bottom. -1 is the last row, -INITIAL_ROW_COUNT is "OGÓŁEM", and
 * -INITIAL_ROW_COUNT - 1 is the last task row, so each range tracks the table as tasks are added.
 * addRow inserts tasks directly above "OGÓŁEM", and removal is limited to task rows, so the fixed
 * block always stays at the bottom.
 */
package pl.rentera.dip.gwop.table;

import java.math.BigDecimal;

import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.action.AbstractAddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellRendererBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.InitializingBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.ReadOnlyBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.SumBlockDefinition;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.editor.SelectBoxFieldEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.MessageFormatCellRenderer;
import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.table.block.ProcentRealizacjiNiezrealizowanyBlock;
import pl.rentera.dip.gwop.table.model.PostepRFPTableModel;
import pl.rentera.dip.gwop.util.Constants;

public class PostepRFPTable extends AbstractGroupableTable<PostepRFPTableModel> {

	private static final long serialVersionUID = -2331712515961879462L;
	/**
	 * The number of fixed rows at the bottom. Every negative block bound and getZadaniaCount
	 * depend on it, so changing it also means changing the rows appended in setUpTable.
	 */
	private static final int INITIAL_ROW_COUNT = 5;

	public PostepRFPTable() {
		super(new PostepRFPTableModel());
		setUpAndInitialize();
		// One height per header level; the expenditure groups are three levels deep (title,
		// ogółem/kwalifikowalne, number).
		setHeaderRowHeights(80, 15, 15);
	}

	@Override
	protected void setUpTable() {		
		// One editor instance is shared by the task-row and breakdown-row editor blocks below.
		final CurrencyCellEditor currencyEditor = new CurrencyCellEditor();

		// Task rows, from 0 through the last row above "OGÓŁEM", display the task column through
		// this MessageFormat pattern.
		addBlockDefinition(new CellRendererBlockDefinition(new MessageFormatCellRenderer("Zadanie nr {3} ({0})"), this, createBlock(0, PostepRFPTableModel.COLUMN_ZADANIE, -1 * INITIAL_ROW_COUNT - 1, PostepRFPTableModel.COLUMN_ZADANIE)));
		// The labels of the five fixed rows cannot be edited.
		addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(-1 * INITIAL_ROW_COUNT, PostepRFPTableModel.COLUMN_ZADANIE, -1, PostepRFPTableModel.COLUMN_ZADANIE)));
		// Starts at -4, so the "OGÓŁEM" row keeps its status column editable (see the status editor
		// below), while the four "W tym" rows do not.
		addBlockDefinition(new ReadOnlyBlockDefinition(this, createBlock(-1 * INITIAL_ROW_COUNT + 1, PostepRFPTableModel.COLUMN_STAN_REALIZACJI, -1, PostepRFPTableModel.COLUMN_STAN_REALIZACJI)));
        
		// Covers the percent column in every row, both task and fixed.
		addBlockDefinition(new ProcentRealizacjiNiezrealizowanyBlock(this, createBlock(0, PostepRFPTableModel.COLUMN_PROCENT_REALIZACJI, -1, PostepRFPTableModel.COLUMN_PROCENT_REALIZACJI)));
        
        // Task rows get the currency editor in all four expenditure columns.
        addBlockDefinition(new CellEditorBlockDefinition(currencyEditor, this, createBlock(0, PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM, -1 * INITIAL_ROW_COUNT - 1, PostepRFPTableModel.COLUMN_WYDATKI_OD_POCZATKU_KWALIFIKOWANE)));
        // In each of columns 2 to 5, the "OGÓŁEM" row is the sum of all task rows. For example,
        // tasks of 100 and 250 give 350. That row gets no editor, because the editor block after
        // this loop starts at -4.
        for (int col = PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM; col <= PostepRFPTableModel.COLUMN_WYDATKI_OD_POCZATKU_KWALIFIKOWANE; col++) {
            addBlockDefinition(new SumBlockDefinition(this, createBlock(-1 * INITIAL_ROW_COUNT, col, -1 * INITIAL_ROW_COUNT, col), createBlock(0, col, -1 * INITIAL_ROW_COUNT - 1, col)));
        }
		// The four breakdown rows (-4 to -1) also get the editor. "OGÓŁEM" is excluded because its
		// values are sums.
		addBlockDefinition(new CellEditorBlockDefinition(currencyEditor, this, createBlock(-1 * INITIAL_ROW_COUNT + 1, PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM, -1, PostepRFPTableModel.COLUMN_WYDATKI_OD_POCZATKU_KWALIFIKOWANE)));

        // The currency renderer spans every row, from the first expenditure column through the
        // percent column.
        addBlockDefinition(new CellRendererBlockDefinition(new CurrencyCellRenderer(), this, createBlock(0, PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM, -1, PostepRFPTableModel.COLUMN_PROCENT_REALIZACJI)));          
        // Registers BigDecimal.ZERO as the initializing value for the breakdown rows' expenditure
        // cells; the "OGÓŁEM" row gets its value from the sum blocks instead.
        addBlockDefinition(new InitializingBlockDefinition(BigDecimal.ZERO, this, createBlock(-1 * INITIAL_ROW_COUNT + 1, PostepRFPTableModel.COLUMN_WYDATKI_AKTUALNE_OGOLEM, -1, PostepRFPTableModel.COLUMN_WYDATKI_OD_POCZATKU_KWALIFIKOWANE)));

        // The status choices come from the GLOSSARY_STAN_REALIZACJI glossary, with a
        // NullSelectBoxEntry as the empty choice.
        final SelectBox<String> stanRealizacjiSelectBox = new SelectBox<String>(new ResourceBundleGlossary(Constants.GLOSSARY_STAN_REALIZACJI), new NullSelectBoxEntry());
        // The range ends at -INITIAL_ROW_COUNT, so task rows and "OGÓŁEM" get the status editor.
        addBlockDefinition(new CellEditorBlockDefinition(new SelectBoxFieldEditor<String>(stanRealizacjiSelectBox), this, createBlock(0, PostepRFPTableModel.COLUMN_STAN_REALIZACJI, -1 * INITIAL_ROW_COUNT, PostepRFPTableModel.COLUMN_STAN_REALIZACJI)));
        
        // Uses the same NullSelectBoxEntry value that addRow inserts, so new and initial rows
        // start alike.
        addBlockDefinition(new InitializingBlockDefinition(new NullSelectBoxEntry(), this, createBlock(0, PostepRFPTableModel.COLUMN_STAN_REALIZACJI, -1 * INITIAL_ROW_COUNT, PostepRFPTableModel.COLUMN_STAN_REALIZACJI)));
        
        // The order of these five appends fixes the bottom indices the blocks rely on: "OGÓŁEM" is
        // -5 and the "mieszkalnictwo" row is -1.
        getModel().appendRow("OGÓŁEM");
        getModel().appendRow("W tym wydatki poniesione na zakup gruntów");
        getModel().appendRow("W tym cross-financing");
        getModel().appendRow("Wydatki związane z kosztami pośrednimi/ogólnymi rozliczanymi ryczałtowo");
        getModel().appendRow("W tym wydatki poniesione na mieszkalnictwo");
	}
	@Override
	protected void addColumnDefinitions(final GroupableTableHeaderBuilder builder) {
		// i numbers the leaf columns 1 to 6 in definition order. The last column shows the literal
		// label "7=(6/4)*100" instead of a number.
		int i = 1;
		builder.addColumnDefinition(builder.cd("Zadania założone<br>w umowie<br>o dofinansowanie", builder.cd(Integer.toString(i++))));
		builder.addColumnDefinition(builder.cd("Stan realizacji", builder.cd(Integer.toString(i++)).width(ColumnWidths.STAN_REALIZACJI)));
		builder.addColumnDefinition(builder.cd("Wydatki przypisane zadaniom<br>określonym w aktualnym harmonogramie<br>rzeczowo-finansowym",
						builder.cd("ogółem", builder.cd(Integer.toString(i++)).width(ColumnWidths.MONEY)),
						builder.cd("kwalifikowalne", builder.cd(Integer.toString(i++)).width(ColumnWidths.MONEY)))
		);
		builder.addColumnDefinition(builder.cd("Wydatki od początku<br>realizacji projektu", builder.cd("ogółem", builder.cd(Integer.toString(i++)).width(ColumnWidths.MONEY)),
						builder.cd("kwalifikowalne", builder.cd(Integer.toString(i++)).width(ColumnWidths.MONEY)))
		);
		builder.addColumnDefinition(builder.cd("% realizacji", builder.cd("7=(6/4)*100").width(90)));
	}
	
	/**
	 * Removal is allowed only when the selected row is below getZadaniaCount. For example, with 7
	 * rows there are 2 tasks (0 and 1), so selecting row 2 ("OGÓŁEM") cannot be removed.
	 */
	public AddRemoveRow getAddRemoveRow() {
		return new AbstractAddRemoveRow(this) {
			@Override
			public void addRow() {
				PostepRFPTable.this.addRow();
			}
			@Override
			protected void removeRowInternal() {
				PostepRFPTable.this.getModel().removeRow(PostepRFPTable.this.getSelectedRow());
			}
			@Override
			public boolean canRemoveRow() {
				final int selectedRow = PostepRFPTable.this.getSelectedRow();
				return (selectedRow >= 0) && (selectedRow < PostepRFPTable.this.getZadaniaCount()); 
			}
		};
	}

	public void addRow() {
		// Inserting at index getZadaniaCount places the new task directly above "OGÓŁEM", with an
		// empty name and an empty status entry.
		getModel().insertRow(getZadaniaCount(), "", new NullSelectBoxEntry());
	}

	/**
	 * Total rows minus the five fixed ones. A fresh table with 5 rows gives 0.
	 */
	public int getZadaniaCount() {
		return getRowCount() - INITIAL_ROW_COUNT;
	}
	

}
