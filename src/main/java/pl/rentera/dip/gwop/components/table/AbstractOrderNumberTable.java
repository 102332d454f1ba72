/*
 * Table whose column 0 holds row order numbers, in a fixed-width column that cannot be resized or
 * moved. It is backed by an OrderNumberTableModel built from the given column names. Selection is
 * kept out of column 0, and each subclass decides what a new row contains by implementing addRow.
 */
package pl.rentera.dip.gwop.components.table;

import java.math.BigDecimal;

import javax.swing.table.TableColumn;

import pl.rentera.dip.gwop.components.table.action.AbstractAddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.model.OrderNumberTableModel;
import pl.rentera.dip.gwop.components.table.renderer.OrderNumberCellRenderer;
import pl.rentera.dip.gwop.util.Constants;

public abstract class AbstractOrderNumberTable extends EasyEditableTable {

    private static final long serialVersionUID = 2689902533064520404L;

    public AbstractOrderNumberTable(String... columnNames) {
        setModel(new OrderNumberTableModel(columnNames));
        setAutoResizeMode(AUTO_RESIZE_OFF);
        // At least one column name is required, otherwise getColumn(0) fails.
        TableColumn firstColumn = getColumnModel().getColumn(0);
        firstColumn.setResizable(false);
        firstColumn.setPreferredWidth(Constants.SIZE_ORDER_NUMBER_COLUMN_WIDTH);
        firstColumn.setMaxWidth(Constants.SIZE_ORDER_NUMBER_COLUMN_WIDTH);
        firstColumn.setCellRenderer(new OrderNumberCellRenderer());
        getTableHeader().setReorderingAllowed(false);
    }

    public AddRemoveRow getAddRemoveRow() {
        // Creates a new action object on each call. Adding delegates to addRow, and removing
        // deletes the model row at the currently selected view row.
        return new AbstractAddRemoveRow(this) {

            public void addRow() {
                AbstractOrderNumberTable.this.addRow();
            }

            @Override
            protected void removeRowInternal() {
                ((OrderNumberTableModel) AbstractOrderNumberTable.this.getModel())
                        .removeRow(AbstractOrderNumberTable.this.getSelectedRow());
            }
        };
    }

    @Override
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        // Redirects to column 1 before EasyEditableTable skips read-only cells, so a click on (3,
        // 0) selects (3, 1).
        if (columnIndex == 0) {
            super.changeSelection(rowIndex, 1, toggle, extend);
        } else {
            super.changeSelection(rowIndex, columnIndex, toggle, extend);
        }
    }

    public abstract void addRow();

    public void addTableRow(Object... values) {
        ((OrderNumberTableModel) getModel()).addRowWithOrder(values);
    }

    public BigDecimal sumCurrencyColumn(final int index) {
        // The index goes to the model unchanged, so it is a model column index, where 0 is the
        // order-number column.
        return ((OrderNumberTableModel) getModel()).sumCurrencyColumn(index);
    }

}
