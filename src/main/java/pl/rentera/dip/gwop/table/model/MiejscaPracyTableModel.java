/*
 * Defines only column index constants for its table model, which adds no behaviour to the base
 * model; the twelve columns form four groups of three, each an ILOSC column followed by DATA_OD
 * and DATA_DO.
 */
package pl.rentera.dip.gwop.table.model;

import pl.rentera.dip.gwop.components.table.model.CustomTableModel;

/**
 * table model for harmonogram/<b>MiejscaPracy</b> table
 *
 */
public class MiejscaPracyTableModel extends CustomTableModel {

	/**
	 * Group g (0 to 3) takes columns 3g, 3g+1 and 3g+2; for example, IFZ is g = 3, giving 9, 10
	 * and 11.
	 */
	public static final int COLUMN_UOP_ILOSC = 0;
	public static final int COLUMN_UOP_DATA_OD = 1;
	public static final int COLUMN_UOP_DATA_DO = 2;

	public static final int COLUMN_UCP_ILOSC = 3;
	public static final int COLUMN_UCP_DATA_OD = 4;
	public static final int COLUMN_UCP_DATA_DO = 5;

	public static final int COLUMN_KLM_ILOSC = 6;
	public static final int COLUMN_KLM_DATA_OD = 7;
	public static final int COLUMN_KLM_DATA_DO = 8;

	public static final int COLUMN_IFZ_ILOSC = 9;
	public static final int COLUMN_IFZ_DATA_OD = 10;
	public static final int COLUMN_IFZ_DATA_DO = 11;

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 3296549645298420037L;

}
