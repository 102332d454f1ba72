/*
 * Input for a 26-digit account number shown as a group of two followed by six groups of four, with
 * underscores for digits not yet typed.
 */
package pl.rentera.dip.gwop.components.input;

import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class AccountNumberField extends FormattedTextField {

	private static final long serialVersionUID = -7999553699504433844L;

	public AccountNumberField() {

		super(new AbstractFormatterFactory() {

			@Override
			public MaskFormatter getFormatter(JFormattedTextField tf) {

				try {
					MaskFormatter formatter = new MaskFormatter("## #### #### #### #### #### ####");
					formatter.setPlaceholderCharacter('_');
					// The committed value holds only the digits, without the grouping spaces of
					// the mask.
					formatter.setValueContainsLiteralCharacters(false);
					return formatter;
				} catch (ParseException e) {

					new RuntimeException(e);
					return null;
				}
			}
		});

		setBorder(BorderFactory.createEtchedBorder());
	}
}
