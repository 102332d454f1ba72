package pl.rentera.dip.gwop.table.model;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.apache.commons.lang.math.NumberUtils;

import pl.rentera.dip.gwop.components.table.model.CustomTableModel;
import pl.rentera.dip.gwop.i18n.glossary.GlossaryEntry;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.i18n.glossary.SimpleGlossaryEntry;
import pl.rentera.dip.gwop.util.Constants;

/**
 * Table model with automatic year/quarter auto-setter feature.
 *
 */
public class HarmonogramTableModel extends CustomTableModel {
	/**
	 * default serial version UID
	 */
	private static final long serialVersionUID = -1248018798413184211L;
	private static final int QUARTERS_IN_YEAR = 4;

	/**
	 * Instantiates new model and register table listener which will update
	 * the rows following the first one every time some new value is set.
	 */
	public HarmonogramTableModel() {
		// setValueAt inside updateTable can fire tableChanged again. The flag stops that
		// recursion, and finally restores it even if updateTable throws.
		addTableModelListener(new TableModelListener() {
			private boolean propagateEvent = true;

			@Override
			public void tableChanged(final TableModelEvent event) {
				if (propagateEvent) {
					propagateEvent = false;
					try {
						updateTable();
					} finally {
						propagateEvent = true;
					}
				}
			}
		});

	}

	/**
	 * Changes quarter/year values of the following rows basing on the first
	 * row. If the first row year is not a number the following rows are
	 * cleared.
	 */
	void updateTable() {
		// Column 1 must hold a GlossaryEntry with a String key. The table needs at least four
		// rows.
		if (getValueAt(0, 0) != null && getValueAt(0, 1) != null) {
			final ResourceBundleGlossary glossary = new ResourceBundleGlossary(Constants.GLOSSARY_KWARTAL);
			// toInt gives 0 for text that is not a number. A non-numeric quarter key therefore
			// makes the following rows get quarters 1, 2 and 3.
			int year = NumberUtils.toInt(getValueAt(0, 0).toString());
			int quarter = NumberUtils.toInt((String) ((GlossaryEntry) getValueAt(0, 1)).getKey());

			// Example: year Y, quarter 3 in row 0 gives rows 1 to 3 the values (Y,4), (Y+1,1),
			// (Y+1,2).
			for (int i = 1; i < QUARTERS_IN_YEAR; i++) {
				if (++quarter > QUARTERS_IN_YEAR) {
					quarter = 1;
					year++;
				}
				// Only a whole number of digits is a year; toInt reads anything else as 0.
				if (NumberUtils.isDigits(getValueAt(0, 0).toString())) {
					setValueAt(year, i, 0);
					setValueAt(glossary.getEntry(String.valueOf(quarter)), i, 1);
				} else {
					setValueAt("", i, 0);
					// An empty entry, since the quarter column holds glossary entries.
					setValueAt(new SimpleGlossaryEntry<String>(null, ""), i, 1);
				}
			}
		}
	}
}
