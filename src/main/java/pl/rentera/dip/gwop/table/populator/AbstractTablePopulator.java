/*
 * Base for populators that copy a Wniosek to and from one JTable; it keeps the table passed at
 * construction and forwards each cell read and write to it by row and column.
 */
package pl.rentera.dip.gwop.table.populator;

import javax.swing.JTable;

import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.populator.Populator;

public abstract class AbstractTablePopulator<T extends JTable> implements Populator<Wniosek> {
  
  private final T table;

  public AbstractTablePopulator(T table) {
    this.table = table;
  }
  
  protected T getTable() {
    return table;
  }
  
  protected Object getValueAt(int row, int column) {
    return getTable().getValueAt(row, column);
  }
  
  protected void setValueAt(Object value, int row, int column) {
    getTable().setValueAt(value, row, column);
  }
}
