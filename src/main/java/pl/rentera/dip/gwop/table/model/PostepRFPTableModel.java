/*
 * Holds column index constants for a table model that adds no behaviour to its base model.
 */
package pl.rentera.dip.gwop.table.model;

import pl.rentera.dip.gwop.components.table.model.CustomTableModel;

/**
 * table model for harmonogram/<b>PostepRFP</b> table
 *
 */
public class PostepRFPTableModel extends CustomTableModel {

	public static final int COLUMN_ZADANIE = 0;
	public static final int COLUMN_STAN_REALIZACJI = 1;
	public static final int COLUMN_WYDATKI_AKTUALNE_OGOLEM = 2;
	/**
	 * Indices 3 and 4 have no constant here, so the named columns jump from 2 to 5.
	 */
	public static final int COLUMN_WYDATKI_OD_POCZATKU_KWALIFIKOWANE = 5;
	public static final int COLUMN_PROCENT_REALIZACJI = 6;

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 3296549645298420037L;
}
