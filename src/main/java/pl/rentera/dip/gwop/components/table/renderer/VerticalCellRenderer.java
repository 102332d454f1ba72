/*
 * Renders each cell's text in a label turned a quarter turn, using the default font.
 */
package pl.rentera.dip.gwop.components.table.renderer;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.lang.ObjectUtils;
import org.jdesktop.swingx.JXLabel;

import pl.rentera.dip.gwop.components.font.DefaultFont;

public class VerticalCellRenderer extends JXLabel implements TableCellRenderer {

	private static final long serialVersionUID = -1668932503584390873L;

	public VerticalCellRenderer() {
		setFont(new DefaultFont());
		setTextRotation(Math.PI / 2);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// A null value shows as empty text; this code applies no selection or focus styling, so
		// every cell looks the same whatever its state.
		setText(ObjectUtils.toString(value));
		return this;
	}

}
