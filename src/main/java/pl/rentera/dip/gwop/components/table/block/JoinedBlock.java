/*
 * Union of several blocks: a cell is inside when any component block contains it. Iteration runs
 * through each block's cells in the order the blocks were given, so cells shared by overlapping
 * blocks appear more than once.
 */
package pl.rentera.dip.gwop.components.table.block;

import java.util.Iterator;

public class JoinedBlock implements Block {
    private final Block[] blocks;

    public JoinedBlock(Block... blocks) {
        this.blocks = blocks;
    }

    public boolean inside(Cell cell) {
        for (Block block : blocks) {
            if (block.inside(cell)) {
                return true;
            }
        }
        return false;
    }

    public Iterator<Cell> iterator() {
        return new CellIterator();
    }

    /**
     * Holds the index of the block being walked and that block's iterator. The first block's
     * iterator is taken immediately, so an empty blocks array fails as soon as the iterator is
     * created.
     */
    protected class CellIterator implements Iterator<Cell> {
        private int currentBlock = 0;
        private Iterator<Cell> currentIterator = blocks[0].iterator();

        public boolean hasNext() {
            if (currentIterator.hasNext()) {
                return true;
            }
            // no more cells in current iterator
            if (currentBlock < blocks.length - 1) {
                // but there are more iterators!
                currentIterator = blocks[++currentBlock].iterator();
                // The recursion skips any run of empty blocks until it finds a cell or exhausts
                // the last block.
                return hasNext();
            }
            // no more!
            return false;
        }

        public Cell next() {
            if (currentIterator.hasNext()) {
                return currentIterator.next();
            }
            if (currentBlock < blocks.length - 1) {
                currentIterator = blocks[++currentBlock].iterator();
                return next();
            }
            throw new IllegalStateException("There are no more cells!");
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
