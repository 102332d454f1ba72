package pl.rentera.dip.gwop.components.table.model;

import java.math.BigDecimal;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose column 0 holds the running number of each row, from 1. The numbers are set
 * again after a row is removed.
 */
public class OrderNumberTableModel extends DefaultTableModel {

    private static final long serialVersionUID = -1426457470311964163L;

    public OrderNumberTableModel(String... columnNames) {
        super(columnNames, 0);
    }

    /**
     * Adds a row of its number followed by the values; a null array adds the number only.
     */
    public void addRowWithOrder(Object... values) {
        int length = values == null ? 0 : values.length;
        Object[] row = new Object[length + 1];
        row[0] = getRowCount() + 1;
        if (values != null) {
            System.arraycopy(values, 0, row, 1, length);
        }
        addRow(row);
    }

    @Override
    public void removeRow(int row) {
        super.removeRow(row);
        for (int i = row; i < getRowCount(); i++) {
            setValueAt(i + 1, i, 0);
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return column != 0;
    }

    /**
     * Sums the non-null values of the column; no rows give zero.
     */
    public BigDecimal sumCurrencyColumn(int column) {
        BigDecimal sum = BigDecimal.ZERO;
        for (int row = 0; row < getRowCount(); row++) {
            Object value = getValueAt(row, column);
            if (value != null) {
                sum = sum.add((BigDecimal) value);
            }
        }
        return sum;
    }
}
