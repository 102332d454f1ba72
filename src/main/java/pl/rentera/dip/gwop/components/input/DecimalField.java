/*
 * Right-aligned numeric field that filters keystrokes before they reach the text. Only digits and
 * a single comma get through, and input that would reach 99999999.99, exceed its eleven characters
 * or add a third decimal digit is refused with a beep. Reading goes through the committed value,
 * as a string or as a BigDecimal.
 */
package pl.rentera.dip.gwop.components.input;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;

import javax.swing.BorderFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class DecimalField extends FormattedTextField {

	private static final long serialVersionUID = 7792496354345713838L;

	/**
	 * Stripped before parsing, since some locales group thousands with this character.
	 */
	private static final char NON_BREAKING_SPACE = '\u00A0';

	private static final BigDecimal MAX_VALUE = BigDecimal.valueOf(99999999.99).setScale(2, BigDecimal.ROUND_HALF_UP);

	public DecimalField(NumberFormat format) {

		super(format);

		setHorizontalAlignment(RIGHT);

		addKeyListener(new KeyAdapter() {

			@Override
			public void keyTyped(KeyEvent event) {

				if (event.isActionKey()) {
					return;
				}

				// A comma passes only while the text has none; every other non-digit is dropped.
				if (!Character.isDigit(event.getKeyChar())) {
					if (!(event.getKeyChar() == ',' && !getText().contains(","))) {
						event.consume();
						return;
					}
				}

				String value = StringUtils.replaceChars(getText(), ',', '.');
				value = StringUtils.remove(value, NON_BREAKING_SPACE);
				if (NumberUtils.isNumber(value)) {

					// The check sees the text from before this keystroke. Example: with "12,34"
					// the part from the point is ".34", length 3, so a third decimal digit, typed
					// after the point, is refused with a beep; a digit before the point is not.
					if ((NumberUtils.createBigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(MAX_VALUE) >= 0) || (value.length() > MAX_VALUE.toString().length())
							|| ((value.lastIndexOf('.') != -1) && (value.substring(value.lastIndexOf('.')).length() > 2)
									&& (getCaretPosition() > StringUtils.replaceChars(getText(), ',', '.').lastIndexOf('.')))) {
						// The refusal is skipped while text is selected, since the typed character
						// then replaces the selection.
						if (StringUtils.isBlank(getSelectedText())) {
							getToolkit().beep();
							event.consume();
						}
					}
				}
			}
		});

		setBorder(BorderFactory.createEtchedBorder());
	}

	/**
	 * Returns the last committed value as text, or null when none has been committed.
	 */
	public String getStringValue() {

		if (super.getValue() != null) {
			return super.getValue().toString();
		} else {
			return null;
		}
	}

	public BigDecimal getBigDecimalValue() {

		return NumberUtils.createBigDecimal(getStringValue());
	}
}
