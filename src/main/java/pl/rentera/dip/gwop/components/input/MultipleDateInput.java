/*
 * Edits a list of dates in a scrollable table 145 pixels wide, with add and remove buttons below
 * it. Both buttons act through the table's own AddRemoveRow. Values pass straight to and from the
 * table's date list.
 */
package pl.rentera.dip.gwop.components.input;

import java.text.DateFormat;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.provider.ValueProvider;
import pl.rentera.dip.gwop.components.table.DatesTable;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;

public class MultipleDateInput extends JPanel implements ValueProvider {

	private static final long serialVersionUID = 3643608944637377928L;

	private final DatesTable datesTable;

	public MultipleDateInput(DateFormat dateFormat, String columnName) {

		datesTable = new DatesTable(dateFormat, columnName);

		LayoutBuilder builder = new LayoutBuilder();
		builder.addComponent(new ScrollPane(datesTable), Constraints.width(145), Constraints.fullHeight());
		builder.newRow();
		builder.addComponent(createAddRemovePanel());

		builder.build(this);
	}

	public Object getValue() {

		return datesTable.getDates();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setValue(Object value) {

		// The value must be a List, or the cast fails with ClassCastException.
		datesTable.setDates((List) value);
		// After loading, one further row is appended and selected, ready for the next date to be
		// entered.
		datesTable.addRow();
		datesTable.selectLastRow();
	}

	private JComponent createAddRemovePanel() {

		LayoutBuilder builder = new LayoutBuilder();
		AddRemoveRow datesAddRemoveRow = datesTable.getAddRemoveRow();
		builder.addComponent(AddRemoveRowButtons.createAddButton(datesAddRemoveRow));
		builder.addComponent(AddRemoveRowButtons.createRemoveButton(datesAddRemoveRow));

		return builder.build();
	}
}
