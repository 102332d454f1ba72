package pl.rentera.dip.gwop.components.table;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

import pl.rentera.dip.gwop.components.table.model.CustomTableModel;
import pl.rentera.dip.gwop.components.util.FontMetricsUtil;

/**
 * Table tuned for keyboard entry. Only one row can be selected, and typing starts editing inside
 * the editor component.
 */
public class EasyEditableTable extends JTable {

    private static final long serialVersionUID = -3149757131962631690L;

    public EasyEditableTable(TableModel tableModel) {
        super(tableModel);
        setSurrendersFocusOnKeystroke(true);
        getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public EasyEditableTable() {
        this(new CustomTableModel());
    }

    @Override
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        // Non-editable cells are skipped by moving right, then wrapping to the next row. From the
        // last row it wraps to row 0. With 3 columns, a move to (1, 2) on a read-only cell retries
        // at (2, 0). After a whole round without an editable cell, the requested cell is selected.
        for (int skipped = 0; skipped < getRowCount() * getColumnCount() && !isCellEditable(rowIndex, columnIndex); skipped++) {
            columnIndex = (columnIndex + 1) % getColumnCount();
            rowIndex = columnIndex == 0 ? (rowIndex + 1) % getRowCount() : rowIndex;
        }
        super.changeSelection(rowIndex, columnIndex, toggle, extend);
    }

    @Override
    public Component prepareEditor(TableCellEditor editor, int row, int column) {
        Component component = super.prepareEditor(editor, row, column);
        // Selects all existing text so that typing replaces the whole value.
        if (component instanceof JTextComponent) {
            ((JTextComponent) component).selectAll();
        }
        return component;
    }

    /**
     * Each row gets the height of its tallest text-component cell, measured as
     * FontMetricsUtil.getTextHeight plus the top and bottom insets. Rows with no such cell keep their
     * height.
     */
    private void setRowHeights() {
        for (int row = 0; row < getRowCount(); row++) {
            int newHeight = 0;
            for (int column = 0; column < getColumnCount(); column++) {
                Component renderer = getCellRenderer(row, column).getTableCellRendererComponent(this, getValueAt(row, column), false, false, row, column);
                if (renderer instanceof JTextComponent) {
                    JTextComponent textComponent = (JTextComponent) renderer;
                    int columnWidth = getColumnModel().getColumn(column).getWidth();
                    Insets insets = textComponent.getInsets();
                    newHeight = Math.max(newHeight, FontMetricsUtil.getTextHeight(textComponent, columnWidth) + insets.top + insets.bottom);
                }
            }
            // Sets the height only when it changes, because setRowHeight triggers another repaint.
            if (newHeight > 0 && newHeight != getRowHeight(row)) {
                setRowHeight(row, newHeight);
            }
        }
    }

    @Override
    public void paint(Graphics graphics) {
        // Recomputed on every paint so row heights follow the current column widths.
        setRowHeights();
        super.paint(graphics);
    }
}
