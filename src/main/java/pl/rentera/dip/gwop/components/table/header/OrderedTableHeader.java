package pl.rentera.dip.gwop.components.table.header;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header that moves each column's original title into a group above it
 * and labels the column itself with its ordinal number, counted from {@code startFrom}.
 */
public class OrderedTableHeader extends GroupableTableHeader {

    private static final long serialVersionUID = 2223612794386078839L;

    public OrderedTableHeader(TableColumnModel columnModel, int startFrom) {
        super(columnModel);
        // Columns before startFrom keep their titles and get no group. With startFrom 2, column 2
        // is labelled "1" and column 3 is labelled "2".
        for (int i = startFrom; i < columnModel.getColumnCount(); i++) {
            TableColumn column = columnModel.getColumn(i);
            // The header value must be non-null, since toString is called on it.
            ColumnGroup columnGroup = new ColumnGroup(column.getHeaderValue().toString());
            columnGroup.add(column);
            addGroup(columnGroup);
            column.setHeaderValue(Integer.toString(i - startFrom + 1));
        }
    }

    public OrderedTableHeader(TableColumnModel columnModel) {
        this(columnModel, 0);
    }

}
