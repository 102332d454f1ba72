/*
 * Swing form that shows a grid of expense amounts in a WydatkiTable, recomputes its difference
 * rows as the user works, and copies the grid to and from a Wniosek model. The grid is laid out in
 * blocks: rows 0, 4, 8 and 12 hold amounts in columns 1 to 3, and the three rows under each hold
 * column-1 breakdowns. Rows 16 and 17 hold an amount row and a percentage row, and rows 18 and 19
 * hold two more amount rows. A property-change listener on the table recomputes row 12 and rows 13
 * to 15 from the blocks above, and propertySet also copies figures into the zrodlaWydatkowTable of
 * the FinanseZrodlaForm singleton. populateUserInterface fills cells from the model, populateModel
 * reads them back with empty cells stored as 0.00, and the static MainFrame.loadFromFile flag is
 * read and cleared by the listener.
 */
package pl.rentera.dip.gwop.form;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;

import javax.swing.JScrollPane;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.frame.MainFrame;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.KwotaKwalifikowalna;
import pl.rentera.dip.gwop.model.KwotaOtrzymanychZaliczek;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.Wydatek;
import pl.rentera.dip.gwop.model.WydatekKwalifikowalny;
import pl.rentera.dip.gwop.model.Zaliczka;
import pl.rentera.dip.gwop.model.ZaliczkaProcent;
import pl.rentera.dip.gwop.table.WydatkiTable;

/**
 * Also listens for changes of FunkcjaWniosku; any value other than SR zeroes the editable rows of
 * the grid.
 */
public class FinanseWydatkiForm extends AbstractForm implements FunkcjaWnioskuListener {

	private static final long serialVersionUID = -870803290894781942L;

	/**
	 * The single grid that every calculation, populate and clear method reads and writes by fixed
	 * row and column indexes, so changing the table's row order means updating every index in this
	 * class.
	 */
	private final WydatkiTable wydatkiTable;

	/**
	 * Passes the form key to AbstractForm, then builds the table before the layout call so the
	 * field is already set when layout code reads it; false is passed through to layoutComponents
	 * unchanged.
	 */
	public FinanseWydatkiForm() {
		super("form.finanse.wydatki");
		wydatkiTable = new WydatkiTable();
		layoutComponents(false);
	}

	/**
	 * Puts a header section, then the table inside a scroll pane filling the full width and
	 * height, and attaches the listener that drives the recalculations.
	 */
	@Override
	protected void initFormComponents(LayoutBuilder builder) {
		addHeaderSection(builder, "rozliczenieWydatkow");
		builder.newRow();
		builder.addComponent(new JScrollPane(wydatkiTable), Constraints.fullWidth(), Constraints.fullHeight());

		// JTable fires property changes for any bound property, for example when a cell editor
		// starts or stops, so this listener runs far more often than once per edited value.
		wydatkiTable.addPropertyChangeListener(new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {

				// The branch is chosen by the currently selected row, not by the row whose value
				// changed. Selecting row 0, 4 or 8 runs propertySet, which refreshes every
				// difference row and the other form, and then recomputes row 12 once more.
				if ((wydatkiTable.getSelectedRow() == 0 || wydatkiTable.getSelectedRow() == 4 || wydatkiTable.getSelectedRow() == 8)
						&& !MainFrame.loadFromFile) {
					propertySet();
					ObliczPodsumowanieKolI();
					ObliczPodsumowanieKolII();
					ObliczPodsumowanieKolIII();
				} else if ((wydatkiTable.getSelectedRow() == 6 || wydatkiTable.getSelectedRow() == 7 || wydatkiTable.getSelectedRow() == 9
						|| wydatkiTable.getSelectedRow() == 10 || wydatkiTable.getSelectedRow() == 11 || wydatkiTable.getSelectedRow() == 5 ||wydatkiTable.getSelectedRow() == 1 ||wydatkiTable.getSelectedRow() == 2
						|| wydatkiTable.getSelectedRow() == 3)
						&& !MainFrame.loadFromFile) {

					// Selecting a breakdown row (1 to 3, 5 to 7 or 9 to 11) only recomputes rows
					// 13 to 15, since those rows depend on column 1 of the breakdowns alone.
					ObliczPodsumowanieKolIa();
				} else {
					// Reached while loadFromFile is true, and also when no row is selected (-1) or
					// row 12 or higher is selected. While loading, the first property change
					// therefore clears the flag without recalculating, and later changes
					// recalculate normally.
					MainFrame.loadFromFile = false;
				}
			}
		});

	}

	/**
	 * Recomputes row 12 in columns 1 to 3, then rows 13 to 15 in column 1, then copies totals to
	 * the other form. UstawKolumne14B runs last and reads rows 0, 4 and 8 directly, so it does not
	 * depend on the values just computed.
	 */
	public void propertySet()
	{
		ObliczPodsumowanieKolI();
		ObliczPodsumowanieKolII();
		ObliczPodsumowanieKolIII();
		ObliczPodsumowanieKolIa();
		UstawKolumne14B();
	}

	/**
	 * Copies column 2 and column 3 values of this grid into rows 1 and 2 of the FinanseZrodlaForm
	 * table, one destination column per source. Three independent try blocks mean a failure in one
	 * leaves the other destination columns as they were.
	 */
	private void UstawKolumne14B() {

		try {

			BigDecimal kwotaEFRRBD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal kwotaBP2BD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);

			// Row 0 feeds destination column 2: column 2 goes to destination row 1 and column 3 to
			// destination row 2. An empty cell is sent as 0.00.
			if (wydatkiTable.getModel().getValueAt(0, 2) != null)
				kwotaEFRRBD = (BigDecimal) wydatkiTable.getModel().getValueAt(0, 2);
			if (wydatkiTable.getModel().getValueAt(0, 3) != null)
				kwotaBP2BD = (BigDecimal) wydatkiTable.getModel().getValueAt(0, 3);

			// A missing FinanseZrodlaForm instance or a cell holding something other than a
			// BigDecimal throws here, and the empty catch skips the rest of this block.
			FinanseZrodlaForm.getInstance().zrodlaWydatkowTable.getModel().setValueAt(kwotaEFRRBD, 1, 2);
			FinanseZrodlaForm.getInstance().zrodlaWydatkowTable.getModel().setValueAt(kwotaBP2BD, 2, 2);

		} catch (Exception e) {
		}
		try {

			BigDecimal kwotaEFRRBD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal kwotaBP2BD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);

			// Row 4 feeds destination column 3 with the same row mapping, rescaled to two decimals
			// with HALF_UP before writing.
			if (wydatkiTable.getModel().getValueAt(4, 2) != null)
				kwotaEFRRBD = (BigDecimal) wydatkiTable.getModel().getValueAt(4, 2);
			if (wydatkiTable.getModel().getValueAt(4, 3) != null)
				kwotaBP2BD = (BigDecimal) wydatkiTable.getModel().getValueAt(4, 3);

			// setScale returns a new BigDecimal, so the value placed in the other table is the
			// rounded copy while this grid keeps its own value.
			FinanseZrodlaForm.getInstance().zrodlaWydatkowTable.getModel().setValueAt(kwotaEFRRBD.setScale(2, BigDecimal.ROUND_HALF_UP), 1, 3);
			FinanseZrodlaForm.getInstance().zrodlaWydatkowTable.getModel().setValueAt(kwotaBP2BD.setScale(2, BigDecimal.ROUND_HALF_UP), 2, 3);

		} catch (Exception e) {
		}

		try {

			BigDecimal kwotaEFRRBD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal kwotaBP2BD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			// Destination column 4 receives the sum of rows 4 and 8 per column, built as doubles
			// because either cell may be empty.
			Double kwotaEFRRBDF = 0.0;
			Double kwotaBP2BDF = 0.0;

			// The three branches cover both filled, only row 8 filled and only row 4 filled; with
			// both empty the sum stays 0.0. Example: row 4 = 150.00 and row 8 = 50.00 gives 200.0,
			// written as 200.00 to destination cell (1, 4).
			if (wydatkiTable.getModel().getValueAt(8, 2) != null && wydatkiTable.getModel().getValueAt(4, 2) != null) {
				kwotaEFRRBDF = Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(4, 2)).toString())
						+ Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(8, 2)).toString());
			} else if (wydatkiTable.getModel().getValueAt(8, 2) != null && wydatkiTable.getModel().getValueAt(4, 2) == null) {
				kwotaEFRRBDF = Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(8, 2)).toString());
			} else if (wydatkiTable.getModel().getValueAt(8, 2) == null && wydatkiTable.getModel().getValueAt(4, 2) != null) {
				kwotaEFRRBDF = Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(4, 2)).toString());
			}

			// Same sum for column 3, destined for row 2 of the other table.
			if (wydatkiTable.getModel().getValueAt(8, 3) != null && wydatkiTable.getModel().getValueAt(4, 3) != null) {
				kwotaBP2BDF = Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(4, 3)).toString())
						+ Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(8, 3)).toString());
			} else if (wydatkiTable.getModel().getValueAt(8, 3) != null && wydatkiTable.getModel().getValueAt(4, 3) == null) {
				kwotaBP2BDF = Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(8, 3)).toString());
			} else if (wydatkiTable.getModel().getValueAt(8, 3) == null && wydatkiTable.getModel().getValueAt(4, 3) != null) {
				kwotaBP2BDF = Double.parseDouble(((BigDecimal) wydatkiTable.getModel().getValueAt(4, 3)).toString());
			}

			// BigDecimal.valueOf uses the double's shortest decimal string, and setScale(2,
			// HALF_UP) rounds the sum to cents before it is stored.
			FinanseZrodlaForm.getInstance().zrodlaWydatkowTable.getModel()
					.setValueAt(BigDecimal.valueOf(kwotaEFRRBDF).setScale(2, BigDecimal.ROUND_HALF_UP), 1, 4);
			FinanseZrodlaForm.getInstance().zrodlaWydatkowTable.getModel()
					.setValueAt(BigDecimal.valueOf(kwotaBP2BDF).setScale(2, BigDecimal.ROUND_HALF_UP), 2, 4);

		} catch (Exception e) {
		}

	}

	/**
	 * Fills column 1 of rows 13, 14 and 15 with differences of the breakdown rows: row 13 = row 1
	 * - row 5 - row 9, row 14 = row 2 - row 6 - row 10, row 15 = row 3 - row 7 - row 11. Each
	 * result has its own try block, so one failing cell does not stop the other two.
	 */
	private void ObliczPodsumowanieKolIa() {

		try {

			// Defaults of 0.00 and 0.0 stand in for empty cells, so a missing amount simply drops
			// out of the subtraction.
			BigDecimal ogolemCF = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			double kwotaWydatkowCF = 0.0;
			double kwotaWydatkow2CF = 0.0;
			BigDecimal kwotaWydatkowBDCF = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal kwotaWydatkow2BDCF = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			// Cells are cast to BigDecimal; any other type in the cell throws ClassCastException
			// and the empty catch leaves row 13 unchanged.
			if (wydatkiTable.getModel().getValueAt(1, 1) != null)
				ogolemCF = (BigDecimal) wydatkiTable.getModel().getValueAt(1, 1);
			if (wydatkiTable.getModel().getValueAt(5, 1) != null) {
				kwotaWydatkowBDCF = (BigDecimal) wydatkiTable.getModel().getValueAt(5, 1);
				kwotaWydatkowCF = Double.valueOf(kwotaWydatkowBDCF.toString());
			}
			if (wydatkiTable.getModel().getValueAt(9, 1) != null) {
				kwotaWydatkow2BDCF = (BigDecimal) wydatkiTable.getModel().getValueAt(9, 1);
				kwotaWydatkow2CF = Double.valueOf(kwotaWydatkow2BDCF.toString());
			}

			// The arithmetic is done in double. Example: row 1 = 100.00, row 5 = 30.00, row 9 =
			// 20.00 gives 50.0, stored as 50.00 after rounding to two places with HALF_UP.
			double ogolemDCF = Double.parseDouble(ogolemCF.toString());
			// The result is written through the table model first, using model indexes.
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDCF - kwotaWydatkowCF - kwotaWydatkow2CF).setScale(2, BigDecimal.ROUND_HALF_UP),
					13, 1);

			// Then the same value is written through the JTable, whose setValueAt takes view
			// indexes and converts them to model indexes before storing.
			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDCF - kwotaWydatkowCF - kwotaWydatkow2CF).setScale(2, BigDecimal.ROUND_HALF_UP), 13, 1);
		} catch (Exception e) {
		}

		// Row 14 is derived in the same way from column 1 of rows 2, 6 and 10.
		try {
			BigDecimal ogolemI = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			double kwotaWydatkowI = 0.0;
			double kwotaWydatkow2I = 0.0;

			BigDecimal kwotaWydatkowBDI = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal kwotaWydatkow2BDI = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);

			if (wydatkiTable.getModel().getValueAt(2, 1) != null)
				ogolemI = (BigDecimal) wydatkiTable.getModel().getValueAt(2, 1);
			if (wydatkiTable.getModel().getValueAt(6, 1) != null) {
				kwotaWydatkowBDI = (BigDecimal) wydatkiTable.getModel().getValueAt(6, 1);
				kwotaWydatkowI = Double.valueOf(kwotaWydatkowBDI.toString());
			}
			if (wydatkiTable.getModel().getValueAt(10, 1) != null) {
				kwotaWydatkow2BDI = (BigDecimal) wydatkiTable.getModel().getValueAt(10, 1);
				kwotaWydatkow2I = Double.valueOf(kwotaWydatkow2BDI.toString());
			}

			double ogolemDI = Double.parseDouble(ogolemI.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDI - kwotaWydatkowI - kwotaWydatkow2I).setScale(2, BigDecimal.ROUND_HALF_UP), 14,
					1);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDI - kwotaWydatkowI - kwotaWydatkow2I).setScale(2, BigDecimal.ROUND_HALF_UP), 14, 1);

		} catch (Exception e) {
		}

		// Row 15 is derived in the same way from column 1 of rows 3, 7 and 11.
		try {

			BigDecimal ogolemUD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			double kwotaWydatkowUD = 0.0;
			double kwotaWydatkow2UD = 0.0;

			BigDecimal kwotaWydatkowBDUD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal kwotaWydatkow2BDUD = BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP);

			if (wydatkiTable.getModel().getValueAt(3, 1) != null)
				ogolemUD = (BigDecimal) wydatkiTable.getModel().getValueAt(3, 1);
			if (wydatkiTable.getModel().getValueAt(7, 1) != null) {
				kwotaWydatkowBDUD = (BigDecimal) wydatkiTable.getModel().getValueAt(7, 1);
				kwotaWydatkowUD = Double.valueOf(kwotaWydatkowBDUD.toString());
			}
			if (wydatkiTable.getModel().getValueAt(11, 1) != null) {
				kwotaWydatkow2BDUD = (BigDecimal) wydatkiTable.getModel().getValueAt(11, 1);
				kwotaWydatkow2UD = Double.valueOf(kwotaWydatkow2BDUD.toString());
			}

			double ogolemDUD = Double.parseDouble(ogolemUD.toString());
			wydatkiTable.getModel()
					.setValueAt(BigDecimal.valueOf(ogolemDUD - kwotaWydatkowUD - kwotaWydatkow2UD).setScale(2, BigDecimal.ROUND_HALF_UP), 15, 1);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDUD - kwotaWydatkowUD - kwotaWydatkow2UD).setScale(2, BigDecimal.ROUND_HALF_UP), 15, 1);

		} catch (Exception e) {
		}

	}

	private void ObliczPodsumowanieKolIb() {
		try {

			BigDecimal ogolemCF = BigDecimal.ZERO;
			double kwotaWydatkowCF = 0.0;
			double kwotaWydatkow2CF = 0.0;

			BigDecimal kwotaWydatkowBDCF = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BDCF = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(1, 2) != null)
				ogolemCF = (BigDecimal) wydatkiTable.getModel().getValueAt(1, 2);
			if (wydatkiTable.getModel().getValueAt(5, 2) != null) {
				kwotaWydatkowBDCF = (BigDecimal) wydatkiTable.getModel().getValueAt(5, 2);
				kwotaWydatkowCF = Double.valueOf(kwotaWydatkowBDCF.toString());
			}
			if (wydatkiTable.getModel().getValueAt(9, 2) != null) {
				kwotaWydatkow2BDCF = (BigDecimal) wydatkiTable.getModel().getValueAt(9, 2);
				kwotaWydatkow2CF = Double.valueOf(kwotaWydatkow2BDCF.toString());
			}

			double ogolemDCF = Double.parseDouble(ogolemCF.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDCF - kwotaWydatkowCF - kwotaWydatkow2CF).setScale(2, BigDecimal.ROUND_HALF_UP),
					2, 13);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDCF - kwotaWydatkowCF - kwotaWydatkow2CF).setScale(2, BigDecimal.ROUND_HALF_UP), 13, 2);
		} catch (Exception e) {
		}

		try {
			BigDecimal ogolemI = BigDecimal.ZERO;
			double kwotaWydatkowI = 0.0;
			double kwotaWydatkow2I = 0.0;

			BigDecimal kwotaWydatkowBDI = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BDI = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(2, 2) != null)
				ogolemI = (BigDecimal) wydatkiTable.getModel().getValueAt(2, 2);
			if (wydatkiTable.getModel().getValueAt(6, 2) != null) {
				kwotaWydatkowBDI = (BigDecimal) wydatkiTable.getModel().getValueAt(6, 2);
				kwotaWydatkowI = Double.valueOf(kwotaWydatkowBDI.toString());
			}
			if (wydatkiTable.getModel().getValueAt(10, 2) != null) {
				kwotaWydatkow2BDI = (BigDecimal) wydatkiTable.getModel().getValueAt(10, 2);
				kwotaWydatkow2I = Double.valueOf(kwotaWydatkow2BDI.toString());
			}

			double ogolemDI = Double.parseDouble(ogolemI.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDI - kwotaWydatkowI - kwotaWydatkow2I).setScale(2, BigDecimal.ROUND_HALF_UP), 2,
					14);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDI - kwotaWydatkowI - kwotaWydatkow2I).setScale(2, BigDecimal.ROUND_HALF_UP), 14, 2);

		} catch (Exception e) {
		}

		try {

			BigDecimal ogolemUD = BigDecimal.ZERO;
			double kwotaWydatkowUD = 0.0;
			double kwotaWydatkow2UD = 0.0;

			BigDecimal kwotaWydatkowBDUD = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BDUD = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(3, 2) != null)
				ogolemUD = (BigDecimal) wydatkiTable.getModel().getValueAt(3, 2);
			if (wydatkiTable.getModel().getValueAt(7, 2) != null) {
				kwotaWydatkowBDUD = (BigDecimal) wydatkiTable.getModel().getValueAt(7, 2);
				kwotaWydatkowUD = Double.valueOf(kwotaWydatkowBDUD.toString());
			}
			if (wydatkiTable.getModel().getValueAt(11, 2) != null) {
				kwotaWydatkow2BDUD = (BigDecimal) wydatkiTable.getModel().getValueAt(11, 2);
				kwotaWydatkow2UD = Double.valueOf(kwotaWydatkow2BDUD.toString());
			}

			double ogolemDUD = Double.parseDouble(ogolemUD.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDUD - kwotaWydatkowUD - kwotaWydatkow2UD).setScale(2, BigDecimal.ROUND_HALF_UP),
					2, 15);

			wydatkiTable.setValueAt(
					BigDecimal.valueOf(ogolemDUD - kwotaWydatkowUD - kwotaWydatkow2UD).setScale(2, BigDecimal.ROUND_HALF_UP), 15, 2);

		} catch (Exception e) {
		}

	}

	private void ObliczPodsumowanieKolIc() {
		try {

			BigDecimal ogolemCF = BigDecimal.ZERO;
			double kwotaWydatkowCF = 0.0;
			double kwotaWydatkow2CF = 0.0;

			BigDecimal kwotaWydatkowBDCF = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BDCF = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(1, 3) != null)
				ogolemCF = (BigDecimal) wydatkiTable.getModel().getValueAt(1, 3);
			if (wydatkiTable.getModel().getValueAt(5, 3) != null) {
				kwotaWydatkowBDCF = (BigDecimal) wydatkiTable.getModel().getValueAt(5, 3);
				kwotaWydatkowCF = Double.valueOf(kwotaWydatkowBDCF.toString());
			}
			if (wydatkiTable.getModel().getValueAt(9, 3) != null) {
				kwotaWydatkow2BDCF = (BigDecimal) wydatkiTable.getModel().getValueAt(9, 3);
				kwotaWydatkow2CF = Double.valueOf(kwotaWydatkow2BDCF.toString());
			}

			double ogolemDCF = Double.parseDouble(ogolemCF.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDCF - kwotaWydatkowCF - kwotaWydatkow2CF).setScale(2, BigDecimal.ROUND_HALF_UP),
					3, 13);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDCF - kwotaWydatkowCF - kwotaWydatkow2CF).setScale(2, BigDecimal.ROUND_HALF_UP), 13, 3);
		} catch (Exception e) {
		}

		try {
			BigDecimal ogolemI = BigDecimal.ZERO;
			double kwotaWydatkowI = 0.0;
			double kwotaWydatkow2I = 0.0;

			BigDecimal kwotaWydatkowBDI = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BDI = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(2, 3) != null)
				ogolemI = (BigDecimal) wydatkiTable.getModel().getValueAt(2, 3);
			if (wydatkiTable.getModel().getValueAt(6, 3) != null) {
				kwotaWydatkowBDI = (BigDecimal) wydatkiTable.getModel().getValueAt(6, 3);
				kwotaWydatkowI = Double.valueOf(kwotaWydatkowBDI.toString());
			}
			if (wydatkiTable.getModel().getValueAt(10, 3) != null) {
				kwotaWydatkow2BDI = (BigDecimal) wydatkiTable.getModel().getValueAt(10, 3);
				kwotaWydatkow2I = Double.valueOf(kwotaWydatkow2BDI.toString());
			}

			double ogolemDI = Double.parseDouble(ogolemI.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDI - kwotaWydatkowI - kwotaWydatkow2I).setScale(2, BigDecimal.ROUND_HALF_UP), 3,
					14);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemDI - kwotaWydatkowI - kwotaWydatkow2I).setScale(2, BigDecimal.ROUND_HALF_UP), 14, 3);

		} catch (Exception e) {
		}

		try {

			BigDecimal ogolemUD = BigDecimal.ZERO;
			double kwotaWydatkowUD = 0.0;
			double kwotaWydatkow2UD = 0.0;

			BigDecimal kwotaWydatkowBDUD = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BDUD = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(3, 3) != null)
				ogolemUD = (BigDecimal) wydatkiTable.getModel().getValueAt(3, 3);
			if (wydatkiTable.getModel().getValueAt(7, 3) != null) {
				kwotaWydatkowBDUD = (BigDecimal) wydatkiTable.getModel().getValueAt(7, 3);
				kwotaWydatkowUD = Double.valueOf(kwotaWydatkowBDUD.toString());
			}
			if (wydatkiTable.getModel().getValueAt(11, 3) != null) {
				kwotaWydatkow2BDUD = (BigDecimal) wydatkiTable.getModel().getValueAt(11, 3);
				kwotaWydatkow2UD = Double.valueOf(kwotaWydatkow2BDUD.toString());
			}

			double ogolemDUD = Double.parseDouble(ogolemUD.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemDUD - kwotaWydatkowUD - kwotaWydatkow2UD).setScale(2, BigDecimal.ROUND_HALF_UP),
					3, 15);

			wydatkiTable.setValueAt(
					BigDecimal.valueOf(ogolemDUD - kwotaWydatkowUD - kwotaWydatkow2UD).setScale(2, BigDecimal.ROUND_HALF_UP), 15, 3);

		} catch (Exception e) {
		}

	}

	/**
	 * Row 12, column 1 = row 0 - row 4 - row 8, with empty cells counted as zero. Example: 1000.00
	 * - 300.00 - 200.00 gives 500.00; a result below zero is stored as is.
	 */
	private void ObliczPodsumowanieKolI() {

		try {

			BigDecimal ogolem = BigDecimal.ZERO;

			double kwotaWydatkow = 0.0;
			double kwotaWydatkow2 = 0.0;

			BigDecimal kwotaWydatkowBD = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BD = BigDecimal.ZERO;

			// Unlike the breakdown calculation, defaults here are BigDecimal.ZERO without a scale,
			// which only affects how an all-empty input is parsed, not the rounded result.
			if (wydatkiTable.getModel().getValueAt(0, 1) != null)
				ogolem = (BigDecimal) wydatkiTable.getModel().getValueAt(0, 1);
			if (wydatkiTable.getModel().getValueAt(4, 1) != null) {
				kwotaWydatkowBD = (BigDecimal) wydatkiTable.getModel().getValueAt(4, 1);
				kwotaWydatkow = Double.valueOf(kwotaWydatkowBD.toString());
			}
			if (wydatkiTable.getModel().getValueAt(8, 1) != null) {
				kwotaWydatkow2BD = (BigDecimal) wydatkiTable.getModel().getValueAt(8, 1);
				kwotaWydatkow2 = Double.valueOf(kwotaWydatkow2BD.toString());
			}

			// Double subtraction is rounded back to two decimals with HALF_UP, then written
			// through both the model and the view.
			double ogolemD = Double.parseDouble(ogolem.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemD - kwotaWydatkow - kwotaWydatkow2).setScale(2, BigDecimal.ROUND_HALF_UP), 12,
					1);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemD - kwotaWydatkow - kwotaWydatkow2).setScale(2, BigDecimal.ROUND_HALF_UP), 12, 1);

		} catch (Exception e) {
		}
	}

	/**
	 * Same difference as column 1, applied to column 2: row 12 = row 0 - row 4 - row 8.
	 */
	private void ObliczPodsumowanieKolII() {

		try {

			BigDecimal ogolem = BigDecimal.ZERO;
			double kwotaWydatkow = 0.0;
			double kwotaWydatkow2 = 0.0;

			BigDecimal kwotaWydatkowBD = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BD = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(0, 2) != null)
				ogolem = (BigDecimal) wydatkiTable.getModel().getValueAt(0, 2);
			if (wydatkiTable.getModel().getValueAt(4, 2) != null) {
				kwotaWydatkowBD = (BigDecimal) wydatkiTable.getModel().getValueAt(4, 2);
				kwotaWydatkow = Double.valueOf(kwotaWydatkowBD.toString());
			}
			if (wydatkiTable.getModel().getValueAt(8, 2) != null) {
				kwotaWydatkow2BD = (BigDecimal) wydatkiTable.getModel().getValueAt(8, 2);
				kwotaWydatkow2 = Double.valueOf(kwotaWydatkow2BD.toString());
			}

			double ogolemD = Double.parseDouble(ogolem.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemD - kwotaWydatkow - kwotaWydatkow2).setScale(2, BigDecimal.ROUND_HALF_UP), 12,
					2);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemD - kwotaWydatkow - kwotaWydatkow2).setScale(2, BigDecimal.ROUND_HALF_UP), 12, 2);

		} catch (Exception e) {
		}
	}

	/**
	 * Same difference applied to column 3, so after the three methods row 12 holds a remainder for
	 * every amount column.
	 */
	private void ObliczPodsumowanieKolIII() {

		try {

			BigDecimal ogolem = BigDecimal.ZERO;

			double kwotaWydatkow = 0.0;
			double kwotaWydatkow2 = 0.0;

			BigDecimal kwotaWydatkowBD = BigDecimal.ZERO;
			BigDecimal kwotaWydatkow2BD = BigDecimal.ZERO;

			if (wydatkiTable.getModel().getValueAt(0, 3) != null)
				ogolem = (BigDecimal) wydatkiTable.getModel().getValueAt(0, 3);
			if (wydatkiTable.getModel().getValueAt(4, 3) != null) {
				kwotaWydatkowBD = (BigDecimal) wydatkiTable.getModel().getValueAt(4, 3);
				kwotaWydatkow = Double.valueOf(kwotaWydatkowBD.toString());
			}
			if (wydatkiTable.getModel().getValueAt(8, 3) != null) {
				kwotaWydatkow2BD = (BigDecimal) wydatkiTable.getModel().getValueAt(8, 3);
				kwotaWydatkow2 = Double.valueOf(kwotaWydatkow2BD.toString());
			}

			double ogolemD = Double.parseDouble(ogolem.toString());
			wydatkiTable.getModel().setValueAt(BigDecimal.valueOf(ogolemD - kwotaWydatkow - kwotaWydatkow2).setScale(2, BigDecimal.ROUND_HALF_UP), 12,
					3);

			wydatkiTable.setValueAt(BigDecimal.valueOf(ogolemD - kwotaWydatkow - kwotaWydatkow2).setScale(2, BigDecimal.ROUND_HALF_UP), 12, 3);

		} catch (Exception e) {
		}

	}

	/**
	 * Copies the grid into the model's KwotaKwalifikowalna and returns the same model instance.
	 * The nested objects are dereferenced without null checks, so each must already exist before
	 * this is called.
	 */
	public Wniosek populateModel(Wniosek model) {
		KwotaKwalifikowalna kwotaKwalifikowalna = model.getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna();

		// Each qualifying block covers four rows: the main row in columns 1 to 3 plus three
		// column-1 breakdowns, hence the starting rows 0, 4, 8 and 12.
		populateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaCalkowita(), 0);
		populateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem(), 4);
		populateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow(), 8);
		populateWydatekKwalifikowalny(kwotaKwalifikowalna.getKwotaDoRozliczenia(), 12);
		// Rows 16 and 17 form one pair: the amounts row and the percentages row below it.
		populateZaliczka(kwotaKwalifikowalna.getKwotaOtrzymanychZaliczek(), 16);

		// Rows 18 and 19 carry only columns 1 to 3, with no breakdown rows.
		populateWydatek(kwotaKwalifikowalna.getKwotaOtrzymanychRefundacji().getWydatekZPoprzedniegoWniosku(), 18);
		populateWydatek(kwotaKwalifikowalna.getKwotaOtrzymanychRefundacji().getWydatekNarastajaco(), 19);
		return model;
	}

	/**
	 * Reads row row as amounts and row row + 1 as percentages, in columns 1 to 3, into the two
	 * nested objects. An empty cell becomes 0.00 and a filled one is cast to BigDecimal.
	 */
	private void populateZaliczka(KwotaOtrzymanychZaliczek kwotaOtrzymanychZaliczek, int row) {
		if (wydatkiTable.getValueAt(row, 1) == null)
			kwotaOtrzymanychZaliczek.getKwotaZaliczek().setOgolem(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			kwotaOtrzymanychZaliczek.getKwotaZaliczek().setOgolem((BigDecimal) wydatkiTable.getValueAt(row, 1));
		if (wydatkiTable.getValueAt(row, 2) == null)
			kwotaOtrzymanychZaliczek.getKwotaZaliczek().setZaliczkaEfrr(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			kwotaOtrzymanychZaliczek.getKwotaZaliczek().setZaliczkaEfrr((BigDecimal) wydatkiTable.getValueAt(row, 2));
		if (wydatkiTable.getValueAt(row, 3) == null)
			kwotaOtrzymanychZaliczek.getKwotaZaliczek().setZaliczkaBudzet(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			kwotaOtrzymanychZaliczek.getKwotaZaliczek().setZaliczkaBudzet((BigDecimal) wydatkiTable.getValueAt(row, 3));

		// The percentage row is read with the same empty-to-0.00 rule, so a cleared cell is saved
		// as zero, not left unset.
		if (wydatkiTable.getValueAt(row + 1, 1) == null)
			kwotaOtrzymanychZaliczek.getProcentZaliczek().setOgolemProcent(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			kwotaOtrzymanychZaliczek.getProcentZaliczek().setOgolemProcent((BigDecimal) wydatkiTable.getValueAt(row + 1, 1));
		if (wydatkiTable.getValueAt(row + 1, 2) == null)
			kwotaOtrzymanychZaliczek.getProcentZaliczek().setZaliczkaEfrrProcent(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			kwotaOtrzymanychZaliczek.getProcentZaliczek().setZaliczkaEfrrProcent((BigDecimal) wydatkiTable.getValueAt(row + 1, 2));
		if (wydatkiTable.getValueAt(row + 1, 3) == null)
			kwotaOtrzymanychZaliczek.getProcentZaliczek().setZaliczkaBudzetProcent(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			kwotaOtrzymanychZaliczek.getProcentZaliczek().setZaliczkaBudzetProcent((BigDecimal) wydatkiTable.getValueAt(row + 1, 3));
	}

	/**
	 * Mirror of populateModel: writes model values into the same rows. populateWydatekUI skips
	 * nulls, so a missing model value leaves the cell's current contents in place instead of
	 * clearing it.
	 */
	public void populateUserInterface(Wniosek model) {
		KwotaKwalifikowalna kwotaKwalifikowalna = model.getWniosekPlatnosc().getZestawienieWydatkow().getKwotaKwalifikowalna();
		populateWydatekKwalifikowalnyUI(kwotaKwalifikowalna.getKwotaCalkowita(), 0);
		populateWydatekKwalifikowalnyUI(kwotaKwalifikowalna.getKwotaRozliczanaWnioskiem(), 4);
		populateWydatekKwalifikowalnyUI(kwotaKwalifikowalna.getKwotaZPoprzednichWnioskow(), 8);
		populateWydatekKwalifikowalnyUI(kwotaKwalifikowalna.getKwotaDoRozliczenia(), 12);
		// Only this block is null-checked; without it rows 16 and 17 keep whatever they held
		// before.
		if (kwotaKwalifikowalna.getKwotaOtrzymanychZaliczek() != null) {
			populateZaliczkaUI(kwotaKwalifikowalna.getKwotaOtrzymanychZaliczek().getKwotaZaliczek(), 16);
			populateZaliczkaProcentUI(kwotaKwalifikowalna.getKwotaOtrzymanychZaliczek().getProcentZaliczek(), 17);
		}

		populateWydatekUI(kwotaKwalifikowalna.getKwotaOtrzymanychRefundacji().getWydatekZPoprzedniegoWniosku(), 18);
		populateWydatekUI(kwotaKwalifikowalna.getKwotaOtrzymanychRefundacji().getWydatekNarastajaco(), 19);

	}

	/**
	 * Writes the three percentages into columns 1 to 3 as they are, without rescaling. Null values
	 * are written too, which empties the cells.
	 */
	private void populateZaliczkaProcentUI(ZaliczkaProcent kwotaZaliczekProcentowo, int row) {
		wydatkiTable.setValueAt(kwotaZaliczekProcentowo.getOgolemProcent(), row, 1);
		wydatkiTable.setValueAt(kwotaZaliczekProcentowo.getZaliczkaEfrrProcent(), row, 2);
		wydatkiTable.setValueAt(kwotaZaliczekProcentowo.getZaliczkaBudzetProcent(), row, 3);
	}

	/**
	 * Same direct copy for the amounts row. Unlike populateWydatekUI there is no null check and no
	 * rounding to two places.
	 */
	private void populateZaliczkaUI(Zaliczka kwotaZaliczek, int row) {
		wydatkiTable.setValueAt(kwotaZaliczek.getOgolem(), row, 1);
		wydatkiTable.setValueAt(kwotaZaliczek.getZaliczkaEfrr(), row, 2);
		wydatkiTable.setValueAt(kwotaZaliczek.getZaliczkaBudzet(), row, 3);
	}

	/**
	 * Any function other than SR resets the grid to zeros; selecting SR leaves the values
	 * untouched. Rows 13 to 15 are reset as part of the block starting at row 12.
	 */
	public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
		if (funkcjaWniosku != FunkcjaWniosku.SR) {
			clearWydatekRow(0);
			clearWydatekRow(4);
			clearWydatekRow(8);
			clearWydatekRow(12);

			// Rows 16 to 19 get 0.00 in columns 1 to 3 via the two helpers below.
			clearZaliczkaRow(16);
			clearZaliczkaProcent(17);
			clearZaliczkaRow(18);
			clearZaliczkaProcent(19);
		}
	}

	/**
	 * Writes 0.00 into columns 1 to 3 of the given row.
	 */
	private void clearZaliczkaProcent(int row) {
		wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), row, 1);
		wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), row, 2);
		wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), row, 3);
	}

	/**
	 * Writes 0.00 into columns 1 to 3 of the given row; it is used for rows 16 and 18.
	 */
	private void clearZaliczkaRow(int row) {
		wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), row, 1);
		wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), row, 2);
		wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), row, 3);
	}

	/**
	 * Reads the main row through populateWydatek, then column 1 of the next three rows into the
	 * three breakdown fields. Empty cells become 0.00, and columns 2 and 3 of the breakdown rows
	 * are not read.
	 */
	private void populateWydatekKwalifikowalny(WydatekKwalifikowalny wydatekKwalifikowalny, int row) {
		populateWydatek(wydatekKwalifikowalny.getWydatek(), row);
		// row + 1, row + 2 and row + 3 map to the cross-financing, investment and services fields
		// in that order. Example: for row 4 these are rows 5, 6 and 7.
		if (wydatkiTable.getValueAt(row + 1, 1) == null)
			wydatekKwalifikowalny.setCrossFinancing(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			wydatekKwalifikowalny.setCrossFinancing((BigDecimal) wydatkiTable.getValueAt(row + 1, 1));

		if (wydatkiTable.getValueAt(row + 2, 1) == null)
			wydatekKwalifikowalny.setWydatkiInwestycyjne(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			wydatekKwalifikowalny.setWydatkiInwestycyjne((BigDecimal) wydatkiTable.getValueAt(row + 2, 1));

		if (wydatkiTable.getValueAt(row + 3, 1) == null)
			wydatekKwalifikowalny.setWydatkiNaUslugi(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			wydatekKwalifikowalny.setWydatkiNaUslugi((BigDecimal) wydatkiTable.getValueAt(row + 3, 1));
	}

	/**
	 * Writes the main row, then each non-null breakdown value rounded to two places HALF_UP into
	 * column 1 of rows row + 1 to row + 3. A null leaves the cell unchanged.
	 */
	private void populateWydatekKwalifikowalnyUI(WydatekKwalifikowalny wydatekKwalifikowalny, int row) {
		populateWydatekUI(wydatekKwalifikowalny.getWydatek(), row);
		BigDecimal kwota;
		kwota = wydatekKwalifikowalny.getCrossFinancing();
		// Rounding here means a model value such as 12.345 is shown as 12.35, and that rounded
		// value is what populateModel later reads back.
		if (kwota != null) {
			kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
			wydatkiTable.setValueAt(kwota, row + 1, 1);
		}
		kwota = wydatekKwalifikowalny.getWydatkiInwestycyjne();
		if (kwota != null) {
			kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
			wydatkiTable.setValueAt(kwota, row + 2, 1);
		}
		kwota = wydatekKwalifikowalny.getWydatkiNaUslugi();
		if (kwota != null) {
			kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
			wydatkiTable.setValueAt(kwota, row + 3, 1);
		}
	}

	/**
	 * Stores columns 1, 2 and 3 of one row in the three fields of a Wydatek, using 0.00 for empty
	 * cells. Filled cells must hold BigDecimal or the cast throws.
	 */
	private void populateWydatek(Wydatek wydatek, int row) {
		if (wydatkiTable.getValueAt(row, 1) == null)
			wydatek.setOgolem(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			wydatek.setOgolem((BigDecimal) wydatkiTable.getValueAt(row, 1));

		if (wydatkiTable.getValueAt(row, 2) == null)
			wydatek.setRefundacjaEfrr(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			wydatek.setRefundacjaEfrr((BigDecimal) wydatkiTable.getValueAt(row, 2));

		if (wydatkiTable.getValueAt(row, 3) == null)
			wydatek.setRefundacjaBudzet(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
		else
			wydatek.setRefundacjaBudzet((BigDecimal) wydatkiTable.getValueAt(row, 3));

	}

	/**
	 * Writes the three fields of a Wydatek into columns 1 to 3 of one row, each rounded to two
	 * places HALF_UP. A null field is skipped, so that cell keeps its previous value.
	 */
	private void populateWydatekUI(Wydatek wydatek, int row) {
		BigDecimal kwota = wydatek.getOgolem();
		if (kwota != null) {
			kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
			wydatkiTable.setValueAt(kwota, row, 1);
		}
		kwota = wydatek.getRefundacjaEfrr();
		if (kwota != null) {
			kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
			wydatkiTable.setValueAt(kwota, row, 2);
		}
		kwota = wydatek.getRefundacjaBudzet();
		if (kwota != null) {
			kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
			wydatkiTable.setValueAt(kwota, row, 3);
		}
	}

	/**
	 * Zeroes the four-row block that starts at row, for example rows 4 to 7 when row is 4.
	 */
	private void clearWydatekRow(int row) {
		// Starts by writing a fresh Wydatek to the main row; the loop below then overwrites every
		// cell of the block, the main row included.
		populateWydatekUI(new Wydatek(), row);
		// Covers rows row to row + 3 and columns 1 to 3, which is 12 cells, putting 0.00 even in
		// columns 2 and 3 of the breakdown rows.
		for (int y = row; y < row + 4; y++)
			for (int x = 1; x < 4; x++)
				wydatkiTable.setValueAt(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP), y, x);
	}

}
