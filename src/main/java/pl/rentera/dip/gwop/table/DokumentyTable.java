/*
 * Builds the dokumenty table, where each zadanie row is followed by its dokument rows, and two
 * fixed rows come after them: a cross-financing row and a final summary row whose amount columns
 * are summed. Cell editors and renderers are attached through block definitions keyed by absolute
 * row indices, so getBlockDefinitions rebuilds them lazily from the model's current layout. The
 * row actions and removeAllDokumenty call invalidateBlockDefinitions after changing rows, so the
 * next call recomputes the blocks. Any model change triggers
 * fireKwotaWydatkowKwalifikowanychChanged, which passes the summary value of the kwalifikowanych
 * column to the registered listeners.
 */
package pl.rentera.dip.gwop.table;

import java.awt.Color;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import pl.rentera.dip.gwop.components.MaxLengthPlainDocument;
import pl.rentera.dip.gwop.components.input.CountryCodeField;
import pl.rentera.dip.gwop.components.input.IntegerField;
import pl.rentera.dip.gwop.components.input.MultipleDateInput;
import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.input.TextField;
import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.action.AbstractAddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.JoinedBlock;
import pl.rentera.dip.gwop.components.table.block.StaticCell;
import pl.rentera.dip.gwop.components.table.block.definition.BlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellRendererBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CopyBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.ReadOnlyBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.SumBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.UneditableBlockDefinition;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.editor.DateCellEditor;
import pl.rentera.dip.gwop.components.table.editor.SelectBoxFieldEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.DateCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.MessageFormatCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.MultilpleDateCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.OrderNumberCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.ReadOnlyFieldRenderer;
import pl.rentera.dip.gwop.components.table.renderer.TextPaneCellRenderer;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.listener.KwotaWydatkowKwalifiokowanychListener;
import pl.rentera.dip.gwop.table.editor.ClickableModalFieldEditor;
import pl.rentera.dip.gwop.table.model.DokumentyTableModel;
import pl.rentera.dip.gwop.util.Constants;

public class DokumentyTable extends AbstractGroupableTable<DokumentyTableModel> {
	private static final long serialVersionUID = 5532204445608851106L;
	
	/**
	 * Unit multiplied to get minimum column widths in addColumnDefinitions; for example, the nr
	 * dokumentu column gets 7 * 18 = 126.
	 */
	private static final int BASE_WIDTH = 7;
	
	/**
	 * The regular flag is passed to the model both when adding a zadanie and when checking whether
	 * the selected one may be removed, so each instance handles only one kind of zadanie.
	 */
	private class ZadanieAddRemoveRow extends AbstractAddRemoveRow {
		private final boolean regular;

		public ZadanieAddRemoveRow(boolean regular) {
			super(DokumentyTable.this);
			this.regular = regular;
		}

		@Override
		public void addRow() {
			// The model returns the new zadanie's row index, and a dokument row is added under it
			// at once, so the new zadanie starts with a dokument row.
			int zadanieRowIndex = getModel().addZadanie(regular);
			getModel().addDokumentByRowIndex(zadanieRowIndex);
			// Row indices have shifted, so the cached block definitions must be rebuilt before the
			// next paint or edit.
			invalidateBlockDefinitions();
		}
		
		@Override
		protected void removeRowInternal() {
			// Removal goes ahead only on an explicit Yes; choosing No or closing the dialog
			// returns without touching the model.
			if(JOptionPane.showConfirmDialog(DokumentyTable.this, MessageSourceContext.getMessage("form.finanse.dokumenty.dokumenty.zadanie.usun.confirm"), 
					MessageSourceContext.getMessage("dialog.confirm.title"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
				return;
			}
			getModel().removeZadanieByRowIndex(getSelectedRow());
			invalidateBlockDefinitions();
		}
		
		@Override
		public boolean canRemoveRow() {
			// Removal is allowed only when the selected row is a zadanie row of the same regular
			// kind this action was created for.
			return super.canRemoveRow() && getModel().isZadanieSelected(getSelectedRow(), regular);
		}
	}

	public class DokumentAddRemoveRow extends AbstractAddRemoveRow {
		public DokumentAddRemoveRow() {
			super(DokumentyTable.this);
		}

		@Override
		public void addRow() {
			// The new dokument is placed relative to the selected row, which canAddRow requires to
			// be a zadanie row.
			getModel().addDokumentByRowIndex(getSelectedRow());
			invalidateBlockDefinitions();
		}
		
		@Override
		protected void removeRowInternal() {
			getModel().removeDokument(getSelectedRow());
			invalidateBlockDefinitions();
		}
		
		@Override
		public boolean canAddRow() {
			// Passes null instead of a regular flag, unlike ZadanieAddRemoveRow.
			return super.canAddRow() && getModel().isZadanieSelected(getSelectedRow(), null);
		}
		
		@Override
		public boolean canRemoveRow() {
			// The model decides whether the selected dokument is the last one, and removal is
			// refused in that case.
			return super.canRemoveRow() && getModel().isNotLastDokumentSelected(getSelectedRow());
		}
	}
	
	/**
	 * Shared by the issue-date editor and renderer of every zadanie.
	 */
	private final DateFormat dateFormat;
	private final List<KwotaWydatkowKwalifiokowanychListener> kwotaWydatkowKwalifikowanychListeners = new ArrayList<KwotaWydatkowKwalifiokowanychListener>();
	/**
	 * Result of getBlockDefinitions, reused only while blockDefinitionsValid is true.
	 */
	private List<BlockDefinition> blockDefinitions; // cache
	private boolean blockDefinitionsValid = false;

	public DokumentyTable(DateFormat dateFormat) {
		super(new DokumentyTableModel());
		this.dateFormat = dateFormat;
		setUpAndInitialize();
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Every model change announces the summary value again, even when it is unchanged, so
		// listeners may receive the same amount repeatedly.
		getModel().addTableModelListener(new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e) {
				fireKwotaWydatkowKwalifikowanychChanged();
			}
		});
		// The taller first header row holds the multi-line br-separated titles, and the second row
		// holds the short column numbers.
		setHeaderRowHeights(80, 15);
	}

	@Override
	protected void addColumnDefinitions(GroupableTableHeaderBuilder builder) {
		builder.addColumnDefinition(builder.cd("l.p.").width(ColumnWidths.ORDER_NUMBER));
		
		// index numbers the sub-headers from 1 to 12 and is post-incremented in each call, so the
		// order of these lines fixes the numbering.
		int index = 1;
		builder.addColumnDefinition(builder.cd("nr<br>dokumentu", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 18).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("nr<br>księgowy<br>lub<br>ewidencyjny", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 11).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("data<br>wystawienia<br>dokumentu", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 10).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("data<br>zapłaty", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 10).setResizable(true)).setResizable(true));
		// The NIP column splits into sub-columns 5.1 and 5.2, both built from the same index
		// value, so index is advanced separately afterwards and kategoria wydatku gets 6.
		builder.addColumnDefinition(builder.cd("NIP<br>sprzedającego", builder.cd(index+".1").minWidth(BASE_WIDTH * 4).setResizable(true), builder.cd(index+".2").minWidth(ColumnWidths.NIP_NUMBER).setResizable(true)).setResizable(true)); index++;
		builder.addColumnDefinition(builder.cd("kategoria<br>wydatku", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 22).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("nazwa<br>towaru<br>lub<br>usługi", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 20).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("kwota<br>dokumentu<br>brutto", builder.cd(Integer.toString(index++)).minWidth(ColumnWidths.MONEY).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("kwota<br>dokumentu<br>netto", builder.cd(Integer.toString(index++)).minWidth(ColumnWidths.MONEY).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("kwota<br>wydatków<br>kwalifikowanych", builder.cd(Integer.toString(index++)).minWidth(ColumnWidths.MONEY).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("w tym VAT", builder.cd(Integer.toString(index++)).minWidth(ColumnWidths.MONEY).setResizable(true)).setResizable(true));
		builder.addColumnDefinition(builder.cd("uwagi", builder.cd(Integer.toString(index++)).minWidth(BASE_WIDTH * 14).setResizable(true)).setResizable(true));
		// The last column has no numbered sub-header; on each dokument row it mirrors nr dokumentu
		// through the CopyBlockDefinition in addZadaniaBlockDefinitions.
		builder.addColumnDefinition(builder.cd("nr<br>dokumentu").minWidth(BASE_WIDTH * 15).setResizable(true));
	}
	
	@Override
	protected void setUpTable() {
		// Two fixed rows are added: the cross-financing row, then the summary row, which is
		// labelled in column 8.
		getModel().appendRow("", "Wydatki objęte mechanizmem cross-financing");
		getModel().appendRow("", "", "", "", "", "", "", "", "Suma ogółem w PLN");
		
		// Columns 0 to 8 of row -1 carry the label, and together with the cell at column -1 they
		// are made read-only.
		addBlockDefinition(new ReadOnlyBlockDefinition(this, new JoinedBlock(
				createBlock(-1, 0, -1, 8), createBlock(-1, -1, -1, -1))));
		addBlockDefinition(new CellRendererBlockDefinition(new CurrencyCellRenderer(), this, createBlock(-1, DokumentyTableModel.COLUMN_KWOTA_DOKUMENTU_BRUTTO, -1, DokumentyTableModel.COLUMN_W_TYM_VAT)));
		// There is one sum per amount column, brutto through VAT. Its target is row -1 of that
		// column and its source spans row 0 down to row -2. For the kwalifikowanych column, this
		// is the total that fireKwotaWydatkowKwalifikowanychChanged reads.
		for (int column=DokumentyTableModel.COLUMN_KWOTA_DOKUMENTU_BRUTTO; column<=DokumentyTableModel.COLUMN_W_TYM_VAT; column++) {
			addBlockDefinition(new SumBlockDefinition(this, createBlock(-1, column, -1, column), 
					createBlock(0, column, -2, column)));
		}
	}
	
	@Override
	protected List<BlockDefinition> getBlockDefinitions() {
		if(!blockDefinitionsValid) {
			// Copying the parent's list keeps the static definitions from setUpTable and leaves
			// the parent's list unchanged when the dynamic ones are appended.
			blockDefinitions = new ArrayList<BlockDefinition>(super.getBlockDefinitions());
			addZadaniaBlockDefinitions();
			
			// The splitting row index is read from the model on each rebuild, and that row is made
			// uneditable and painted yellow.
			int splittingRow = getModel().getSplittingRow();
			Block splittingRowBlock = createBlock(splittingRow, 0, splittingRow, -1);
			blockDefinitions.add(new UneditableBlockDefinition(this, splittingRowBlock));
			blockDefinitions.add(new CellRendererBlockDefinition(new ReadOnlyFieldRenderer(Color.YELLOW), this, splittingRowBlock));
			blockDefinitionsValid = true;
		}
		return blockDefinitions;
	}
	
	private void addZadaniaBlockDefinitions() {
		// One currency editor and one currency renderer are shared by the amount blocks of all
		// zadania, while the other editors are created anew for each zadanie.
		CurrencyCellEditor currencyEditor = new CurrencyCellEditor();
		CurrencyCellRenderer currencyRenderer = new CurrencyCellRenderer();
		for(int zadanie=0; zadanie<getModel().getZadaniaCount(); zadanie++) {
			// row is the zadanie's own row, and its dokument rows follow directly below it.
			int row = getModel().getZadanieRowIndex(zadanie);
			Block zadanieNrBlock = createBlock(row, 1, row, 1);
			blockDefinitions.add(new CellEditorBlockDefinition(new DefaultCellEditor(new IntegerField()), this, zadanieNrBlock));
			blockDefinitions.add(new CellRendererBlockDefinition(new MessageFormatCellRenderer("Zadanie nr {0}"), this, zadanieNrBlock));
			// Column 2 of the zadanie row is shown in parentheses, with the localized empty-name
			// message passed as the renderer's second argument.
			blockDefinitions.add(new CellRendererBlockDefinition(new MessageFormatCellRenderer("({0})", MessageSourceContext.getMessage("form.finanse.dokumenty.dokumenty.zadanie.nazwaZadania.pusty")), this, createBlock(row, 2, row, 2)));
			// Columns 0 and 3 through -1 of the zadanie row form one block that is uneditable and
			// rendered as read-only.
			Block zadanieHeader = new JoinedBlock(createBlock(row, 0, row, 0), createBlock(row, 3, row, -1));
			blockDefinitions.add(new UneditableBlockDefinition(this, zadanieHeader));
			blockDefinitions.add(new CellRendererBlockDefinition(new ReadOnlyFieldRenderer(), this, zadanieHeader));
			
			// Dokument rows start just below the zadanie row and span getDokumentCount rows; for
			// example, a zadanie at row 4 with 3 dokumenty covers rows 5 to 7.
			int firstDokument = row + 1;
			int lastDokument = row + getModel().getDokumentCount(zadanie);
			
			Block orderNumberBlock = createBlock(firstDokument, 0, lastDokument, 0);
			blockDefinitions.add(new CellRendererBlockDefinition(new OrderNumberCellRenderer(firstDokument), this, orderNumberBlock));
			blockDefinitions.add(new UneditableBlockDefinition(this, orderNumberBlock));
			blockDefinitions.add(new CellEditorBlockDefinition(new DefaultCellEditor(new CountryCodeField()), this, createBlock(firstDokument, DokumentyTableModel.COLUMN_NIP_SPRZEDAJACEGO_KRAJ, lastDokument, DokumentyTableModel.COLUMN_NIP_SPRZEDAJACEGO_KRAJ)));
			TextField nipSprzedajacego = new TextField();
			// NIP input is limited to 14 characters.
			nipSprzedajacego.setDocument(new MaxLengthPlainDocument(14));
			blockDefinitions.add(new CellEditorBlockDefinition(new DefaultCellEditor(nipSprzedajacego), this, createBlock(firstDokument, DokumentyTableModel.COLUMN_NIP_SPRZEDAJACEGO_NIP, lastDokument, DokumentyTableModel.COLUMN_NIP_SPRZEDAJACEGO_NIP)));
			Block kategoriaWydatkowBlock = createBlock(firstDokument, DokumentyTableModel.COLUMN_KATEGORIA_WYDATKOW, lastDokument, DokumentyTableModel.COLUMN_KATEGORIA_WYDATKOW);
			SelectBox<String> kategoriaWydatkowSelectBox = new SelectBox<String>(new ResourceBundleGlossary(Constants.GLOSSARY_KATEGORIA_WYDATKOW),
					new NullSelectBoxEntry());
			blockDefinitions.add(new CellEditorBlockDefinition(new SelectBoxFieldEditor<String>(kategoriaWydatkowSelectBox), this, kategoriaWydatkowBlock));
			// The text columns of each dokument row (nr dokumentu through nr księgowy, and
			// kategoria through nazwa) are drawn by TextPaneCellRenderer.
			Block textPaneRendererBlock = new JoinedBlock(createBlock(firstDokument, DokumentyTableModel.COLUMN_NR_DOKUMENTU, lastDokument, DokumentyTableModel.COLUMN_NR_KSIEGOWY_LUB_EWIDENCYJNY), createBlock(firstDokument, DokumentyTableModel.COLUMN_KATEGORIA_WYDATKOW, lastDokument, DokumentyTableModel.COLUMN_NAZWA_TOWARU_LUB_USLUGI));
			blockDefinitions.add(new CellRendererBlockDefinition(new TextPaneCellRenderer(), this, textPaneRendererBlock));
			Block currencyBlock = createBlock(firstDokument, DokumentyTableModel.COLUMN_KWOTA_DOKUMENTU_BRUTTO, lastDokument, DokumentyTableModel.COLUMN_W_TYM_VAT);
			blockDefinitions.add(new CellEditorBlockDefinition(currencyEditor, this, currencyBlock));
			blockDefinitions.add(new CellRendererBlockDefinition(currencyRenderer, this, currencyBlock));
			Block datesBlock = createBlock(firstDokument, DokumentyTableModel.COLUMN_DATA_WYSTAWIENIA_DOKUMENTU, lastDokument, DokumentyTableModel.COLUMN_DATA_WYSTAWIENIA_DOKUMENTU);
			blockDefinitions.add(new CellEditorBlockDefinition(new DateCellEditor(dateFormat), this, datesBlock));
			blockDefinitions.add(new CellRendererBlockDefinition(new DateCellRenderer(dateFormat), this, datesBlock));
			MultipleDateInput dataZaplatyInput = new MultipleDateInput(FormatFactory.createDateFormatter(), "Data zapłaty");
			Block dataZaplatyBlock = createBlock(firstDokument, DokumentyTableModel.COLUMN_DATA_ZAPLATY, lastDokument, DokumentyTableModel.COLUMN_DATA_ZAPLATY);
			// Data zapłaty is edited in a modal field of 175 by 245 that opens on click, and
			// MultilpleDateCellRenderer draws its value.
			blockDefinitions.add(new CellEditorBlockDefinition(new ClickableModalFieldEditor(
					"Data zapłaty", dataZaplatyInput, dataZaplatyInput, new Dimension(175, 245)), this, dataZaplatyBlock));
			blockDefinitions.add(new CellRendererBlockDefinition(new MultilpleDateCellRenderer(), this, dataZaplatyBlock));
			
			// The uwagi editor is attached to the zadanie row itself, not to its dokument rows.
			Block uwagiBlock = createBlock(row, DokumentyTableModel.COLUMN_UWAGI, row, DokumentyTableModel.COLUMN_UWAGI);
			blockDefinitions.add(new CellEditorBlockDefinition(new DefaultCellEditor(new IntegerField()), this, uwagiBlock));
			
			// Column -1 of each dokument row copies COLUMN_NR_DOKUMENTU from the same row; with a
			// dokument count of 0, the loop runs zero times.
			for(int i=firstDokument; i <= lastDokument; i++) {
				Block duplicatedNrDokumentuBlock = createBlock(i, -1, i, -1);
				blockDefinitions.add(new CopyBlockDefinition(new StaticCell(i, DokumentyTableModel.COLUMN_NR_DOKUMENTU), this, duplicatedNrDokumentuBlock));
			}
			// The copied column is read-only across this zadanie's dokument rows.
			blockDefinitions.add(new ReadOnlyBlockDefinition(this, createBlock(firstDokument, -1, lastDokument, -1)));
		}
	}

	/**
	 * A new action object is created on each call.
	 */
	public AddRemoveRow getZadanieAddRemoveRowTable(boolean regular) {
		return new ZadanieAddRemoveRow(regular);
	}
	
	public AddRemoveRow getDokumentAddRemoveRowTable() {
		return new DokumentAddRemoveRow();
	}
	
	public void invalidateBlockDefinitions() {
		blockDefinitionsValid = false;
	}
	
	@Override
	public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
		// With no zadanie rows, every selection request is dropped, so the row actions have no
		// selected row to work from.
		if(getModel().getZadaniaCount() == 0) {
			return;
		}
		
		super.changeSelection(rowIndex, columnIndex, toggle, extend);
	}

	public void removeAllDokumenty() {
		getModel().removeAllRows();
		
		invalidateBlockDefinitions();
	}
	
	/**
	 * The list does not filter duplicates, so a listener added twice is notified twice.
	 */
	public void addKwotaWydatkowKwalifikowanychListener(KwotaWydatkowKwalifiokowanychListener listener) {
		kwotaWydatkowKwalifikowanychListeners.add(listener);
	}
	
	protected void fireKwotaWydatkowKwalifikowanychChanged() {
		// The total is read from the last row of the kwalifikowanych column. The cast fails with
		// ClassCastException if that cell holds anything other than a BigDecimal or null, and
		// listeners are then called in registration order.
		BigDecimal kwotaWydatkowKwalifikowanych = (BigDecimal)getValueAt(getRowCount()-1, DokumentyTableModel.COLUMN_KWOTA_WYDATKOW_KWALIFIKOWANYCH);
		for(KwotaWydatkowKwalifiokowanychListener listener : kwotaWydatkowKwalifikowanychListeners) {
			listener.kwotaWydatkowKwalifiokowanychChanged(kwotaWydatkowKwalifikowanych);
		}
	}
}
