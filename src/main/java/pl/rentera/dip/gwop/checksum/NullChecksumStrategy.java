/*
 * Claims null and queues an Integer marker, so a null still changes the checksum instead of being
 * skipped.
 */
package pl.rentera.dip.gwop.checksum;

import java.util.Queue;

class NullChecksumStrategy implements ChecksumStrategy {

	public void add(final Object value, final Queue<Object> queue) {
		queue.add(-"null".hashCode());
	}

	public boolean wantsValue(final Object value) {
		return value == null;
	}

}
