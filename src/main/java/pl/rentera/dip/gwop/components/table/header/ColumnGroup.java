/*
 * A node in a tree of header groups. Each group has a name, an optional renderer and an ordered
 * list of children, and each child is either a TableColumn or a nested group. Queries walk the
 * tree recursively to collect leaf columns in order, test whether a column belongs to the tree and
 * compute its depth. Because add rejects any other child type, these walks only meet those two
 * kinds.
 */
package pl.rentera.dip.gwop.components.table.header;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A column group is a group of {@link TableColumn}s, that is internal representation of a {@link GroupableTableHeader}.
 * Use {@link GroupableTableHeader} by it's means -- {@link GroupableTableHeaderBuilder}.
 * 
 */
class ColumnGroup {

    private final String name;

    private final TableCellRenderer renderer;

    /**
     * Children keep their insertion order, and getAllLeafColumns returns columns in that
     * left-to-right order.
     */
    private final List<Object> children = new ArrayList<Object>();

    public ColumnGroup(String name, TableCellRenderer renderer) {
        this.name = name;
        this.renderer = renderer;
    }

    public ColumnGroup(String name) {
        this(name, null);
    }

    public String getName() {
        return name;
    }

    public TableCellRenderer getRenderer() {
        return renderer;
    }

    public List<TableColumn> getAllLeafColumns() {
        List<TableColumn> leafs = new ArrayList<TableColumn>();
        addLeafs(this, leafs);
        return leafs;
    }

    /**
     * Depth-first, so children [a, G(b, c), d] yield a, b, c, d.
     */
    private void addLeafs(ColumnGroup columnGroup, List<TableColumn> leafs) {
        for (Object child : columnGroup.children) {
            if (child instanceof TableColumn) {
                leafs.add((TableColumn) child);
            } else if (child instanceof ColumnGroup) {
                addLeafs((ColumnGroup) child, leafs);
            } else
                throw new IllegalStateException("Should never get here!");
        }
    }

    public Iterator<Object> iterator() {
        return children.iterator();
    }

    public void add(Object column) {
        if (!(column instanceof TableColumn) && !(column instanceof ColumnGroup))
            throw new IllegalArgumentException();
        children.add(column);
    }

    public boolean contains(TableColumn column) {
        boolean result = false;
        Iterator<Object> iterator = children.iterator();
        // The loop stops at the first match; columns are compared by reference, not with equals.
        while (!result && iterator.hasNext()) {
            Object child = iterator.next();
            if (child instanceof ColumnGroup) {
                ColumnGroup group = (ColumnGroup) child;
                result = group.contains(column);
            } else
                result = (column == child);
        }
        return result;
    }

    /**
     * A group holding only columns has depth 2: one level for the group and one for its columns.
     * Each extra nesting adds one, so G(G(col)) gives 3, and an empty group gives 0.
     */
    public int getDepth() {
        int depth = 0;
        Iterator<Object> iterator = children.iterator();
        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (child instanceof ColumnGroup) {
                ColumnGroup group = (ColumnGroup) child;
                depth = Math.max(depth, group.getDepth() + 1);
            } else
                depth = Math.max(depth, 2);
        }
        return depth;
    }

    @Override
    public String toString() {
        return name;
    }
}
