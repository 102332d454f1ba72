package pl.rentera.dip.gwop.components.table.renderer;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default selection and focus strategy for cell renderers. This implementation uses a default renderer to work with look and
 * feels. also allows the extending class to determine whether the border should be used.
 */
public class DefaultCellSelectionAndFocusStrategy implements CellSelectionAndFocusStrategy {

	/**
	 * Never shown on screen; it only serves as a source of look-and-feel borders and colours for
	 * each cell.
	 */
	private final DefaultTableCellRenderer defaultRenderer = new DefaultTableCellRenderer();
	private final JComponent renderer;
	private Color background;

	public DefaultCellSelectionAndFocusStrategy(final JComponent renderer) {
		this.renderer = renderer;
	}

	/**
	 * Overrides the background for every cell, selected or not. Null returns to the look-and-feel
	 * colour.
	 */
	public void setBackground(Color background) {
		this.background = background;
	}

	@Override
	public void apply(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The stock renderer configures itself for this exact cell state and returns itself, a
		// JLabel, so its border and colours can be copied onto the real renderer.
		final JLabel def = (JLabel) defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		renderer.setBorder(getBorder(def));
		renderer.setBackground(getBackground(def));
		renderer.setForeground(getForeground(def));
	}

	/*
	 * Now some helpers to acquire the look and feel defaults for the default table cell renderer in the table so we don't upset
	 * the table's chosen look and feel
	 */

	/**
	 * Extract the border from the component
	 *
	 * @param component
	 *            the component
	 *
	 * @return the border
	 */
	public Border getBorder(final JComponent component) {
		return component.getBorder();
	}

	/**
	 * Extract the background from the default renderer
	 *
	 * @param def
	 *            the default renderer
	 *
	 * @return the background color
	 */
	public Color getBackground(final JLabel def) {
		// A set background wins over the selection colour, so selected rows no longer look
		// different.
		if (background != null) {
			return background;
		}
		return def.getBackground();
	}

	/**
	 * Extract the foreground from the default renderer
	 *
	 * @param def
	 *            the default renderer
	 *
	 * @return the foreground color
	 */
	public Color getForeground(final JLabel def) {
		return def.getForeground();
	}

}
