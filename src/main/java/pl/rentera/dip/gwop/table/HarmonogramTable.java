/*
 * Sets up a four-row schedule table with a year and quarter pair of period columns and a
 * planned-amount column. Only row 0 gets the year and quarter editors; rows 1 to 3 of those
 * columns get a block with a null editor. The currency column has an editor and renderer in all
 * four rows. setUpTable then fills row 0 with the current year and quarter.
 */
package pl.rentera.dip.gwop.table;

import java.util.Calendar;

import javax.swing.DefaultCellEditor;
import javax.swing.table.TableCellEditor;

import pl.rentera.dip.gwop.components.input.SelectBox;
import pl.rentera.dip.gwop.components.input.YearField;
import pl.rentera.dip.gwop.components.table.AbstractGroupableTable;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.block.definition.CellRendererBlockDefinition;
import pl.rentera.dip.gwop.components.table.editor.CurrencyCellEditor;
import pl.rentera.dip.gwop.components.table.editor.SelectBoxFieldEditor;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.components.table.renderer.CurrencyCellRenderer;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.table.model.HarmonogramTableModel;
import pl.rentera.dip.gwop.util.Constants;

public class HarmonogramTable extends AbstractGroupableTable<HarmonogramTableModel> {
	private static final long serialVersionUID = -6458136068912635899L;

	public HarmonogramTable() {
		super(new HarmonogramTableModel());
		setUpAndInitialize();
	}
	
	@Override
	protected void addColumnDefinitions(GroupableTableHeaderBuilder builder) {
		TableCellEditor rokFieldEditor = new DefaultCellEditor(new YearField());
		SelectBox<String> kwartalSelectBox = new SelectBox<String>(new ResourceBundleGlossary(Constants.GLOSSARY_KWARTAL));

		builder.addColumnDefinition(builder.cd("Okres (rok, kwartał)", builder.cd("rok"), builder.cd("...kwartał")));
		builder.addColumnDefinition(builder.cd("Planowane wydatki kwalifikowalne"));
		addBlockDefinition(new CellEditorBlockDefinition(rokFieldEditor, this, createBlock(0, 0, 0, 0)));
		addBlockDefinition(new CellEditorBlockDefinition(new SelectBoxFieldEditor<String>(kwartalSelectBox), this, createBlock(0, 1, 0, 1)));
		addBlockDefinition(new CellEditorBlockDefinition(null, this, createBlock(1, 0, 3, 1)));
		
		addBlockDefinition(new CellEditorBlockDefinition(new CurrencyCellEditor(), this, createBlock(0, 2, 3, 2)));
		addBlockDefinition(new CellRendererBlockDefinition(new CurrencyCellRenderer(), this, createBlock(0, 2, 3, 2)));
		
		// These four rows are rows 0 to 3, which the blocks above and setUpTable address.
		getModel().appendRow();
		getModel().appendRow();
		getModel().appendRow();
		getModel().appendRow();
	}
	
	@Override
	protected void setUpTable() {
		Calendar calendar = Calendar.getInstance();
		// Calendar months are 0-based, so August (7) gives 7 / 3 + 1 = 3, and the quarter is then
		// looked up in the glossary by its number as a string key.
		int quarter = (calendar.get(Calendar.MONTH) / 3) + 1;
		setValueAt(calendar.get(Calendar.YEAR), 0, 0);
		setValueAt(new ResourceBundleGlossary(Constants.GLOSSARY_KWARTAL).getEntry(String.valueOf(quarter)), 0, 1);
	}
}
