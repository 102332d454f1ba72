/*
 * Formatted text field that accepts exactly four digits, with underscores showing the positions
 * not yet typed, and an etched border.
 */
package pl.rentera.dip.gwop.components.input;

import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class YearField extends FormattedTextField {

	private static final long serialVersionUID = -5972582453159232515L;

	public YearField() {
		super(new JFormattedTextField.AbstractFormatterFactory() {
			
			// A new MaskFormatter is built each time the field asks the factory for a formatter.
			public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
				try {
					MaskFormatter formatter = new MaskFormatter("####");
					formatter.setPlaceholderCharacter('_');
					return formatter;
				} catch (ParseException e) {
					new RuntimeException(e);
				}
				return null;
			}
		});

		setBorder(BorderFactory.createEtchedBorder());
	}

}
