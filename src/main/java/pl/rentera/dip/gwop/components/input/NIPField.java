/*
 * Ten-digit number input with an empty initial value and a fixed preferred size. commitEdit
 * retries the parent commit once after a ParseException and lets a second failure propagate.
 * getText reports any text containing an underscore as the formatter's rendering of an empty
 * value.
 */
package pl.rentera.dip.gwop.components.input;

import java.awt.Dimension;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class NIPField extends FormattedTextField {

	private static final long serialVersionUID = -5972582453159232515L;

	public NIPField() {

		super(new AbstractFormatterFactory() {

			@Override
			public MaskFormatter getFormatter(JFormattedTextField tf) {

				try {
					MaskFormatter formatter = new MaskFormatter("**********");
					formatter.setValidCharacters("0123456789");
					formatter.setValueContainsLiteralCharacters(false);

					return formatter;
				} catch (ParseException e) {

					new RuntimeException(e);
					return null;
				}
			}
		});

		setValue("");

		setBorder(BorderFactory.createEtchedBorder());
		setPreferredSize(new Dimension(164, 20));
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

			super.commitEdit();
		}
	}
	
	@Override
	public String getText() {

		if ((super.getText() != null) && (super.getText().contains("_"))) {
			
			try {
				// If the formatter cannot render the empty value, the stack trace is printed and
				// the raw text is returned below.
				return getFormatterFactory().getFormatter(this).valueToString("");
			} catch (ParseException e) {
				
				e.printStackTrace();
				
				//TODO: handle this exception properly
			}
		}
		
		return super.getText();
	}
}
