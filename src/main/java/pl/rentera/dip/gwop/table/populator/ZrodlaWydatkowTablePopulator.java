/*
 * Copies the funding-source amounts between a nine-row table and the KwotaSrodki part of a
 * Wniosek, in both directions. populateModel reads columns 2, 3 and 4 of every row into the
 * matching WydatekZrodlo, plus the text in row 6, column 1. populateUserInterface writes the same
 * cells back, but only for rows 1, 2, 4, 5, 6 and 8. Both methods walk
 * model.getWniosekPlatnosc().getZestawienieWydatkow().getKwotaSrodki(), so that chain and each
 * WydatekZrodlo it returns must be non-null before either is called.
 */
package pl.rentera.dip.gwop.table.populator;

import java.math.BigDecimal;

import pl.rentera.dip.gwop.model.KwotaSrodki;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekZrodlo;
import pl.rentera.dip.gwop.table.ZrodlaWydatkowTable;

/**
 * Populator dla tabeli ze zrodlami finansowania.
 *
 */
public class ZrodlaWydatkowTablePopulator
	extends AbstractTablePopulator<ZrodlaWydatkowTable> {

    public ZrodlaWydatkowTablePopulator(ZrodlaWydatkowTable table) {
        super(table);
    }

    @Override
    public Wniosek populateModel(Wniosek model) {
        // Each row index pairs one getter with one table row, and populateUserInterface uses the
        // same numbers, so moving a row means changing both methods.
        KwotaSrodki kwotaSrodki = model.getWniosekPlatnosc()
                .getZestawienieWydatkow().getKwotaSrodki();

        populateKwotaSrodki(kwotaSrodki.getSrodkiPubliczneSuma(), 0);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPubliczneEfrr(), 1);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPubliczneKrajowe(), 2);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPrywatneSuma(), 3);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPrywatneKredyt(), 4);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPrywatneWlasne(), 5);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPrywatneInne(), 6);
        // Row 6 also holds free text in column 1; because of the cast, that cell must contain a
        // String or null.
        kwotaSrodki.setSrodkiPrywatneInneOpis((String) getValueAt(6, 1));
        populateKwotaSrodki(kwotaSrodki.getSumaWydatkow(), 7);
        populateKwotaSrodki(kwotaSrodki.getSrodkiPrywatneEbi(), 8);

        return model;
    }

    @Override
    public void populateUserInterface(Wniosek model) {
        KwotaSrodki kwotaSrodki = model.getWniosekPlatnosc()
                .getZestawienieWydatkow().getKwotaSrodki();

        // wiersze sum (0, 3, 7) nie sa wypelniane z modelu
        populateKwotaSrodkiUI(kwotaSrodki.getSrodkiPubliczneEfrr(), 1);
        populateKwotaSrodkiUI(kwotaSrodki.getSrodkiPubliczneKrajowe(), 2);
        populateKwotaSrodkiUI(kwotaSrodki.getSrodkiPrywatneKredyt(), 4);
        populateKwotaSrodkiUI(kwotaSrodki.getSrodkiPrywatneWlasne(), 5);
        populateKwotaSrodkiUI(kwotaSrodki.getSrodkiPrywatneInne(), 6);
        setValueAt(kwotaSrodki.getSrodkiPrywatneInneOpis(), 6, 1);
        populateKwotaSrodkiUI(kwotaSrodki.getSrodkiPrywatneEbi(), 8);

    }

    /**
     * Amounts are rounded half up to two decimals, so 12.345 becomes 12.35. An empty cell stays
     * null, for the validator to report.
     */
    private void populateKwotaSrodki(WydatekZrodlo kwotaSrodki, int row) {
        kwotaSrodki.setWydatekProjektu(getKwota(row, 2));
        kwotaSrodki.setWydatekRozliczany(getKwota(row, 3));
        kwotaSrodki.setWydatekNarastajaco(getKwota(row, 4));
    }

    private BigDecimal getKwota(int row, int column) {
        // The cast needs every amount cell to hold a BigDecimal or null; any other type throws
        // ClassCastException.
        BigDecimal kwota = (BigDecimal) getValueAt(row, column);
        return kwota == null ? null : kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Works as getKwota in reverse: each non-null amount is rescaled to two decimals before it is
     * written, so 3 is shown as 3.00. A null amount leaves the cell holding its previous value
     * instead of clearing it.
     */
    public void populateKwotaSrodkiUI(WydatekZrodlo kwotaSrodki, int row) {
        BigDecimal kwota = kwotaSrodki.getWydatekProjektu();
        if (kwota != null) {
            kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
            setValueAt(kwota, row, 2);
        }

        kwota = kwotaSrodki.getWydatekRozliczany();
        if (kwota != null) {
            kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
            setValueAt(kwota, row, 3);
        }

        kwota = kwotaSrodki.getWydatekNarastajaco();
        if (kwota != null) {
            kwota = kwota.setScale(2, BigDecimal.ROUND_HALF_UP);
            setValueAt(kwota, row, 4);
        }
    }

}
