package pl.rentera.dip.gwop.components.table.header;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table header that paints each {@link ColumnGroup} over the joined width of its columns. Header rows
 * run from the top: the groups of each nesting level take one row, and a column takes the height that
 * its groups leave, so a column under no group takes the full height. Build it with
 * {@link GroupableTableHeaderBuilder}.
 */
public class GroupableTableHeader extends JTableHeader {

    private static final long serialVersionUID = -4935123569711012932L;

    private final List<ColumnGroup> groups = new ArrayList<ColumnGroup>();

    /**
     * Heights of the header rows from the top, the last being the columns' own row. Null takes the
     * heights from the renderers' preferred sizes.
     */
    private int[] heights;

    public GroupableTableHeader(TableColumnModel columnModel) {
        super(columnModel);
        // Moving a column out of its group would break the painted groups.
        setReorderingAllowed(false);
    }

    @Override
    public void updateUI() {
        setUI(new GroupableTableHeaderUI());
    }

    public void addGroup(ColumnGroup group) {
        groups.add(group);
    }

    public void setHeights(int... heights) {
        this.heights = heights;
        resizeAndRepaint();
    }

    /**
     * The groups holding the column, from the outermost down; empty for a column under no group.
     */
    private List<ColumnGroup> getGroupPath(TableColumn column) {
        List<ColumnGroup> path = new ArrayList<ColumnGroup>();
        for (ColumnGroup group : groups) {
            if (addGroupPath(group, column, path)) {
                break;
            }
        }
        return path;
    }

    private boolean addGroupPath(ColumnGroup group, TableColumn column, List<ColumnGroup> path) {
        if (!group.contains(column)) {
            return false;
        }
        path.add(group);
        for (Iterator<Object> children = group.iterator(); children.hasNext();) {
            Object child = children.next();
            if (child instanceof ColumnGroup && addGroupPath((ColumnGroup) child, column, path)) {
                break;
            }
        }
        return true;
    }

    private Component getRendererComponent(TableCellRenderer renderer, Object value, int column) {
        TableCellRenderer headerRenderer = renderer == null ? getDefaultRenderer() : renderer;
        return headerRenderer.getTableCellRendererComponent(getTable(), value, false, false, -1, column);
    }

    /**
     * Given heights, or the tallest preferred height of the groups at that nesting level.
     */
    private int[] getLevelHeights() {
        if (heights != null) {
            return heights;
        }
        List<Integer> levelHeights = new ArrayList<Integer>();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            List<ColumnGroup> path = getGroupPath(columnModel.getColumn(i));
            for (int level = 0; level < path.size(); level++) {
                ColumnGroup group = path.get(level);
                int height = getRendererComponent(group.getRenderer(), group.getName(), i).getPreferredSize().height;
                if (level == levelHeights.size()) {
                    levelHeights.add(height);
                } else {
                    levelHeights.set(level, Math.max(levelHeights.get(level), height));
                }
            }
        }
        int[] result = new int[levelHeights.size()];
        for (int level = 0; level < result.length; level++) {
            result[level] = levelHeights.get(level);
        }
        return result;
    }

    private static int sum(int[] values, int count) {
        int sum = 0;
        for (int i = 0; i < count && i < values.length; i++) {
            sum += values[i];
        }
        return sum;
    }

    private int getHeaderHeight(int[] levelHeights) {
        if (heights != null) {
            return sum(heights, heights.length);
        }
        int height = 0;
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            TableColumn column = columnModel.getColumn(i);
            int columnHeight = getRendererComponent(column.getHeaderRenderer(), column.getHeaderValue(), i).getPreferredSize().height;
            height = Math.max(height, sum(levelHeights, getGroupPath(column).size()) + columnHeight);
        }
        return height;
    }

    /**
     * Paints the groups once each, over the columns that they join, then each column below them.
     */
    private static class GroupableTableHeaderUI extends BasicTableHeaderUI {

        @Override
        public void paint(Graphics g, JComponent c) {
            GroupableTableHeader groupableHeader = (GroupableTableHeader) header;
            TableColumnModel model = header.getColumnModel();
            int[] levelHeights = groupableHeader.getLevelHeights();
            int headerHeight = groupableHeader.getHeaderHeight(levelHeights);
            Set<ColumnGroup> painted = new HashSet<ColumnGroup>();
            int x = 0;
            for (int i = 0; i < model.getColumnCount(); i++) {
                TableColumn column = model.getColumn(i);
                List<ColumnGroup> path = groupableHeader.getGroupPath(column);
                int y = 0;
                for (int level = 0; level < path.size(); level++) {
                    ColumnGroup group = path.get(level);
                    int height = level < levelHeights.length ? levelHeights[level] : 0;
                    if (painted.add(group)) {
                        int width = 0;
                        for (TableColumn leaf : group.getAllLeafColumns()) {
                            width += leaf.getWidth();
                        }
                        paintCell(g, groupableHeader.getRendererComponent(group.getRenderer(), group.getName(), i),
                                new Rectangle(x, y, width, height));
                    }
                    y += height;
                }
                paintCell(g, groupableHeader.getRendererComponent(column.getHeaderRenderer(), column.getHeaderValue(), i),
                        new Rectangle(x, y, column.getWidth(), headerHeight - y));
                x += column.getWidth();
            }
            rendererPane.removeAll();
        }

        private void paintCell(Graphics g, Component component, Rectangle cellRect) {
            rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
        }

        @Override
        public Dimension getPreferredSize(JComponent c) {
            GroupableTableHeader groupableHeader = (GroupableTableHeader) header;
            return new Dimension(header.getColumnModel().getTotalColumnWidth(),
                    groupableHeader.getHeaderHeight(groupableHeader.getLevelHeights()));
        }
    }
}
