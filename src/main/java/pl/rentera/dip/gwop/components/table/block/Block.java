/*
 * Set of table cells that can test membership and be iterated.
 */
package pl.rentera.dip.gwop.components.table.block;

public interface Block extends Iterable<Cell> {
    boolean inside(Cell cell);
}
