/*
 * Copies result indicators between the model and a WskaznikiRezultatuTable, one WskaznikRezultat
 * per row, using the base class for the shared columns and adding wskaznik zrealizowania in column
 * 4.
 */
package pl.rentera.dip.gwop.table.populator;

import java.math.BigDecimal;
import java.util.List;

import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WskaznikRezultat;
import pl.rentera.dip.gwop.table.WskaznikiRezultatuTable;

public class WskaznikiRezultatuTablePopulator extends AbstractWskaznikiTablePopulator<WskaznikiRezultatuTable> {
  
  private static final int COLUMN_WSKAZNIK_ZREALIZOWANIA = 4;

  public WskaznikiRezultatuTablePopulator(WskaznikiRezultatuTable table) {
    super(table);
  }

  @Override
  public Wniosek populateModel(Wniosek model) {
    List<WskaznikRezultat> wskaznikiRezultatu = model.getWniosekPlatnosc().getWskaznikiRealizacji().getWskaznikiRezultatu();
    // Every table row becomes a new entry appended to the model's list, in row order.
    for (int row = 0; row < getTable().getRowCount(); row++) {
      WskaznikRezultat wskaznikRezultatu = ModelFactory.getInstance().createWskaznikRezultat();
      populateWskaznik(row, wskaznikRezultatu.getWskaznik());
      wskaznikRezultatu.setWskaznikZrealizowania((BigDecimal) getValueAt(row, COLUMN_WSKAZNIK_ZREALIZOWANIA));
      wskaznikiRezultatu.add(wskaznikRezultatu);
    }
    return model;
  }

  @Override
  public void populateUserInterface(Wniosek model) {
    List<WskaznikRezultat> wskaznikiRezultatu = model.getWniosekPlatnosc().getWskaznikiRealizacji().getWskaznikiRezultatu();
    // List entry i is written to row i without adding rows, so the table needs at least as many
    // rows as the list has entries.
    for (int row = 0; row < wskaznikiRezultatu.size(); row++) {
      WskaznikRezultat wskaznikRezultatu = wskaznikiRezultatu.get(row);
      populateUIWskaznik(row, wskaznikRezultatu.getWskaznik());
      setValueAt(wskaznikRezultatu.getWskaznikZrealizowania(), row, COLUMN_WSKAZNIK_ZREALIZOWANIA);
    }
  }
}
