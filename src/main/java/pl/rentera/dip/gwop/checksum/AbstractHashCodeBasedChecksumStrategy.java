/*
 * Sorts values by whether their own runtime class declares hashCode, so each subclass claims one
 * side of that split, as fixed by its constructor flag.
 */
package pl.rentera.dip.gwop.checksum;

abstract class AbstractHashCodeBasedChecksumStrategy implements ChecksumStrategy {

	private final boolean wantsHashCode;

	public AbstractHashCodeBasedChecksumStrategy(final boolean wantsHashCode) {
		super();
		this.wantsHashCode = wantsHashCode;
	}

	public boolean wantsValue(final Object fieldValue) {
		return hasHashCode(fieldValue) == wantsHashCode;
	}

	private boolean hasHashCode(final Object fieldValue) {
		try {
			// getDeclaredMethod looks only at the runtime class itself, so a hashCode inherited
			// from a superclass counts as absent, and null counts as absent too.
			return fieldValue != null && fieldValue.getClass().getDeclaredMethod("hashCode") != null;
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

}
