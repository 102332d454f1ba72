/*
 * Table of annexes: column 1 holds the annex number, edited as plain text, and column 2 its date,
 * both shown and edited with the given DateFormat.
 */
package pl.rentera.dip.gwop.table;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

import pl.rentera.dip.gwop.components.table.AbstractOrderNumberTable;
import pl.rentera.dip.gwop.components.table.editor.DateCellEditor;
import pl.rentera.dip.gwop.components.table.renderer.DateCellRenderer;

public class AneksyTable extends AbstractOrderNumberTable {
  private static final long serialVersionUID = 6217582897458111577L;

  public AneksyTable(DateFormat dateFormat, String...columnNames) {
    super(columnNames);

    TableColumn numerAneksu = getColumnModel().getColumn(1);
    numerAneksu.setCellEditor(new DefaultCellEditor(new JTextField()));
    numerAneksu.setMinWidth(300);

    TableColumn dataAneksu = getColumnModel().getColumn(2);
    dataAneksu.setCellEditor(new DateCellEditor(dateFormat));
    dataAneksu.setCellRenderer(new DateCellRenderer(dateFormat));
    dataAneksu.setMinWidth(120);
    // Resizing a column changes only the columns to its right, so the minimum widths set above
    // stay in force.
    setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
  }

  @Override
  public void addRow() {
    // A new row starts with an empty number and no date.
    addTableRow("",  null);
  }

  /**
   * metoda rzutuje wartość z komórki tabeli do daty
   *
   * @param row wiersz, z którego pobieramy datę anesu
   * @return data aneksu
   */
  public Date getAneksDateAtRow(int row) {
    // Returns null for a row added by addRow until a date is entered; a non-Date value in that
    // cell throws ClassCastException.
    return (Date) getValueAt(row, 2);
  }
}
