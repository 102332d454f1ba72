/*
 * Computes a progress percentage from the three cells directly left in the same row: (column5 −
 * column3) as a share of (column4 − column3), times 100.
 */
package pl.rentera.dip.gwop.table.block;

import java.math.BigDecimal;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class ProcentRealizacjiZrealizowanyBlock extends AbstractProcentRealizacjiBlock {

	public ProcentRealizacjiZrealizowanyBlock(JTable table, Block block) {
		super(table, block);
	}

	@Override
	protected BigDecimal calculateInternal(Cell cell) {
		final BigDecimal column3 = (BigDecimal) getTable().getValueAt(cell.getRow(), cell.getColumn() - 3);
		final BigDecimal column4 = (BigDecimal) getTable().getValueAt(cell.getRow(), cell.getColumn() - 2);
		final BigDecimal column5 = (BigDecimal) getTable().getValueAt(cell.getRow(), cell.getColumn() - 1);

		if ((column3 != null) && (column4 != null) && (column5 != null)) {
			// The result keeps the dividend's scale and rounds half up: 100.00, 300.00 and 200.00
			// give 10000.00 / 200.00 = 50.00. Equal column3 and column4 make the divisor zero, so
			// the base class yields 0.00.
			return column5.subtract(column3).multiply(PERCENTS_IN_ONE).divide(column4.subtract(column3),
					BigDecimal.ROUND_HALF_UP);
		}

		return BigDecimal.ZERO.setScale(2);
	}

}
