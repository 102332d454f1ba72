/*
 * Edits table cells as currency amounts in a DecimalField and returns the typed text as a
 * BigDecimal with two decimal places.
 */
package pl.rentera.dip.gwop.components.table.editor;

import java.awt.Toolkit;
import java.math.BigDecimal;

import javax.swing.DefaultCellEditor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.components.input.DecimalField;
import pl.rentera.dip.gwop.components.util.FormatFactory;

public class CurrencyCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 4860574543054180495L;

    public CurrencyCellEditor() {
        super(new DecimalField(FormatFactory.createCurrencyFormat()));
    }

    @Override
    public Object getCellEditorValue() {
        // Commas become dots, so "12,345" parses as 12.345, which is then rounded half up to
        // 12.35.
        String cellValue = super.getCellEditorValue().toString().replace(",", ".");

        if (NumberUtils.isNumber(cellValue)) {
            return NumberUtils.createBigDecimal(cellValue).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        else if (!StringUtils.isBlank(cellValue)) {
            // Text that is not blank but is not a number sounds a beep; both cases return null.
            Toolkit.getDefaultToolkit().beep();
        }
        return null;
    }
}
