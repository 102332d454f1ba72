/*
 * Lays out and fills a form section listing income types with amounts, their running total and a
 * separate interest amount. A table model listener recomputes the total from column 2 whenever the
 * table changes, so kwotaSum follows every row edit. populateModel copies the rows, total and
 * interest into the ZestawienieDochodow of the model, and populateUserInterface rebuilds the table
 * from it. funkcjaChanged empties the table for every FunkcjaWniosku except SR, and for SR it
 * makes sure one blank row exists.
 */
package pl.rentera.dip.gwop.form;

import java.awt.Dimension;
import java.math.BigDecimal;

import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.components.display.MultiLineLabel;
import pl.rentera.dip.gwop.components.display.SumTextField;
import pl.rentera.dip.gwop.components.input.DecimalField;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRow;
import pl.rentera.dip.gwop.components.table.action.AddRemoveRowButtons;
import pl.rentera.dip.gwop.components.util.FormatFactory;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.Dochod;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.ZestawienieDochodow;
import pl.rentera.dip.gwop.table.DochodUzyskanyTable;
import pl.rentera.dip.gwop.util.Constants;

public final class FinanseDochodForm extends AbstractForm implements FunkcjaWnioskuListener {
    private static final long serialVersionUID = -1240103158266998930L;
    private final DochodUzyskanyTable dochodUzyskanyTable;
    private final DecimalField odsetkiInput;
    private final SumTextField kwotaSum;

    public FinanseDochodForm() {
        super("form.finanse.dochod");
        this.dochodUzyskanyTable = new DochodUzyskanyTable("l.p.", "Rodzaj dochodu", "Kwota");
        this.odsetkiInput = new DecimalField(FormatFactory.createCurrencyFormat());
        // The interest field starts at zero with scale 2, so it shows two decimal places before
        // the user types anything.
        this.odsetkiInput.setValue(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
        this.kwotaSum = new SumTextField();

        layoutComponents(true);
    }

    @Override
    protected void initFormComponents(LayoutBuilder builder) {

        addHeaderSection(builder, "dochodUzyskany");
        builder.newRow();
        addRowLabel(builder, "");

        JScrollPane jScrollPane = new JScrollPane();
        jScrollPane.setViewportView(dochodUzyskanyTable);
        // The scroll pane is fixed at height 150, so the table scrolls instead of growing as rows
        // are added.
        builder.addComponent(jScrollPane, Constraints.height(150));

        builder.newRow();
        AddRemoveRow addRemoveRow = dochodUzyskanyTable.getAddRemoveRow();
        addRowLabel(builder, "");
        builder.addComponent(composeButtons(
                AddRemoveRowButtons.createAddButton(addRemoveRow),
                AddRemoveRowButtons.createRemoveButton(addRemoveRow)));
        builder.newRow();
        addRowLabel(builder, getMessage("suma"));
        builder.addComponent(kwotaSum, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));
        builder.newRow();
        addRowLabel(builder, getMessage("odsetki"));
        builder.addComponent(odsetkiInput, Constraints.width(Constants.SIZE_INPUT_NORMAL_WIDTH));

        builder.newRow();
        MultiLineLabel info = new MultiLineLabel(getMessage("dochodUzyskany.info"));
        info.setSize(new Dimension(Constants.SIZE_INPUT_HUGE_WIDTH, 1)); // trwałe!
        addRowLabel(builder, "");
        builder.addComponent(info);
    }

    @Override
    protected void injectListeners() {
        // Every model change, including added rows, removed rows or an edited amount, re-sums the
        // Kwota column, column 2, into kwotaSum.
        dochodUzyskanyTable.getModel().addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                kwotaSum.setValue(dochodUzyskanyTable.sumCurrencyColumn(2));
            }
        });
    }

    /**
     * The stored suma is the value shown in kwotaSum, not a fresh sum. Row amounts are cast to
     * BigDecimal, and each row is appended to the list the model already holds.
     */
    public Wniosek populateModel(Wniosek model) {
        ZestawienieDochodow dochody =
                model.getWniosekPlatnosc().getZestawienieDochodow();
        dochody.setOdsetki(odsetkiInput.getBigDecimalValue());
        dochody.setSuma(kwotaSum.getBigDecimalValue());
        for (int i = 0; i < dochodUzyskanyTable.getRowCount(); i++) {
            Dochod dochod = new Dochod();
            dochod.setRodzajDochodu((String) dochodUzyskanyTable.getValueAt(i, 1));
            dochod.setKwota((BigDecimal) dochodUzyskanyTable.getValueAt(i, 2));
            dochody.getDochod().add(dochod);
        }
        model.getWniosekPlatnosc().setZestawienieDochodow(dochody);
        return model;
    }

    public void populateUserInterface(Wniosek model) {
        ZestawienieDochodow dochody =
                model.getWniosekPlatnosc().getZestawienieDochodow();
        // Existing rows are cleared only when the model brings at least one income. With an empty
        // list, rows already in the table stay untouched. The loop selects row 0 and then removes
        // it until the model is empty.
        if (dochody.getDochod() != null && dochody.getDochod().size() > 0) {
            while (dochodUzyskanyTable.getModel().getRowCount() > 0) {
                dochodUzyskanyTable.changeSelection(0, 0, false, false);
                dochodUzyskanyTable.getAddRemoveRow().removeRow();
            }
        }
        // Each added row fires the table listener and updates kwotaSum. The stored suma set
        // afterwards is therefore what finally shows. For example, rows of 10.00 and 5.00 briefly
        // show 15.00, then kwotaSum takes the model's suma.
        for (Dochod dochod : dochody.getDochod()) {
            dochodUzyskanyTable.addTableRow(dochod.getRodzajDochodu(), dochod.getKwota());
        }
        odsetkiInput.setValue(dochody.getOdsetki());
        kwotaSum.setValue(dochody.getSuma());
    }

    public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
        // Any value other than SR clears every row, and the listener then resets the total. SR
        // adds one blank row with a null amount only when the table is empty, so existing rows are
        // kept.
        if (funkcjaWniosku != FunkcjaWniosku.SR) {
            while (dochodUzyskanyTable.getModel().getRowCount() > 0) {
                dochodUzyskanyTable.changeSelection(0, 0, false, false);
                dochodUzyskanyTable.getAddRemoveRow().removeRow();
            }
        } else if (dochodUzyskanyTable.getModel().getRowCount() == 0) {
            dochodUzyskanyTable.addTableRow("", null);
        }
    }
}
