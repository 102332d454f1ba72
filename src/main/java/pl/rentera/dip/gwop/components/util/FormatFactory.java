/*
 * Builds new number and date formats on each call, so callers never share one mutable formatter.
 */
package pl.rentera.dip.gwop.components.util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * Factory for creating number and date formats
 */
public final class FormatFactory {

	private FormatFactory() {
	}

	private static final int DEFAULT_INTEGER_DIGITS = 10;
	private static final int DEFAULT_FRACTION_DIGITS = 2;

	/**
	 * Uses the default locale's number format with exactly fractionDigits decimals; with the
	 * defaults, 1234.5 shows as 1,234.50 in an English locale, and integer digits beyond intDigits
	 * are dropped from the left.
	 */
	public static NumberFormat createCurrencyFormat(int intDigits, int fractionDigits) {
		NumberFormat format = NumberFormat.getInstance();
		format.setMinimumFractionDigits(fractionDigits);
		format.setMaximumFractionDigits(fractionDigits);
		format.setMaximumIntegerDigits(intDigits);
		return format;
	}

	public static NumberFormat createCurrencyFormat() {
		return createCurrencyFormat(DEFAULT_INTEGER_DIGITS, DEFAULT_FRACTION_DIGITS);
	}

	/** Creates a date formatter with the format "yyyy-MM-dd" */
	public static DateFormat createDateFormatter() {
		final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		simpleDateFormat.setLenient(false);
		return simpleDateFormat;
	}

}
