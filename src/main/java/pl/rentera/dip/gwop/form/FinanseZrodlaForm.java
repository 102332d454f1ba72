/*
 * Wraps a ZrodlaWydatkowTable in a form shared through a static instance. Reading and writing the
 * model is handed to a new ZrodlaWydatkowTablePopulator on each call. On a change to any function
 * other than SR, the amounts in rows 0 to 8 are reset through the populator and cell (6,1) is
 * blanked. Columns 2 to 4 of all nine rows are then overwritten with zero.
 */
package pl.rentera.dip.gwop.form;

import java.math.BigDecimal;

import pl.rentera.dip.gwop.components.ScrollPane;
import pl.rentera.dip.gwop.components.builder.LayoutBuilder;
import pl.rentera.dip.gwop.components.builder.constraint.Constraints;
import pl.rentera.dip.gwop.listener.FunkcjaWnioskuListener;
import pl.rentera.dip.gwop.model.FunkcjaWniosku;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekZrodlo;
import pl.rentera.dip.gwop.table.ZrodlaWydatkowTable;
import pl.rentera.dip.gwop.table.populator.ZrodlaWydatkowTablePopulator;

public class FinanseZrodlaForm extends AbstractForm implements FunkcjaWnioskuListener {
    private static final long serialVersionUID = -3210256296390572143L;

    /**
     * Public, so other code can reach the table directly as well as through the populators.
     */
    public final ZrodlaWydatkowTable zrodlaWydatkowTable = new ZrodlaWydatkowTable();

    /**
     * Holds the current shared form. newInstance replaces it, so references taken earlier keep
     * pointing at the old form and its table.
     */
    private static FinanseZrodlaForm Instance = null;

    private FinanseZrodlaForm() {
        super("form.finanse.zrodla.zrodla");
        layoutComponents(false);
    }

    /**
     * Created on the first call. Later calls return the same form until newInstance replaces it,
     * so every caller shares one table.
     */
    public static FinanseZrodlaForm getInstance() {
        if (Instance == null) {
            Instance = new FinanseZrodlaForm();
        }
        return Instance;
    }

    /**
     * Replaces the shared form with an empty one, for a newly built main window.
     */
    public static FinanseZrodlaForm newInstance() {
        Instance = new FinanseZrodlaForm();
        return Instance;
    }

    @Override
    protected void initFormComponents(LayoutBuilder builder) {
        addHeaderSection(builder, "tabela");

        builder.newRow();
        builder.addComponent(new ScrollPane(zrodlaWydatkowTable), Constraints.fullWidth(), Constraints.fullHeight());

    }

    @Override
    public Wniosek populateModel(Wniosek model) {
        new ZrodlaWydatkowTablePopulator(zrodlaWydatkowTable).populateModel(model);

        return model;
    }

    @Override
    public void populateUserInterface(Wniosek model) {
        new ZrodlaWydatkowTablePopulator(zrodlaWydatkowTable).populateUserInterface(model);
    }

    @Override
    public void funkcjaChanged(FunkcjaWniosku funkcjaWniosku) {
        if (funkcjaWniosku != FunkcjaWniosku.SR) {
            // Kasowanie w tabeli źródeł tylko kwot
            final ZrodlaWydatkowTablePopulator populator = new ZrodlaWydatkowTablePopulator(zrodlaWydatkowTable);
            // Rows 1 and 2 get a WydatekZrodlo with no amounts set. Every other row from 0 to 8
            // gets one whose three amounts are zero.
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 0);
            populator.populateKwotaSrodkiUI(new WydatekZrodlo(), 1);
            populator.populateKwotaSrodkiUI(new WydatekZrodlo(), 2);
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 3);
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 4);
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 5);
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 6);
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 7);
            populator.populateKwotaSrodkiUI(createZeroedWydatkiZrodlo(), 8);

            // Only column 1 of row 6 is blanked here.
            zrodlaWydatkowTable.setValueAt("", 6, 1);

            // Runs after the populator calls, so columns 2 to 4 of rows 0 to 8, rows 1 and 2
            // included, end as zero whatever the populator wrote there.
            clearZrodlaForm();
        }
    }

    private WydatekZrodlo createZeroedWydatkiZrodlo() {
        final WydatekZrodlo wydatek = new WydatekZrodlo();
        wydatek.setWydatekNarastajaco(BigDecimal.ZERO);
        wydatek.setWydatekProjektu(BigDecimal.ZERO);
        wydatek.setWydatekRozliczany(BigDecimal.ZERO);
        return wydatek;
    }

    /**
     * Assumes the table has at least 9 rows and 5 columns. It writes BigDecimal.ZERO into columns
     * 2, 3 and 4 of rows 0 to 8.
     */
    private void clearZrodlaForm() {
        for (int y = 0; y < 9; y++) {
            for (int x = 2; x < 5; x++) {
                zrodlaWydatkowTable.setValueAt(BigDecimal.ZERO, y, x);
            }
        }
    }
}
