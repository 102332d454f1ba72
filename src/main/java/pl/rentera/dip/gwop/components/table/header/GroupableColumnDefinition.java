/*
 * Describes one header node for the builder. With no children it creates a non-resizable leaf
 * TableColumn and adds it to the column model at once. With children it puts their columns or
 * groups into a new ColumnGroup. Since leaves join the model when they are constructed, column
 * order follows the order in which leaf definitions are created. The width setters work only on
 * leaves.
 */
package pl.rentera.dip.gwop.components.table.header;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This is a helping class for {@link GroupableTableHeaderBuilder}. See {@link GroupableTableHeaderBuilder} for details.
 */
public class GroupableColumnDefinition {

    /**
     * The constructor sets exactly one of columnGroup and tableColumn, depending on whether
     * children were given.
     */
    private ColumnGroup columnGroup = null;

    private TableColumn tableColumn = null;

    GroupableColumnDefinition(TableColumnModel columnModel,
                              String columnName,
                              TableCellRenderer renderer,
                              GroupableColumnDefinition... children) {
        if (children.length == 0) {
            tableColumn = new TableColumn();
            tableColumn.setHeaderValue(columnName);
            tableColumn.setResizable(false);
            tableColumn.setHeaderRenderer(renderer);
            columnModel.addColumn(tableColumn);
        }
        else {
            columnGroup = new ColumnGroup(columnName, renderer);
            for (GroupableColumnDefinition definition : children) {
                columnGroup.add(definition.getColumn());
            }
        }
    }

    public GroupableColumnDefinition minWidth(int width) {
        if (tableColumn == null) throw new IllegalStateException("Only leafs can have their column widths");
        tableColumn.setMinWidth(width);
        return this;
    }

    public GroupableColumnDefinition maxWidth(int width) {
        if (tableColumn == null) throw new IllegalStateException("Only leafs can have their column widths");
        tableColumn.setMaxWidth(width);
        return this;
    }

    /**
     * Sets min and max to the same value to fix the width; on a group the call throws from
     * minWidth.
     */
    public GroupableColumnDefinition width(int width) {
        minWidth(width);
        maxWidth(width);
        return this;
    }

    /**
     * Only groups are registered with the header; a top-level leaf stays a plain column.
     */
    protected void addColumnGroups(GroupableTableHeader header) {
        Object column = getColumn();
        if (column instanceof ColumnGroup)
            header.addGroup((ColumnGroup) column);
    }

    protected Object getColumn() {
        if (tableColumn != null)
            return tableColumn;
        if (columnGroup != null)
            return columnGroup;
        throw new IllegalStateException();
    }

    /**
     * Unlike the width methods, this does nothing on a group instead of throwing.
     */
    public GroupableColumnDefinition setResizable(boolean value) {
        if (tableColumn != null) {
            tableColumn.setResizable(value);
        }
        return this;
    }
}
