package pl.rentera.dip.gwop.table.model;

import pl.rentera.dip.gwop.components.table.model.CustomTableModel;

/**
 * table model for harmonogram/<b>Wskazniki</b> table
 *
 */
public class WskaznikiTableModel extends CustomTableModel {

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = -4777567192390860753L;
}
