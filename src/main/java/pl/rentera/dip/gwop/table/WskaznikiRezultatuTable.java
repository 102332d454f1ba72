/*
 * A result-indicator table built on AbstractWskaznikiTable with the key "wskaznikiRezultatu" and
 * six columns. Compared with the product table, it has a single achieved-value column, computes
 * the percent with ProcentRealizacjiZrealizowanyBlock under the label "6=((5-3)/(4-3))*100", has
 * no WartoscBazowaBlock, and draws indicator names from the result glossary.
 */
package pl.rentera.dip.gwop.table;

import pl.rentera.dip.gwop.components.input.GlossaryInput;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.table.block.ProcentRealizacjiZrealizowanyBlock;
import pl.rentera.dip.gwop.table.editor.ClickableModalFieldEditor12D;
import pl.rentera.dip.gwop.util.Constants;

public class WskaznikiRezultatuTable extends AbstractWskaznikiTable {

	private static final long serialVersionUID = -3070010843581145390L;

	@Override
	protected void addColumnDefinitions(final GroupableTableHeaderBuilder builder) {
		// i numbers the first five columns; the sixth shows a formula label in place of a number.
		int i = 1;
		addOrderedColumn(builder,"nazwaWskaznika",	Integer.toString(i++));
		addOrderedColumn(builder,"jednostkaMiaryWskaznika", Integer.toString(i++)).width(ColumnWidths.JEDNOSTKA_MIARY);
		addOrderedColumn(builder,"wartoscBazowa", Integer.toString(i++)).width(90);
		addOrderedColumn(builder,"wartoscDocelowa", Integer.toString(i++)).width(90);
		addOrderedColumn(builder,"wartoscWWynikuZrealizowania",Integer.toString(i++)).width(90);
		addOrderedColumn(builder,"stopienRealizacji", "6=((5-3)/(4-3))*100").width(90);
	}

	public WskaznikiRezultatuTable() {
		super("wskaznikiRezultatu");
				
		// setUpAndInitialize runs the overridden setUpTable, so the blocks below exist once
		// construction ends.
		setUpAndInitialize();
		setHeaderRowHeights(120, 15);
	}

	@Override
	protected void setUpTable() {
		super.setUpTable();
		// Covers every row of the last column, which is the percent column.
		addBlockDefinition(new ProcentRealizacjiZrealizowanyBlock(this, createBlock(0, -1, -1, -1)));

		
		
        // Takes names from the GLOSSARY_WSKAZNIK_REZULTATU glossary and edits column 0 in every
        // row through a modal field that is given the same input instance twice.
        final GlossaryInput<String> nazwaWskaznikaEditor = new GlossaryInput<String>(new ResourceBundleGlossary(Constants.GLOSSARY_WSKAZNIK_REZULTATU), true);
        addBlockDefinition(new CellEditorBlockDefinition(new ClickableModalFieldEditor12D("Nazwa wskaźnika", nazwaWskaznikaEditor, nazwaWskaznikaEditor), this, createBlock(0, 0, -1, 0)));
	}

}
