/*
 * Date-picker cell editor that shows dates in the given format and starts editing on a single
 * click.
 */
package pl.rentera.dip.gwop.components.table.editor;

import java.text.DateFormat;

import org.jdesktop.swingx.table.DatePickerCellEditor;

public class DateCellEditor extends DatePickerCellEditor {

    private static final long serialVersionUID = -3559847313418995385L;

    public DateCellEditor(DateFormat dateFormat) {
        super(dateFormat);
        setClickCountToStart(1);
    }
}
