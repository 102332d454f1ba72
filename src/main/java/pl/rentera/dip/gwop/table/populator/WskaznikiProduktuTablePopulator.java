/*
 * Copies product indicators between the model and a WskaznikiProduktuTable, one WskaznikProdukt
 * per row. The base class handles the shared indicator columns, and this class adds the two
 * progress values in columns 4 and 5. Reading builds a new entry for every table row; writing
 * fills row i from list entry i.
 */
package pl.rentera.dip.gwop.table.populator;

import java.math.BigDecimal;
import java.util.List;

import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WskaznikProdukt;
import pl.rentera.dip.gwop.table.WskaznikiProduktuTable;

public class WskaznikiProduktuTablePopulator extends AbstractWskaznikiTablePopulator<WskaznikiProduktuTable> {
 
  private static final int COLUMN_WSKAZNIK_OD_POPRZEDNIEGO = 4;
  private static final int COLUMN_WSKAZNIK_OD_POCZATKU = 5;

  public WskaznikiProduktuTablePopulator(WskaznikiProduktuTable table) {
    super(table);
  }
  
  @Override
  public Wniosek populateModel(Wniosek model) {
    List<WskaznikProdukt> wskaznikiProduktu = model.getWniosekPlatnosc().getWskaznikiRealizacji().getWskaznikiProduktu();
    // Every table row becomes a new entry appended to the model's list, in row order.
    for (int row = 0; row < getTable().getRowCount(); row++) {
      WskaznikProdukt wskaznikProduktu = ModelFactory.getInstance().createWskaznikProdukt();
      populateWskaznik(row, wskaznikProduktu.getWskaznik());
      wskaznikProduktu.setWskaznikOdPoprzedniegoWniosku((BigDecimal) getValueAt(row, COLUMN_WSKAZNIK_OD_POPRZEDNIEGO));
      wskaznikProduktu.setWskaznikOdPoczatkuProjektu((BigDecimal) getValueAt(row, COLUMN_WSKAZNIK_OD_POCZATKU));
      wskaznikiProduktu.add(wskaznikProduktu);
    }
    return model;
  }

  @Override
  public void populateUserInterface(Wniosek model) {
    List<WskaznikProdukt> wskaznikiProduktu = model.getWniosekPlatnosc().getWskaznikiRealizacji().getWskaznikiProduktu();
    // List entry i is written to row i, and no rows are added here, so the table needs at least as
    // many rows as the list has entries.
    for (int row = 0; row < wskaznikiProduktu.size(); row++) {
      WskaznikProdukt wskaznikProduktu = wskaznikiProduktu.get(row);
      populateUIWskaznik(row, wskaznikProduktu.getWskaznik());
      setValueAt(wskaznikProduktu.getWskaznikOdPoprzedniegoWniosku(), row, COLUMN_WSKAZNIK_OD_POPRZEDNIEGO);
      setValueAt(wskaznikProduktu.getWskaznikOdPoczatkuProjektu(), row, COLUMN_WSKAZNIK_OD_POCZATKU);
    }
  }
}
