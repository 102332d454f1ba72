/*
 * Folds arbitrary values into a fixed-width checksum and prints it in a chosen radix. Each add
 * walks the value breadth first through a queue. Longs are mixed in directly, and every other
 * value goes to the first strategy that wants it, which puts simpler values back on the queue. The
 * running value carries over between calls, so the same values added in a different order give a
 * different result, and getChecksum can be read at any point.
 */
package pl.rentera.dip.gwop.checksum;

import static java.math.BigInteger.valueOf;

import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChecksumBuilder {
	private static final Logger LOG = LoggerFactory.getLogger(ChecksumBuilder.class);
	private static final int PRIME = 31;
	private static final int BITCOUNT_DEFAULT = 40;
	private static final int RADIX_DEFAULT = 16;
	/**
	 * Running value, held below 2 to the power of bits after every fold.
	 */
	private BigInteger checksum = BigInteger.ONE;
	private final int bits;
	private final int radix;
	private final List<ChecksumStrategy> strategies = new ArrayList<ChecksumStrategy>();

	public ChecksumBuilder(final int bits, final int radix, final String... propertyBlacklist) {
		super();
		this.bits = bits;
		this.radix = radix;
		// Starts from an alternating bit pattern of length bits. For bits 4 the value goes 1, 2,
		// 5, 10, which is binary 1010, and the default 40 bits gives hex AAAAAAAAAA.
		for (int i = 0; i < this.bits - 1; i++) {
			checksum = checksum.multiply(valueOf(2)).add(valueOf(i % 2));
		}
		// List order decides which strategy claims a value. Null is caught first, then collections
		// and enums are broken up before the last two, which split all other values by whether
		// their class declares hashCode.
		strategies.add(new NullChecksumStrategy());
		strategies.add(new CollectionChecksumStrategy());
		strategies.add(new EnumChecksumStrategy());
		strategies.add(new HashCodeChecksumStrategy());
		strategies.add(new ReflectionChecksumStrategy(propertyBlacklist));
	}

	public ChecksumBuilder(final String... propertyBlacklist) {
		this(BITCOUNT_DEFAULT, RADIX_DEFAULT, propertyBlacklist);
	}

	public ChecksumBuilder add(final Object fieldValue) {
		Queue<Object> objectQueue = new LinkedList<Object>();
		objectQueue.add(fieldValue);
		while (!objectQueue.isEmpty()) {
			Object currentFieldValue = objectQueue.remove();
			// Longs end the walk, and strategies reduce other values towards them. For example, an
			// enum's name becomes a String, whose hash is then queued as a Long.
			if (currentFieldValue instanceof Long) {
				addChecksumValue(((Long) currentFieldValue).longValue());
			} else {
				ChecksumStrategy strategy = findStrategy(currentFieldValue);
				if (strategy != null) {
					strategy.add(currentFieldValue, objectQueue);
				} else {
					throw new IllegalStateException(MessageFormat.format("Strategy for {0} not found", currentFieldValue));
				}
			}
		}
		return this;
	}

	public String getChecksum() {
		// No leading zeros are added, so the text can be shorter than the bit width implies.
		String checksumString = checksum.toString(radix).toUpperCase();
		LOG.info(MessageFormat.format("Checksum: {0}", checksumString));
		return checksumString;
	}

	private ChecksumStrategy findStrategy(final Object fieldValue) {
		for (ChecksumStrategy strategy : strategies) {
			if (strategy.wantsValue(fieldValue)) {
				return strategy;
			}
		}
		return null;
	}

	private void addChecksumValue(final long value) {
		// Multiplies by 31, adds the value offset by Long.MAX_VALUE, and reduces mod 2^bits, and
		// BigInteger.mod never goes negative. With bits 4, checksum 10 and value 0, this is 310
		// plus 2^63-1, which is 21 mod 16, giving 5.
		checksum = checksum.multiply(valueOf(PRIME)).add(valueOf(value).add(valueOf(Long.MAX_VALUE))).mod(valueOf(2).pow(bits));
	}

}
