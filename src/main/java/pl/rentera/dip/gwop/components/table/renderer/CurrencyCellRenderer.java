package pl.rentera.dip.gwop.components.table.renderer;

import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.components.util.FormatFactory;

public class CurrencyCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 7717460288410132588L;

	public CurrencyCellRenderer() {
		setHorizontalAlignment(RIGHT);
		setVerticalAlignment(TOP);
	}

	@Override
	protected void setValue(Object value) {
		// Only values whose text reads as a number, with commas taken as decimal points, are
		// formatted, from that text; anything else shows an empty cell.
		if ((value != null) && NumberUtils.isNumber(value.toString().replace(",", "."))) {
			super.setValue(FormatFactory.createCurrencyFormat().format(NumberUtils.createBigDecimal(value.toString().replace(",", "."))));
		} else {
			super.setValue(null);
		}
	}

}
