package pl.rentera.dip.gwop.checksum;

import java.util.Queue;

class EnumChecksumStrategy implements ChecksumStrategy {

	public void add(final Object fieldValue, final Queue<Object> queue) {
		// The constant's name is queued, so reordering enum constants leaves checksums unchanged.
		queue.add(((Enum<?>) fieldValue).name());
	}

	public boolean wantsValue(final Object fieldValue) {
		// instanceof also takes a constant with its own class body, whose class is not the enum.
		return fieldValue instanceof Enum;
	}

}
