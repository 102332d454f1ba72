/*
 * Two-character country code input that accepts only Latin letters and spaces and reports both its
 * text and its value in upper case, whatever case was typed.
 */
package pl.rentera.dip.gwop.components.input;

import java.awt.Dimension;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class CountryCodeField extends FormattedTextField {

	private static final long serialVersionUID = -2017826805310295504L;

	public CountryCodeField() {

		super(new AbstractFormatterFactory() {

			@Override
			public MaskFormatter getFormatter(JFormattedTextField tf) {

				try {
					MaskFormatter formatter = new MaskFormatter("**");
					formatter.setValidCharacters("AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz ");
					formatter.setValueContainsLiteralCharacters(false);

					return formatter;
				} catch (ParseException e) {

					new RuntimeException(e);
					return null;
				}
			}
		});

		// Starts with an empty string as value, so getValue returns "" rather than null before any
		// edit.
		setValue("");

		setBorder(BorderFactory.createEtchedBorder());
		setPreferredSize(new Dimension(31, 20));
	}
	
	@Override
	public String getText() {

		if (super.getText() != null) {
			return super.getText().toUpperCase();
		}
		else {
			return null;
		}
	}
	
	@Override
	public Object getValue() {

		// Any value is converted through toString before upper-casing, so the result is either a
		// String or null.
		if (super.getValue() != null) {
			return super.getValue().toString().toUpperCase();
		}
		else {
			return null;
		}
	}
}
