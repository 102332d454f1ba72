/*
 * Edits two row tables, WskaznikiProduktuTable and WskaznikiRezultatuTable, each in a scroll pane
 * with its own add and remove buttons. Data moves between the tables and the model through a fresh
 * populator per table on every populateModel or populateUserInterface call. Payment type and
 * request function events change what the tables hold. The result table is usable only for a
 * KONCOWA payment and is emptied for any other type. Function Z empties both tables.
 */
package pl.rentera.dip.gwop.form;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.listener.TypPlatnosciListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.table.WskaznikiProduktuTable;
import pl.rentera.dip.gwop.table.WskaznikiRezultatuTable;
import pl.rentera.dip.gwop.table.populator.WskaznikiProduktuTablePopulator;
import pl.rentera.dip.gwop.table.populator.WskaznikiRezultatuTablePopulator;

public class PrzebiegRealizacjiWskaznikiForm extends AbstractForm implements TypPlatnosciListener,
        FunkcjaWnioskuListener {

    private static final long serialVersionUID = 5504626784254048099L;

    private final WskaznikiProduktuTable wskaznikiProduktuTable = new WskaznikiProduktuTable();

    private final WskaznikiRezultatuTable wskaznikiRezultatuTable = new WskaznikiRezultatuTable();

    public PrzebiegRealizacjiWskaznikiForm() {
        super("form.przebiegRealizacji.wskazniki");
        // Starts disabled, the same state typPlatnosciChanged gives for any type other than
        // KONCOWA, until a payment type event arrives.
        wskaznikiRezultatuTable.setEnabled(false);
        layoutComponents(true);
    }

    protected void initFormComponents(LayoutBuilder builder) {
        addHeaderSection(builder, "wskaznikiProduktu");
        // Each table gets full width and a fixed height of 300 in its own scroll pane.
        builder.addComponent(new ScrollPane(wskaznikiProduktuTable), Constraints.fullWidth(), Constraints.height(300));
        builder.newRow();
        AddRemoveRow produktuAddRemove = wskaznikiProduktuTable.getAddRemove();
        // The buttons are built from this table's own AddRemoveRow, so adding and removing rows
        // act only on the product table.
        builder.addComponent(composeButtons(AddRemoveRowButtons.createAddButton(produktuAddRemove),
                AddRemoveRowButtons.createRemoveButton(produktuAddRemove)));
        addHeaderSection(builder, "wskaznikiRezultatu");
        builder.addComponent(new ScrollPane(wskaznikiRezultatuTable), Constraints.fullWidth(), Constraints
                .height(300));
        builder.newRow();
        AddRemoveRow rezultatuAddRemove = wskaznikiRezultatuTable.getAddRemove();
        // Same wiring as above, bound to the result table's AddRemoveRow.
        builder.addComponent(composeButtons(AddRemoveRowButtons.createAddButton(rezultatuAddRemove),
                AddRemoveRowButtons.createRemoveButton(rezultatuAddRemove)));
    }

    public Wniosek populateModel(Wniosek model) {
        // A new populator is made for each call and nothing is kept between calls; the product
        // table is written first, then the result table, both into the same model.
        new WskaznikiProduktuTablePopulator(wskaznikiProduktuTable).populateModel(model);
        new WskaznikiRezultatuTablePopulator(wskaznikiRezultatuTable).populateModel(model);
        return model;
    }

    public void populateUserInterface(Wniosek model) {
        new WskaznikiProduktuTablePopulator(wskaznikiProduktuTable).populateUserInterface(model);
        new WskaznikiRezultatuTablePopulator(wskaznikiRezultatuTable).populateUserInterface(model);
    }

    public void typPlatnosciChanged(TypPlatnosci typPlatnosci) {
        // Example: KONCOWA gives enabled with rows kept; any other type, null included, gives
        // disabled with all rows removed, so earlier entries are lost rather than hidden.
        boolean isEnabled = typPlatnosci == TypPlatnosci.KONCOWA;
        wskaznikiRezultatuTable.setEnabled(isEnabled);
        if (!isEnabled) {
            wskaznikiRezultatuTable.getModel().removeAllRows();
        }
    }

    public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
        if (funkcjaWniosku == FunkcjaWniosku.Z) {
            // Empties both tables but leaves the enabled state alone, so the result table still
            // follows the payment type.
            wskaznikiRezultatuTable.getModel().removeAllRows();
            wskaznikiProduktuTable.getModel().removeAllRows();
        }
    }

}
