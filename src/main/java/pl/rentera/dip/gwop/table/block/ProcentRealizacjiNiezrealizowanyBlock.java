/*
 * Computes a percentage from two cells to the left in the same row: the value one column left as a
 * share of the value three columns left.
 */
package pl.rentera.dip.gwop.table.block;

import java.math.BigDecimal;

import javax.swing.JTable;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;

public class ProcentRealizacjiNiezrealizowanyBlock extends AbstractProcentRealizacjiBlock {

	public ProcentRealizacjiNiezrealizowanyBlock(JTable table, Block block) {
		super(table, block);
	}

	@Override
	protected BigDecimal calculateInternal(Cell cell) {
		final BigDecimal column6 = (BigDecimal) getTable().getValueAt(cell.getRow(), cell.getColumn() - 1);
		final BigDecimal column4 = (BigDecimal) getTable().getValueAt(cell.getRow(), cell.getColumn() - 3);

		if ((column6 != null) && (column4 != null)) {
			// Rounded half up to 2 places, so 25 and 200 give 12.50. A zero in column4 throws, and
			// the base class returns 0.00.
			return column6.multiply(PERCENTS_IN_ONE).divide(column4, 2, BigDecimal.ROUND_HALF_UP);
		}

		// If either cell is empty, the result is plain zero with scale 0.
		return BigDecimal.ZERO;
	}

}
