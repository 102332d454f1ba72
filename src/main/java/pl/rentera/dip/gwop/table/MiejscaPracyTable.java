/*
 * A Swing table for entering, for four kinds of employment or cooperation, a count and a from/to
 * date range under one grouped header. The constructor hands a new MiejscaPracyTableModel to the
 * superclass and runs setUpAndInitialize. It then gives each count column a currency editor and
 * renderer, and each date column a date editor and renderer that share the given DateFormat. Rows
 * start empty and are added or removed through addRow or the adapter from getAddRemoveRow.
 * getValueDecimal, getValueInteger and getValueDate read cells back as typed values and return
 * null for empty cells.
 */
package pl.rentera.dip.gwop.table;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

import org.apache.commons.lang.StringUtils;

import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.action.AbstractAddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.editor.DateCellEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;
import pl.rentera.dip.gwop.components.table.renderer.DateCellRenderer;
import pl.rentera.dip.gwop.form.MiejscaPracyForm;
import pl.rentera.dip.gwop.table.model.MiejscaPracyTableModel;

public class MiejscaPracyTable extends AbstractGroupableTable<MiejscaPracyTableModel> {

	private static final long serialVersionUID = -1250588468338613797L;
	private static final int INITIAL_ROW_COUNT = 0;

	/**
	 * The constructor passes this same DateFormat instance to all eight date editors and
	 * renderers, so text is parsed and displayed with one pattern.
	 */
	private final DateFormat dateFormat;

	/**
	 * Reads the value from the MiejscaPracyForm singleton on every call; the table stores no copy,
	 * so the result always reflects the form's current state.
	 */
	public String getBeneficjent() {
		return MiejscaPracyForm.getInstance().getBeneficjent();
	}

	public String getNumerUmowy() {
		return MiejscaPracyForm.getInstance().getNumerUmowy();
	}

	public MiejscaPracyTable(final DateFormat dateFormat) {
		super(new MiejscaPracyTableModel());
		
		this.dateFormat = dateFormat;

		// The per-column settings below come after setUpAndInitialize, so they are applied on top
		// of whatever that setup configures.
		setUpAndInitialize();

		// With AUTO_RESIZE_OFF the table does not squeeze columns to fit its width; inside a
		// scroll pane it scrolls horizontally instead.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Columns come in triples, one per employment kind (UOP, UCP, KLM, IFZ). Each has a count
		// column with a currency editor and a minimum width of 20, followed by "from" and "to"
		// date columns with a minimum width of 50.
		final TableColumn uopIloscColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_UOP_ILOSC);
		uopIloscColumn.setCellEditor(new CurrencyCellEditor());
		uopIloscColumn.setCellRenderer(new CurrencyCellRenderer());
		uopIloscColumn.setMinWidth(20);

		final TableColumn uopDataOdColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_UOP_DATA_OD);
		uopDataOdColumn.setCellEditor(new DateCellEditor(dateFormat));
		uopDataOdColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		uopDataOdColumn.setMinWidth(50);

		final TableColumn uopDataDoColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_UOP_DATA_DO);
		uopDataDoColumn.setCellEditor(new DateCellEditor(dateFormat));
		uopDataDoColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		uopDataDoColumn.setMinWidth(50);

		final TableColumn ucpIloscColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_UCP_ILOSC);
		ucpIloscColumn.setCellEditor(new CurrencyCellEditor());
		ucpIloscColumn.setCellRenderer(new CurrencyCellRenderer());
		ucpIloscColumn.setMinWidth(20);

		final TableColumn ucpDataOdColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_UCP_DATA_OD);
		ucpDataOdColumn.setCellEditor(new DateCellEditor(dateFormat));
		ucpDataOdColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		ucpDataOdColumn.setMinWidth(50);

		final TableColumn ucpDataDoColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_UCP_DATA_DO);
		ucpDataDoColumn.setCellEditor(new DateCellEditor(dateFormat));
		ucpDataDoColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		ucpDataDoColumn.setMinWidth(50);

		final TableColumn klmIloscColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_KLM_ILOSC);
		klmIloscColumn.setCellEditor(new CurrencyCellEditor());
		klmIloscColumn.setCellRenderer(new CurrencyCellRenderer());
		klmIloscColumn.setMinWidth(20);

		final TableColumn klmDataOdColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_KLM_DATA_OD);
		klmDataOdColumn.setCellEditor(new DateCellEditor(dateFormat));
		klmDataOdColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		klmDataOdColumn.setMinWidth(50);

		final TableColumn klmDataDoColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_KLM_DATA_DO);
		klmDataDoColumn.setCellEditor(new DateCellEditor(dateFormat));
		klmDataDoColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		klmDataDoColumn.setMinWidth(50);

		final TableColumn izfIloscColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_IFZ_ILOSC);
		izfIloscColumn.setCellEditor(new CurrencyCellEditor());
		izfIloscColumn.setCellRenderer(new CurrencyCellRenderer());
		izfIloscColumn.setMinWidth(20);

		final TableColumn izfDataOdColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_IFZ_DATA_OD);
		izfDataOdColumn.setCellEditor(new DateCellEditor(dateFormat));
		izfDataOdColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		izfDataOdColumn.setMinWidth(50);

		final TableColumn izfDataDoColumn = getColumnModel().getColumn(MiejscaPracyTableModel.COLUMN_IFZ_DATA_DO);
		izfDataDoColumn.setCellEditor(new DateCellEditor(dateFormat));
		izfDataDoColumn.setCellRenderer(new DateCellRenderer(dateFormat));
		izfDataDoColumn.setMinWidth(50);
	}

	/**
	 * Left empty because this table does all its setup in the constructor and registers no block
	 * definitions.
	 */
	@Override
	protected void setUpTable() {

	}

	/**
	 * Returns a new adapter on each call. Removal acts on the selected row. canRemoveRow requires
	 * a selection inside the row range, and getSelectedRow returns -1 when nothing is selected.
	 */
	public AddRemoveRow getAddRemoveRow() {
		return new AbstractAddRemoveRow(this) {
			@Override
			public void addRow() {
				MiejscaPracyTable.this.addRow();
			}
			@Override
			protected void removeRowInternal() {
				MiejscaPracyTable.this.getModel().removeRow(MiejscaPracyTable.this.getSelectedRow());
			}
			@Override
			public boolean canRemoveRow() {
				final int selectedRow = MiejscaPracyTable.this.getSelectedRow();
				return selectedRow >= 0 && selectedRow < MiejscaPracyTable.this.getRowCount();
				
			}
		};
	}
	
	public void addRow() {
		// Inserting at index getRowCount() appends at the bottom. The row gets "" and null as its
		// first two values; the model decides what the other cells hold.
		getModel().insertRow(getRowCount(), "", null);
	}

	public void removeAllRows() {
		getModel().removeAllRows();
	}
	
	
	/**
	 * The values go to appendRow unchanged, so their order must follow the model's column order.
	 */
	public void addTableRow(final Object ...values) {
		getModel().appendRow(values);
	}
	
	/**
	 * Parses the cell's toString() as a BigDecimal. A null, an "" or text that does not parse
	 * gives null: for example "12.5" gives 12.5 and "abc" gives null.
	 */
	public BigDecimal getValueDecimal(final int i, final int col){
		if (getModel().getValueAt(i, col)==null || getModel().getValueAt(i, col).equals("")){
			return null;
		}
		else{
			try{
				return new BigDecimal(getModel().getValueAt(i, col).toString());
			}catch(Exception e){
				return null;
			}
		}
	}
	
	/**
	 * StringUtils.isNumeric accepts only digits, so "42" gives 42, while "-3" and "1.5" give null
	 * instead of raising an exception. Empty input is handled by the first check.
	 */
	public BigInteger getValueInteger(final int i, final int col){
		if (getModel().getValueAt(i, col)==null || getModel().getValueAt(i, col).equals("")){
	    	return null;
	    }
	    else
	    if (StringUtils.isNumeric(getModel().getValueAt(i, col).toString())){
	    	return new BigInteger(getModel().getValueAt(i, col).toString()); 
	    }
	    else
	    	return null;
	}
	
	 /**
	  * Does no parsing: a null or "" cell gives null, and any other value is cast directly to
	  * Date.
	  */
	 public Date getValueDate(int i, int col){
		 if (getModel().getValueAt(i, col)==null || "".equals(getModel().getValueAt(i, col))){
		    	return null;
		    }
		    else
		    	return (Date)getModel().getValueAt(i, col); 
	 }


	@Override
	protected void addColumnDefinitions(final GroupableTableHeaderBuilder builder) {
		// i numbers the four groups 1 to 4, because Java evaluates arguments left to right. The
		// resulting header has one top group with four subgroups. Each subgroup has a numbered
		// group over its count leaf and a "długość trwania umowy" group over the "od" and "do"
		// leaves, which carry a minimum width of 100.
		int i = 1;
		builder.addColumnDefinition(
				builder.cd("Nowe miejsca pracy oraz inne formy zatrudnienia/współpracy nie wykazane w projekcie",
						builder.cd("umowa o pracę", 
								builder.cd(Integer.toString(i++),
										builder.cd("ilość etatów").setResizable(true)),
										builder.cd("długość trwania umowy",
												builder.cd("od").minWidth(100).setResizable(true),
												builder.cd("do").minWidth(100).setResizable(true))),
								builder.cd("umowy cywilnoprawne (zlecenia, o dzieło)", 
										builder.cd(Integer.toString(i++),
												builder.cd("ilość umów").setResizable(true)),
												builder.cd("długość trwania umowy", 
														builder.cd("od").minWidth(100).setResizable(true),
														builder.cd("do").minWidth(100).setResizable(true))),
												builder.cd("kontrakty lekarskie/menedżerskie", 
														builder.cd(Integer.toString(i++),
																builder.cd("ilość umów").setResizable(true)),
																builder.cd("długość trwania umowy", 
																		builder.cd("od").minWidth(100).setResizable(true),
																		builder.cd("do").minWidth(100).setResizable(true))),
																		builder.cd("inna forma zatrudnienia", 
																				builder.cd(Integer.toString(i++),
																						builder.cd("ilość umów").setResizable(true)),
																						builder.cd("długość trwania umowy", 
																								builder.cd("od").minWidth(100).setResizable(true),
																								builder.cd("do").minWidth(100).setResizable(true)))));
	}

}
