/*
 * Computed block in which every cell shows one value folded over a separate data block. It starts
 * from an initial value, converts each data cell's table value, and joins it into the running
 * result in iteration order.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public abstract class AbstractAggregateBlockDefinition<T> extends AbstractAutomaticBlockDefinition<T> {
    private final Block dataBlock;

    public AbstractAggregateBlockDefinition(JTable table, Block block, Block dataBlock) {
        super(table, block);
        this.dataBlock = dataBlock;
    }

    @Override
    protected T calculate(Cell cell) {
        // The target cell is not used, so every cell of the block gets the same aggregate.
        T value = getInitialValue();

        for (Cell currentCell : dataBlock) {
            Object currentValue = getTable().getValueAt(currentCell.getRow(), currentCell.getColumn());
            value = joinValue(value, transformValue(currentValue));
        }

        return value;
    }

    protected abstract T getInitialValue();
    protected abstract T transformValue(Object value);
    protected abstract T joinValue(T value, T transformedValue);
}
