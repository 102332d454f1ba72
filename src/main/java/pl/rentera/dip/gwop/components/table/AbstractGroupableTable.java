/*
 * Table with a grouped, multi-row header and rectangular blocks of cells whose renderer, editor,
 * editability and displayed value can be overridden. Subclasses describe header columns in
 * addColumnDefinitions, register block definitions, and must call setUpAndInitialize after
 * construction. For each cell query, definitions are tried in registration order. The first one
 * that contains the cell and affects that aspect gives the answer; otherwise JTable's own
 * behaviour applies.
 */
package pl.rentera.dip.gwop.components.table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;
import pl.rentera.dip.gwop.components.table.block.CellBlock;
import pl.rentera.dip.gwop.components.table.block.StaticCell;
import pl.rentera.dip.gwop.components.table.block.TableBackedCell;
import pl.rentera.dip.gwop.components.table.block.definition.BlockDefinition;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeader;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.model.CustomTableModel;

public abstract class AbstractGroupableTable<T extends CustomTableModel> extends EasyEditableTable {

    private static final long serialVersionUID = -2450869032213330103L;

    private final List<BlockDefinition> blockDefinitions = new ArrayList<>();

    public AbstractGroupableTable(T model) {
        // Auto-creation is turned off before setModel, so the model does not generate
        // TableColumns. Instead, the column model is handed to the header builder.
        setAutoCreateColumnsFromModel(false);
        setModel(model);
    }

    /**
     * Order matters here. The grouped header must exist before setUpTable, where
     * setHeaderRowHeights needs it, and definitions added in setUpTable are initialized
     * afterwards. Definitions added after this call are never initialized by this class.
     */
    protected final void setUpAndInitialize() {
        createTableHeader();
        setUpTable();
        initialize();
    }

    protected abstract void setUpTable();

    @Override
    public T getModel() {
        return (T) super.getModel();
    }

    protected abstract void addColumnDefinitions(GroupableTableHeaderBuilder builder);

    private void createTableHeader() {
        GroupableTableHeaderBuilder builder = new GroupableTableHeaderBuilder(getColumnModel());
        addColumnDefinitions(builder);
        setTableHeader(builder.buildHeader());
    }

    private void initialize() {
        for (BlockDefinition definition : blockDefinitions) {
            definition.initialize();
        }
    }

    @Override
    public TableCellRenderer getCellRenderer(int row, int column) {
        // Row and column are view indices. Example: if the first definition covering (2, 3)
        // affects only the editor and the second affects the renderer, the second one supplies the
        // renderer.
        Cell cell = new StaticCell(row, column);
        for (BlockDefinition definition : getBlockDefinitions()) {
            if (definition.inside(cell) && definition.doesAffectRenderer(cell)) {
                return definition.getRenderer(cell);
            }
        }
        return super.getCellRenderer(row, column);
    }

    @Override
    public TableCellEditor getCellEditor(int row, int column) {
        Cell cell = new StaticCell(row, column);
        for (BlockDefinition definition : getBlockDefinitions()) {
            if (definition.inside(cell) && definition.doesAffectEditor(cell)) {
                return definition.getEditor(cell);
            }
        }
        return super.getCellEditor(row, column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        Cell cell = new StaticCell(row, column);
        for (BlockDefinition definition : getBlockDefinitions()) {
            if (definition.inside(cell) && definition.doesAffectEditable(cell)) {
                return definition.isEditable(cell);
            }
        }
        return super.isCellEditable(row, column);
    }

    @Override
    public Object getValueAt(int row, int column) {
        Cell cell = new StaticCell(row, column);
        for (BlockDefinition definition : getBlockDefinitions()) {
            if (definition.inside(cell) && definition.doesAffectValue(cell)) {
                return definition.getValue(cell);
            }
        }
        return super.getValueAt(row, column);
    }

    /**
     * Writes go straight to JTable and not through block definitions. A cell whose value a
     * definition supplies keeps showing the definition's value after a write.
     */
    @Override
    public void setValueAt(Object value, int row, int column) {
        super.setValueAt(value, row, column);
    }

    /**
     * Throws ClassCastException unless the installed header is a GroupableTableHeader. That is not
     * the case before setUpAndInitialize, while JTable's default header is still in place.
     */
    protected void setHeaderRowHeights(int... heights) {
        ((GroupableTableHeader) getTableHeader()).setHeights(heights);
    }

    protected List<BlockDefinition> getBlockDefinitions() {
        // This is a read-only view; subclasses add definitions only through addBlockDefinition.
        return Collections.unmodifiableList(blockDefinitions);
    }

    protected void addBlockDefinition(BlockDefinition definition) {
        blockDefinitions.add(definition);
    }

    protected Block createBlock(int rowStart, int columnStart, int rowEnd, int columnEnd) {
        return new CellBlock(new TableBackedCell(this, rowStart, columnStart),
                new TableBackedCell(this, rowEnd, columnEnd));
    }
}
