/*
 * Phone number input masked as three groups of three digits for mobiles or, by default, a fixed
 * leading zero followed by nine digits. No literal setting is made here, so the committed value
 * keeps the spaces of the mask.
 */
package pl.rentera.dip.gwop.components.input;

import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class PhoneNumberField extends FormattedTextField {

	private static final long serialVersionUID = -3152655891458185281L;
	
	public PhoneNumberField(final boolean isMobile) {
		
		super(new AbstractFormatterFactory() {

			@Override
			public MaskFormatter getFormatter(JFormattedTextField tf) {

				try {
					MaskFormatter formatter;

					if (isMobile) {
						formatter = new MaskFormatter("### ### ###");
					} else {
						formatter = new MaskFormatter("0## ### ## ##");
					}

					formatter.setPlaceholderCharacter('_');
					return formatter;
				} catch (ParseException e) {

					new RuntimeException(e);
					return null;
				}
			}
		});
		
		setBorder(BorderFactory.createEtchedBorder());
	}
	
	public PhoneNumberField() {
		
		this(false);
	}
	
	/**
	 * Used to override non-standard behavior of this field.
	 * See the documentation of super method for further details.
	 */
	@Override
	public void commitEdit() throws ParseException {

		try {
			super.commitEdit();
		} catch (ParseException ex) {

			// Text that fails the mask is dropped: the value becomes empty and the commit is
			// repeated, so an incomplete number commits as empty.
			setValue("");
			super.commitEdit();
		}
	}
}
