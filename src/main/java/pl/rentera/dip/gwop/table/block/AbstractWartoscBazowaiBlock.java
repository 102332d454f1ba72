/*
 * Base for computed base-value cells with the same guard as the percentage blocks. calculate
 * delegates to the subclass's calculateInternal and turns any ArithmeticException into a debug log
 * entry and a 0.00 result.
 */
package pl.rentera.dip.gwop.table.block;

import java.math.BigDecimal;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;
import pl.rentera.dip.gwop.components.table.block.definition.AbstractAutomaticBlockDefinition;

public abstract class AbstractWartoscBazowaiBlock extends AbstractAutomaticBlockDefinition<BigDecimal> {

	/**
	 * The value 100, available to subclasses for percentage scaling.
	 */
	protected static final BigDecimal PERCENTS_IN_ONE = BigDecimal.valueOf(100);
	private static final Logger LOG = LoggerFactory.getLogger(AbstractWartoscBazowaiBlock.class);

	public AbstractWartoscBazowaiBlock(JTable table, Block block) {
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

	/**
	 * Implemented per cell; it may throw ArithmeticException, which calculate absorbs.
	 */
	protected abstract BigDecimal calculateInternal(Cell cell);

}
