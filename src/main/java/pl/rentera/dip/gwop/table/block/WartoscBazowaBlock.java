/*
 * Per-cell calculation for base-value cells; the table and block passed in go straight to
 * AbstractWartoscBazowaiBlock, whose calculate wraps calculateInternal below.
 */
package pl.rentera.dip.gwop.table.block;

import java.math.BigDecimal;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class WartoscBazowaBlock extends AbstractWartoscBazowaiBlock {

	public WartoscBazowaBlock(JTable table, Block block) {
		super(table, block);
	}

	@Override
	protected BigDecimal calculateInternal(Cell cell) {
		final BigDecimal column3 = (BigDecimal) getTable().getValueAt(cell.getRow(), cell.getColumn() - 4);

		return BigDecimal.ZERO;
	}

}
