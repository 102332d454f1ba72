/*
 * Read-only block whose cell values are always computed: it marks every cell as affecting the
 * value and routes getValue to the subclass's calculate.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public abstract class AbstractAutomaticBlockDefinition<T> extends UneditableBlockDefinition {
    public AbstractAutomaticBlockDefinition(JTable table, Block block) {
        super(table, block);
    }

    @Override
    public boolean doesAffectValue(Cell cell) {
        return true;
    }

    @Override
    public final T getValue(Cell cell) {
        return calculate(cell);
    }

    protected abstract T calculate(Cell cell);
}
