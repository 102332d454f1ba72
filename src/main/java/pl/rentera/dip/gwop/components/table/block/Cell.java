/*
 * Row and column coordinates of one table cell.
 */
package pl.rentera.dip.gwop.components.table.block;

public interface Cell {
    int getRow();
    int getColumn();
}
