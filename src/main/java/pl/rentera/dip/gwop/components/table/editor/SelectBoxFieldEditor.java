/*
 * Cell editor that uses the supplied SelectBox as its editing component; it adds no behaviour of
 * its own.
 */
package pl.rentera.dip.gwop.components.table.editor;

import javax.swing.DefaultCellEditor;

import pl.rentera.dip.gwop.components.input.SelectBox;

public class SelectBoxFieldEditor<T> extends DefaultCellEditor {

    private static final long serialVersionUID = 664614067307336181L;

    public SelectBoxFieldEditor(SelectBox<T> selectBox) {
        super(selectBox);
    }

}
