/*
 * Base for computed percentage cells: subclasses implement calculateInternal by reading
 * neighbouring cells of the same row. The final calculate guards that call, so any
 * ArithmeticException, such as division by a zero denominator, is logged at debug level and the
 * cell shows 0.00 instead.
 */
package pl.rentera.dip.gwop.table.block;

import java.math.BigDecimal;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;
import pl.rentera.dip.gwop.components.table.block.definition.AbstractAutomaticBlockDefinition;

public abstract class AbstractProcentRealizacjiBlock extends AbstractAutomaticBlockDefinition<BigDecimal> {

	/**
	 * Multiplier that turns a ratio into a percentage.
	 */
	protected static final BigDecimal PERCENTS_IN_ONE = BigDecimal.valueOf(100);
	private static final Logger LOG = LoggerFactory.getLogger(AbstractProcentRealizacjiBlock.class);

	public AbstractProcentRealizacjiBlock(JTable table, Block block) {
		super(table, block);
	}

	@Override
	protected final BigDecimal calculate(Cell cell) {
		try {
			return calculateInternal(cell);
		} catch (ArithmeticException e) {
			LOG.debug("Arthmetic exception", e);
			return BigDecimal.ZERO.setScale(2);
		}
	}

	protected abstract BigDecimal calculateInternal(Cell cell);

}
