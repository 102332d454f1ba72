/*
 * Turns one value into simpler values queued for the checksum walk.
 */
package pl.rentera.dip.gwop.checksum;

import java.util.Queue;

public interface ChecksumStrategy {

	void add(Object value, Queue<Object> queue);

	boolean wantsValue(Object value);

}
