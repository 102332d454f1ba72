/*
 * Claims values whose own class declares hashCode and queues that hash widened to a long, which
 * the builder folds in directly.
 */
package pl.rentera.dip.gwop.checksum;

import java.util.Queue;

class HashCodeChecksumStrategy extends AbstractHashCodeBasedChecksumStrategy {

	public HashCodeChecksumStrategy() {
		super(true);
	}

	public void add(final Object fieldValue, final Queue<Object> queue) {
		queue.add((long) fieldValue.hashCode());
	}

}
