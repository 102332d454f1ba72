package pl.rentera.dip.gwop.components.table.header;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * <p/>
 * A builder class for {@link GroupableTableHeader} and {@link ColumnGroup}.
 * <p/>
 * <p/>
 * Use a {@link TableColumnModel} to construct an instance of {@code GroupableTableHeaderBuilder}.
 * <p/>
 * <p/>
 * After this you will have two ways for building column groups hierarchy. First one: <code>
 * <br>
 * GroupableTableHeaderBuilder builder = new GroupableTableHeaderBuilder(table.getColumnModel());
 * <br>builder.addColumnDefinition(builder.cd("top.mid.bot.lol", builder.cd("top.mid.bot.col_1"), builder.cd("top.mid.bot.col_2")));
 * <br>builder.addColumnDefinition(builder.cd("top.mid.mid.one", builder.cd("top.mid.mid.col_1")));
 * <br>builder.addColumnDefinition(builder.cd("top.top.1", builder.cd("top.top.1.top^2.one", builder.cd("top.top.1.top^2.one.col_1")), builder.cd("top.top.1.top^2.two"), builder.cd("top.top.1.top^2.two.col_1")));
 * <br>GroupableTableHeader header = builder.buildHeader();
 * <br>table.setTableHeader(header);
 * </code>
 * <p/>
 * <p/>
 * or use length less header definition: <code>
 * <br>
 * GroupableTableHeaderBuilder builder = new GroupableTableHeaderBuilder(table.getColumnModel());
 * <br>builder.addColumnDefinition(builder.cd("top.mid.bot.lol", null, builder.cd("top.mid.bot.col_1"), builder.cd("top.mid.bot.col_2")));
 * <br>builder.addColumnDefinition(builder.cd("top.mid.mid.one", null, builder.cd("top.mid.mid.col_1")));
 * <br>builder.addColumnDefinition(builder.cd("top.top.1", null, builder.cd("top.top.1.top^2.one", null, builder.cd("top.top.1.top^2.one.col_1")), builder.cd("top.top.1.top^2.two"), builder.cd("top.top.1.top^2.two.col_1")));
 * <br>GroupableTableHeader header = builder.buildHeader();
 * <br>table.setTableHeader(header);
 * </code>
 * It is even possible to mix both ways, but isn't recommended because in such usage style you might mix the order of columns.
 */
public class GroupableTableHeaderBuilder {

    private final TableColumnModel columnModel;
    private final TableCellRenderer renderer;

    private final List<GroupableColumnDefinition> definitions = new ArrayList<GroupableColumnDefinition>();

    /**
     * This renderer goes to every definition made through cd(String, ...); it may be null.
     */
    public GroupableTableHeaderBuilder(TableColumnModel columnModel, TableCellRenderer renderer) {
        this.columnModel = columnModel;
        this.renderer = renderer;
    }

    public GroupableTableHeaderBuilder(TableColumnModel columnModel) {
        this(columnModel, null);
    }

    /**
     * Columns enter the model as soon as cd creates them. Only groups depend on this call, and
     * only the top-level definition needs adding, since nested groups are reached through it.
     */
    public GroupableColumnDefinition addColumnDefinition(GroupableColumnDefinition definition) {
        definitions.add(definition);
        return definition;
    }

    /**
     * Wraps the title in HTML so it is centered, e.g. "Total" becomes
     * "<html><center>Total</center></html>".
     */
    public GroupableColumnDefinition cd(String columnName, GroupableColumnDefinition... defs) {
        String name = "<html><center>" + columnName + "</center></html>";
        return cd(name, renderer, defs);
    }

    /**
     * The name is used as given, without HTML wrapping.
     */
    public GroupableColumnDefinition cd(String columnName, TableCellRenderer rend, GroupableColumnDefinition... defs) {
        return new GroupableColumnDefinition(columnModel, columnName, rend, defs);
    }

    public GroupableTableHeader buildHeader() {
        // This step is required, because some column's model index stil has value older than it's neighbors values. For an example:
        // heading (model indexes) -> id (3) | province (1) | contractor (2), after setting their model index:
        // id -> 0 | province -> 1 | contractor -> 2.
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            columnModel.getColumn(i).setModelIndex(i);
        }
        // From here on, view column i reads model column i. The table model's columns must follow
        // the order in which the leaf definitions were created.
        GroupableTableHeader header = new GroupableTableHeader(columnModel);
        // Groups are registered in the order their definitions were added.
        for (GroupableColumnDefinition definition : definitions) {
            definition.addColumnGroups(header);
        }
        return header;
    }
}
