/*
 * Checks the two indicator tables of PrzebiegRealizacjiWskaznikiForm. The result table follows the
 * payment type, each row gets a per cent from its own values, and populateModel copies names,
 * units and values into the proposal. Name and base value are written with setValueAt and
 * everything else through the cell editors, so the computed columns are checked after both kinds
 * of write. Per cent is the last typed value over the target in column 3, and 0.00 when the target
 * is zero.
 */
package pl.rentera.dip.gwop.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import pl.rentera.dip.gwop.Bundles;
import pl.rentera.dip.gwop.Swing;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.TypPlatnosci;
import pl.rentera.dip.gwop.model.WskaznikProdukt;
import pl.rentera.dip.gwop.model.WskaznikRezultat;
import pl.rentera.dip.gwop.model.WskaznikiRealizacji;
import pl.rentera.dip.gwop.table.AbstractWskaznikiTable;
import pl.rentera.dip.gwop.table.WskaznikiProduktuTable;
import pl.rentera.dip.gwop.table.WskaznikiRezultatuTable;

public class PrzebiegRealizacjiWskaznikiFormTest {

    @BeforeClass
    public static void installBundles() {
        Bundles.install();
    }

    /**
     * Adds a row with its name as the name editor writes it (with a zero base value), then types
     * the unit and the values from column 3 on.
     */
    private static void addIndicator(AbstractWskaznikiTable table, String name, String... typed) {
        table.getAddRemove().addRow();
        int row = table.getRowCount() - 1;
        // Name and base value bypass the editors because the base value cell is not editable, as
        // asserted below; the rest goes through Swing.edit like user input.
        table.setValueAt(name, row, 0);
        table.setValueAt(BigDecimal.ZERO, row, 2);
        Swing.edit(table, row, 1, typed[0]);
        // typed[0] is the unit in column 1, and typed[i] goes to column 2 + i, so values start at
        // column 3 and column 2 is skipped.
        for (int i = 1; i < typed.length; i++) {
            Swing.edit(table, row, 2 + i, typed[i]);
        }
    }

    @Test
    public void indicatorsFromTheGlossaryOrTypedGetTheirPerCent() {
        PrzebiegRealizacjiWskaznikiForm form = new PrzebiegRealizacjiWskaznikiForm();
        WskaznikiProduktuTable produkty = Swing.find(form, WskaznikiProduktuTable.class);
        WskaznikiRezultatuTable rezultaty = Swing.find(form, WskaznikiRezultatuTable.class);
        // The result table starts disabled, and KONCOWA is what enables it here.
        assertFalse(rezultaty.isEnabled());
        form.typPlatnosciChanged(TypPlatnosci.KONCOWA);
        assertTrue(rezultaty.isEnabled());

        addIndicator(produkty, "Długość wybudowanych dróg [km]", "km", "20", "3", "5");
        addIndicator(produkty, "Liczba tablic informacyjnych", "szt.", "4", "1", "3");
        addIndicator(rezultaty, "Liczba przeszkolonych osób", "os.", "40", "10");
        // the base value is not typed
        assertFalse(produkty.isCellEditable(0, 2));
        // Products: 5 / 20 = 25.00 and 3 / 4 = 75.00 in column 6. The result table has one value
        // column fewer, so its 10 / 40 = 25.00 is in column 5.
        assertEquals(new BigDecimal("25.00"), produkty.getValueAt(0, 6));
        assertEquals(new BigDecimal("75.00"), produkty.getValueAt(1, 6));
        assertEquals(new BigDecimal("25.00"), rezultaty.getValueAt(0, 5));

        WskaznikiRealizacji wskazniki = form.populateModel(ModelFactory.getInstance().createWniosek())
                .getWniosekPlatnosc().getWskaznikiRealizacji();
        // Values come back with two decimals, such as 4.00 for the typed 4. BigDecimal.equals
        // compares scale, so 4 would not match.
        WskaznikProdukt produkt = wskazniki.getWskaznikiProduktu().get(1);
        assertEquals("Liczba tablic informacyjnych", produkt.getWskaznik().getNazwaWskaznika());
        assertEquals("szt.", produkt.getWskaznik().getJednostkaMiary());
        assertEquals(new BigDecimal("4.00"), produkt.getWskaznik().getWartoscDocelowa());
        assertEquals(new BigDecimal("1.00"), produkt.getWskaznikOdPoprzedniegoWniosku());
        assertEquals(new BigDecimal("3.00"), produkt.getWskaznikOdPoczatkuProjektu());
        assertEquals(new BigDecimal("75.00"), produkt.getWskaznik().getStopienRealizacji());
        WskaznikRezultat rezultat = wskazniki.getWskaznikiRezultatu().get(0);
        assertEquals(new BigDecimal("10.00"), rezultat.getWskaznikZrealizowania());
        assertEquals(new BigDecimal("25.00"), rezultat.getWskaznik().getStopienRealizacji());

        // a target of zero gives no per cent; another payment type drops the result rows
        Swing.edit(produkty, 1, 3, "0");
        assertEquals(new BigDecimal("0.00"), produkty.getValueAt(1, 6));
        // POSREDNIA disables the result table and also removes its rows.
        form.typPlatnosciChanged(TypPlatnosci.POSREDNIA);
        assertFalse(rezultaty.isEnabled());
        assertEquals(0, rezultaty.getRowCount());
    }
}
