package pl.rentera.dip.gwop.table.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pl.rentera.dip.gwop.components.table.model.CustomTableModel;
import pl.rentera.dip.gwop.custom.NullSelectBoxEntry;

/**
 * table model for kindOfTransaction/<b>Documents</b> table
 *
 */
public class DokumentyTableModel extends CustomTableModel {
	/**
	 * Column 0 has no constant here; numbering of the named columns starts at 1.
	 */
	public static final int COLUMN_NR_DOKUMENTU = 1;
	public static final int COLUMN_NR_KSIEGOWY_LUB_EWIDENCYJNY = 2;
	public static final int COLUMN_DATA_WYSTAWIENIA_DOKUMENTU = 3;
	public static final int COLUMN_DATA_ZAPLATY = 4;
	public static final int COLUMN_NIP_SPRZEDAJACEGO_KRAJ = 5;
	public static final int COLUMN_NIP_SPRZEDAJACEGO_NIP = 6;
	public static final int COLUMN_KATEGORIA_WYDATKOW = 7;
	public static final int COLUMN_NAZWA_TOWARU_LUB_USLUGI = 8;
	public static final int COLUMN_KWOTA_DOKUMENTU_BRUTTO = 9;
	public static final int COLUMN_KWOTA_DOKUMENTU_NETTO = 10;
	public static final int COLUMN_KWOTA_WYDATKOW_KWALIFIKOWANYCH = 11;
	public static final int COLUMN_W_TYM_VAT = 12;
	public static final int COLUMN_UWAGI = 13;

	/**
	 * Distinct from -1, which the row lookups use for no zadanie.
	 */
	public static final int ROW_LAST_DOKUMENT = -2;

	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = 832440648814926160L;

	/**
	 * zadania list. On every zadanie index stands the documents number
	 */
	private final List<Integer> zadania = new ArrayList<>();
	/**
	 * The first cross financing entry index in transaction list.
	 */
	private int firstCrossFinancing = 0;

	@Override
	public void removeAllRows() {
		while (!zadania.isEmpty()) {
			// Removing index 0 repeatedly also walks firstCrossFinancing down to 0. The splitting
			// row is not a zadanie row, so it stays.
			removeZadanie(0);
		}
	}

	/**
	 * Gets zadania of the last state.
	 *
	 * @return current total zadania count
	 */
	public int getZadaniaCount() {
		return zadania.size();
	}

	/**
	 * Gets the documents number for the specified zadanie (in last state).
	 *
	 * @param zadanieIndex
	 *            entry (zadanie) index
	 * @return documents number for specified zadanie
	 */
	public int getDokumentCount(final int zadanieIndex) {
		// Any out-of-range index, including -1, counts as zero documents.
		return zadanieIndex >= 0 && zadanieIndex < zadania.size() ? zadania.get(zadanieIndex) : 0;
	}

	/**
	 *
	 * @return index of first cross financing entry (or zadania.getSize() if no
	 *         cross financing entry present)
	 */
	public int getFirstCrossFinancing() {
		return firstCrossFinancing;
	}

	/**
	 * Adds new Zadanie entry.
	 *
	 * @param regular
	 *            zadanie should be of regular type
	 * @return new row index with root title
	 */
	public int addZadanie(final boolean regular) {
		final int rowIndex = getZadanieInsertionRowIndex(regular);
		// The row is inserted using positions computed from the old counts. The list entry is
		// added afterwards with zero documents.
		insertRow(rowIndex);

		// if added regular then its entry index will be the current
		// firstCrossFinancing (which is then increased)
		// else it is appended after all zadania
		final int zadanieIndex = regular ? firstCrossFinancing++ : getZadaniaCount();
		// Post-increment: a regular zadanie takes the old firstCrossFinancing slot, then the
		// boundary moves one place up.
		zadania.add(zadanieIndex, 0);
		return rowIndex;
	}

	/**
	 * Remove Zadanie entry and all its documents children.
	 *
	 * @param rowIndex
	 *            row index to remove
	 */
	public void removeZadanieByRowIndex(final int rowIndex) {
		removeZadanie(getZadanieIndex(rowIndex));
	}

	/**
	 * Removes Dokument at the specified row index. It also decrease
	 * corresponding zadanie documentCount. It has no restrictions on row index
	 * - it is up to caller to ensure they are correct
	 *
	 * @param rowIndex
	 *            row containing dokument to be removed
	 */
	public void removeDokument(final int rowIndex) {
		// The zadanie lookup uses the counts, not the rows, so it still finds the owner of the
		// removed row. The count is decreased only afterwards. rowIndex must be a dokument row; a
		// -1 lookup makes zadania.get throw.
		removeRow(rowIndex);
		changeDocumentCount(getZadanieIndex(rowIndex), -1);
	}

	/**
	 * Add dokument child for specified row index (zadanie or last dokument).
	 *
	 * @param rowIndex
	 *            row index to make add
	 * @return inserted dokument row (or -1 if something went wrong)
	 */
	public int addDokumentByRowIndex(final int rowIndex) {
		return addDokument(getZadanieIndex(rowIndex));
	}

	/**
	 * Is specified row containing a zadanie (of some type)?
	 *
	 * @param rowIndex
	 *            zadanie row index
	 * @param regular
	 *            <code>false</code> for cross-financing, <code>true</code> for
	 *            regular <code>null</code> for any
	 * @return boolean expected condition
	 */
	public boolean isZadanieSelected(final int rowIndex, final Boolean regular) {
		final int zadanieIndex = getZadanieIndex(rowIndex);
		if (zadanieIndex == -1) {
			return false;
		}
		// Parsed as (zadanieIndex < firstCrossFinancing) == regular. This is true for the zadanie
		// row and also for any of its dokument rows.
		return regular == null || zadanieIndex < firstCrossFinancing == regular;
	}

	/**
	 * Is specified row a dokument row of a zadanie having more than one
	 * dokument?
	 *
	 * @param rowIndex
	 *            index to check
	 * @return whether a removable dokument is selected
	 */
	public boolean isNotLastDokumentSelected(final int rowIndex) {
		final int zadanieIndex = getZadanieIndex(rowIndex);
		final int zadanieRowIndex = getZadanieRowIndex(zadanieIndex);
		// A row with no zadanie gives index -1, whose dokument count is 0, so the result is false.
		if (zadanieRowIndex == -1) {
			return false;
		}
		return rowIndex > zadanieRowIndex && getDokumentCount(zadanieIndex) > 1;
	}

	/**
	 * @param zadanieIndex
	 *            zadanie (root) index
	 * @return row index of specified root
	 */
	public int getZadanieRowIndex(final int zadanieIndex) {
		// Each earlier zadanie takes one title row plus its documents. Cross-financing zadania are
		// shifted one more row past the splitting row. Example: counts [2,1], firstCrossFinancing
		// 1 gives zadanie 0 at row 0, splitting row 3, zadanie 1 at row 4.
		int row = 0;
		for (int i = 0; i < zadanieIndex; i++) {
			row += getDokumentCount(i) + 1;
		}
		if (zadanieIndex >= firstCrossFinancing) {
			row++;
		}
		return row;
	}

	/**
	 * Remove zadanie with specified index and all its children.
	 *
	 * @param zadanieIndex
	 *            zadanie index
	 */
	public void removeZadanie(final int zadanieIndex) {
		if (zadanieIndex == -1) {
			return;
		}
		final int zadanieRowIndex = getZadanieRowIndex(zadanieIndex);
		// The range is computed before any change to the counts.
		final int dokumentInsertionRowIndex = getDokumentInsertionRowIndex(zadanieIndex);
		// Rows are removed bottom-up, so the indexes still to be removed do not shift.
		for (int i = dokumentInsertionRowIndex - 1; i >= zadanieRowIndex; i--) {
			removeRow(i);
		}
		if (zadanieIndex < firstCrossFinancing) {
			firstCrossFinancing--;
		}
		// remove(int) removes by position, not the Integer value.
		zadania.remove(zadanieIndex);
	}

	/**
	 * Get row index which separates regular and cross financing zadania.
	 *
	 * @return splitting row index
	 */
	public int getSplittingRow() {
		// The row right after the last regular zadanie's documents. It is row 0 when there are no
		// regular zadania.
		return firstCrossFinancing == 0 ? 0 : getDokumentInsertionRowIndex(firstCrossFinancing - 1);
	}

	/**
	 * Add dokument child for specified zadanie entry.
	 *
	 * @param zadanieIndex
	 *            parent zadanie index
	 * @return inserted dokument row (or -1 if something went wrong)
	 */
	private int addDokument(final int zadanieIndex) {
		if (zadanieIndex == -1) {
			return -1;
		}
		final int dokumentInsertionRowIndex = getDokumentInsertionRowIndex(zadanieIndex);
		insertRow(dokumentInsertionRowIndex);
		// A new dokument always starts with an empty category entry.
		setValueAt(new NullSelectBoxEntry(), dokumentInsertionRowIndex, COLUMN_KATEGORIA_WYDATKOW);
		// Only cross-financing documents get 0.00 in columns 9 to 11 inclusive. Every document
		// gets 0.00 VAT.
		if (zadanieIndex >= firstCrossFinancing) {
			for (int column = COLUMN_KWOTA_DOKUMENTU_BRUTTO; column < COLUMN_KWOTA_WYDATKOW_KWALIFIKOWANYCH+1 ; column++) {
				setValueAt(BigDecimal.ZERO.setScale(2), dokumentInsertionRowIndex, column);
			}
		}
		setValueAt(BigDecimal.ZERO.setScale(2), dokumentInsertionRowIndex, COLUMN_W_TYM_VAT);
		changeDocumentCount(zadanieIndex, 1);
		return dokumentInsertionRowIndex;
	}

	/**
	 * Regular zadanie should be added after the last regular zadanie summary.
	 * Cross-financing zadanie should be added after the last zadanie.
	 *
	 * @param regular
	 *            zadanie regular or not
	 * @return row index where zadanie will be placed
	 */
	private int getZadanieInsertionRowIndex(final boolean regular) {
		if (regular) {
			return getSplittingRow();
		}
		if (getZadaniaCount() == 0) {
			// With no zadania, only the splitting row 0 exists, so the first cross-financing
			// zadanie goes below it.
			return 1;
		}
		int zadanieInsertRow = getDokumentInsertionRowIndex(getZadaniaCount() - 1);
		// If no cross-financing zadanie exists yet, the insertion point is the splitting row
		// itself, so step past it. Example: counts [2], firstCrossFinancing 1: 3 becomes 4.
		if (firstCrossFinancing == getZadaniaCount()) {
			zadanieInsertRow++;
		}
		return zadanieInsertRow;
	}

	/**
	 * Gets zadanie index for corresponding row index.
	 *
	 * @param rowIndex
	 *            table row index
	 * @return zadanie index (or -1 if not any row selected)
	 */
	private int getZadanieIndex(final int rowIndex) {
		if (rowIndex == -1) {
			return -1;
		}

		if (firstCrossFinancing == 0) {
			if (rowIndex == 0) {
				return -1;
			}
		} else {
			// Example: counts [2,1], firstCrossFinancing 1: row 3 gives -1, rows 0 to 2 give 0,
			// rows 4 and 5 give 1, and row 6 onwards gives -1.
			final int splittingRow = getDokumentInsertionRowIndex(firstCrossFinancing - 1);
			if (splittingRow == rowIndex) {
				// the splitting row can't be at zadanie
				return -1;
			}
		}
		for (int i = 0; i < zadania.size(); i++) {
			// find the first zadanie whose rows end below rowIndex
			if (rowIndex < getDokumentInsertionRowIndex(i)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @param zadanieIndex
	 *            zadanie index
	 * @return row at which the next dokument child should be placed
	 */
	private int getDokumentInsertionRowIndex(final int zadanieIndex) {
		return getZadanieRowIndex(zadanieIndex) + getDokumentCount(zadanieIndex) + 1;
	}

	/**
	 * Modifies dokument count for specified zadanieIndex by adding value.
	 *
	 * @param zadanieIndex
	 *            number of zadanie which children count is modified
	 * @param value
	 *            value to be added
	 */
	private void changeDocumentCount(final int zadanieIndex, final int value) {
		// The index must be valid; List.get throws for -1 or any index past the end.
		final int documentCount = zadania.get(zadanieIndex);
		zadania.set(zadanieIndex, documentCount + value);
	}
}
