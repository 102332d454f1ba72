/*
 * An order-numbered table whose column 2 holds a country code and column 3 holds a NIP, each typed
 * through its own input field. New rows default the country code to "PL", and resizing one column
 * adjusts the columns to its right.
 */
package pl.rentera.dip.gwop.table;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.commons.lang.StringUtils;

import pl.rentera.dip.gwop.components.input.CountryCodeField;
import pl.rentera.dip.gwop.components.input.NIPField;
import pl.rentera.dip.gwop.components.table.AbstractOrderNumberTable;

public class NIPTable extends AbstractOrderNumberTable {
	
	private static final long serialVersionUID = -23303408546611869L;

	public NIPTable(final String... columnNames) {
		super(columnNames);
		
		getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new CountryCodeField()));
		getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(new NIPField()));
		
		getColumnModel().getColumn(1).setMinWidth(292);
		getColumnModel().getColumn(2).setMinWidth(20);
		getColumnModel().getColumn(3).setMinWidth(120);
		
		
		setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	}
	
	@Override
	public void addRow() {
		// Appends a row with "PL" as its middle value and empty strings on either side.
		addTableRow("", "PL", "");
	}


	/**
	 * Column 2 always gets a fresh CountryCodeField editor. Column 3 gets a fresh NIPField editor
	 * only when the default editor's current value contains no digit, such as "" or "abc";
	 * otherwise the superclass editor is returned.
	 */
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		final TableCellEditor tce = super.getCellEditor(row, column);
		if (column == 2) {
			return new DefaultCellEditor(new CountryCodeField());
		} else if (column == 3 && !StringUtils.containsAny((String)tce.getCellEditorValue(), "0123456789")) {
			return new DefaultCellEditor(new NIPField());
		} else
			return tce;
	}
	

}
