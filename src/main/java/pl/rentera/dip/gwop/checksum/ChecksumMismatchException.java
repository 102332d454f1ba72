package pl.rentera.dip.gwop.checksum;

import java.text.MessageFormat;

/**
 * Thrown when the checksum stored in a file differs from the one computed from its data.
 */
public class ChecksumMismatchException extends Exception {

	private static final long serialVersionUID = -4370207981346826315L;

	public ChecksumMismatchException(final String expected, final String actual) {
		super(MessageFormat.format("Checksum mismatch: expected {0}, actual {1}", expected, actual));
	}

}
