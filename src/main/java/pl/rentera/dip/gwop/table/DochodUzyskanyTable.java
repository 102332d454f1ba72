/*
 * Table of earned income: column 1 is a wide text column and column 2 a money amount with a
 * matching currency renderer and editor.
 */
package pl.rentera.dip.gwop.table;

import java.math.BigDecimal;

import pl.rentera.dip.gwop.components.table.AbstractOrderNumberTable;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.header.OrderedTableHeader;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;

public class DochodUzyskanyTable extends AbstractOrderNumberTable {
    private static final long serialVersionUID = 7117507378848575374L;

    public DochodUzyskanyTable(String... columnNames) {
        super(columnNames);
        // Minimum widths keep the text and amount columns from shrinking below 260 and 160 pixels.
        getColumnModel().getColumn(1).setMinWidth(260);
        getColumnModel().getColumn(2).setMinWidth(160);
        getColumnModel().getColumn(2).setCellRenderer(new CurrencyCellRenderer());
        getColumnModel().getColumn(2).setCellEditor(new CurrencyCellEditor());

        setTableHeader(new OrderedTableHeader(getColumnModel(), 1));
    }

    @Override
    public void addRow() {
        // A new row gets an empty text and a zero amount rather than null, so its currency cell
        // holds a BigDecimal from the start.
        addTableRow("", BigDecimal.ZERO);
    }
}
