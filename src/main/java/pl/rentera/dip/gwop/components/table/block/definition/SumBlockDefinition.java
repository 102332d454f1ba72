/*
 * Aggregate that sums the data block's cells as BigDecimal values, starting from zero.
 */
package pl.rentera.dip.gwop.components.table.block.definition;

import java.math.BigDecimal;

import javax.swing.JTable;

import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.components.table.block.Block;

public class SumBlockDefinition extends AbstractAggregateBlockDefinition<BigDecimal> {
    public SumBlockDefinition(JTable table, Block block, Block dataBlock) {
        super(table, block, dataBlock);
    }

    @Override
    protected BigDecimal getInitialValue() {
        return BigDecimal.ZERO;
    }

    @Override
    protected BigDecimal joinValue(BigDecimal value, BigDecimal transformedValue) {
        return value.add(transformedValue);
    }

    @Override
    protected BigDecimal transformValue(Object value) {
        // Values are parsed from their toString form, and null or non-numeric text counts as zero.
        // For example, cells holding 2, "abc" and 3.5 sum to 5.5.
        if (value != null && NumberUtils.isNumber(value.toString())) {
            return NumberUtils.createBigDecimal(value.toString());
        } else {
            return BigDecimal.ZERO;
        }
    }
}
