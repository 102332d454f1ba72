/*
 * A product-indicator table built on AbstractWskaznikiTable with the key "wskaznikiProduktu" and
 * seven columns defined through addOrderedColumn. setUpTable keeps the superclass setup and then
 * adds blocks for the last column plus a glossary-backed modal editor for the indicator name in
 * column 0. The constructor runs setUpAndInitialize before setting two header row heights.
 */
package pl.rentera.dip.gwop.table;

import pl.rentera.dip.gwop.components.input.GlossaryInput;
import pl.rentera.dip.gwop.components.table.block.definition.CellEditorBlockDefinition;
import pl.rentera.dip.gwop.components.table.header.GroupableTableHeaderBuilder;
import pl.rentera.dip.gwop.i18n.glossary.ResourceBundleGlossary;
import pl.rentera.dip.gwop.table.block.ProcentRealizacjiNiezrealizowanyBlock;
import pl.rentera.dip.gwop.table.block.WartoscBazowaBlock;
import pl.rentera.dip.gwop.table.editor.ClickableModalFieldEditor12D;
import pl.rentera.dip.gwop.util.Constants;

public class WskaznikiProduktuTable extends AbstractWskaznikiTable {

	private static final long serialVersionUID = -8636230676764172886L;

	public WskaznikiProduktuTable() {
		super("wskaznikiProduktu");
		
		setUpAndInitialize();
		// The first header row is tall to fit the long column titles; the second holds the column
		// numbers.
		setHeaderRowHeights(130, 15);
	}
	
	@Override
	protected void addColumnDefinitions(final GroupableTableHeaderBuilder builder) {
		// i numbers the first six columns; the seventh shows the literal label "7=(6/4)*100".
		int i = 1;
		addOrderedColumn(builder, "nazwaWskaznika", Integer.toString(i++));
		addOrderedColumn(builder,"jednostkaMiaryWskaznika",Integer.toString(i++)).width(ColumnWidths.JEDNOSTKA_MIARY);
		addOrderedColumn(builder, "wartoscBazowa", Integer.toString(i++)).width(90);
		addOrderedColumn(builder, "wartoscDocelowa",	Integer.toString(i++)).width(90);
		addOrderedColumn(builder,"wartoscOsiagnietaOdPoprzedniego",	Integer.toString(i++)).width(90);
		addOrderedColumn(builder,"wartoscOsiagnietaOdPoczatku",	Integer.toString(i++)).width(90);
		addOrderedColumn(builder, "stopienRealizacji", "7=(6/4)*100").width(90);
	}

	@Override
	protected void setUpTable() {
		// Calling the superclass first means the blocks below are added after its definitions.
		super.setUpTable();
		
		
		
		// Negative indices count from the end, so this covers every row of the last column
		// (stopienRealizacji).
		addBlockDefinition(new ProcentRealizacjiNiezrealizowanyBlock(this,createBlock(0, -1, -1, -1)));
	
		
		// Covers the same last-column range as the block above.
		addBlockDefinition(new WartoscBazowaBlock(this,createBlock(0, -1, -1, -1)));
		
		
        // The same input instance is passed twice to the modal editor, which applies to column 0
        // in every row.
        final GlossaryInput<String> nazwaWskaznikaEditor = new GlossaryInput<String>(new ResourceBundleGlossary(Constants.GLOSSARY_WSKAZNIK_PRODUKTU), true);
        addBlockDefinition(new CellEditorBlockDefinition(new ClickableModalFieldEditor12D("Nazwa wskaźnika", nazwaWskaznikaEditor, nazwaWskaznikaEditor), this, createBlock(0, 0, -1, 0)));
	}
	
	
	

	

}
