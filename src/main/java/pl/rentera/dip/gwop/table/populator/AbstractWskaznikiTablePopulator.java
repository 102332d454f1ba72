/*
 * Shared cell mapping for indicator tables: each row holds one Wskaznik, with nazwa, jednostka
 * miary, wartosc bazowa and wartosc docelowa in columns 0 to 3 and stopien realizacji in the
 * table's last column.
 */
package pl.rentera.dip.gwop.table.populator;

import java.math.BigDecimal;

import pl.rentera.dip.gwop.model.Wskaznik;
import pl.rentera.dip.gwop.table.AbstractWskaznikiTable;

public abstract class AbstractWskaznikiTablePopulator<T extends AbstractWskaznikiTable> extends AbstractTablePopulator<T> {
  
  public AbstractWskaznikiTablePopulator(T table) {
    super(table);
  }

  /**
   * Casts each cell to the model's type; in a table of seven columns, for example, stopien
   * realizacji is read from column 6.
   */
  protected final void populateWskaznik(int row, Wskaznik wskaznik) {
    int column = 0;
    wskaznik.setNazwaWskaznika((String) getValueAt(row, column++));
    wskaznik.setJednostkaMiary((String) getValueAt(row, column++));
    wskaznik.setWartoscBazowa((BigDecimal) getValueAt(row, column++));
    wskaznik.setWartoscDocelowa((BigDecimal) getValueAt(row, column++));
    // stopien realizacji is always in the last column
    wskaznik.setStopienRealizacji((BigDecimal) getValueAt(row, getTable().getColumnCount() - 1));  
  }
  
  /**
   * Writes only columns 0 to 3, so stopien realizacji in the last column is not set here.
   */
  protected final void populateUIWskaznik(int row, Wskaznik wskaznik) {
    int column = 0;
    setValueAt(wskaznik.getNazwaWskaznika(), row, column++);
    setValueAt(wskaznik.getJednostkaMiary(), row, column++);
    setValueAt(wskaznik.getWartoscBazowa(), row, column++);
    setValueAt(wskaznik.getWartoscDocelowa(), row, column++);
  }
}
