/*
 * Queues a marker and then every element in iteration order, so even an empty collection changes
 * the checksum. The marker is a boxed Integer, later hashed to a Long.
 */
package pl.rentera.dip.gwop.checksum;

import java.util.Collection;
import java.util.Queue;

class CollectionChecksumStrategy implements ChecksumStrategy {

	public void add(final Object fieldValue, final Queue<Object> queue) {
		queue.add(-"collection".hashCode());
		queue.addAll((Collection<?>) fieldValue);
	}

	public boolean wantsValue(final Object fieldValue) {
		return fieldValue instanceof Collection<?>;
	}

}
