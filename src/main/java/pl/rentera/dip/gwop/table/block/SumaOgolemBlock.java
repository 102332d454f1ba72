/*
 * Fills each target cell with the sum of the same column over a fixed list of row indices, as used
 * for the subtotal rows of ZrodlaWydatkowTable.
 */
package pl.rentera.dip.gwop.table.block;

import java.math.BigDecimal;

import javax.swing.JTable;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.components.table.block.Block;
import pl.rentera.dip.gwop.components.table.block.Cell;
import pl.rentera.dip.gwop.components.table.block.definition.AbstractAutomaticBlockDefinition;

public class SumaOgolemBlock extends AbstractAutomaticBlockDefinition<BigDecimal> {

	/**
	 * Copied in the constructor, so later changes to the caller's array do not alter the sum.
	 */
	private final int[] summableRows;

	public SumaOgolemBlock(JTable table, Block block, int[] summableRows) {
		super(table, block);
		this.summableRows = ArrayUtils.clone(summableRows);
	}

	@Override
	protected BigDecimal calculate(Cell cell) {
		BigDecimal sum = BigDecimal.ZERO;
		for (int rowIndex : summableRows) {
			final Object cellValue = getTable().getValueAt(rowIndex, cell.getColumn());
			// Empty and non-numeric cells are skipped, so a column with no numbers sums to plain
			// zero; a row listed twice is added twice.
			if ((cellValue != null) && (NumberUtils.isNumber(cellValue.toString()))) {

				final BigDecimal part = NumberUtils.createBigDecimal(cellValue.toString());
				if (part != null) {
					sum = sum.add(part);
				}
			}
		}
		return sum;
	}
}
