/*
 * Postal code input in a two digits, dash, three digits pattern, with underscores for empty
 * positions and a preferable width of 50.
 */
package pl.rentera.dip.gwop.components.input;

import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

import pl.rentera.dip.gwop.components.PreferrableWidthAware;

public class PostCodeField extends FormattedTextField implements PreferrableWidthAware {

	private static final long serialVersionUID = -6984669202463190979L;
	
	private static final int COMPONENT_WIDTH = 50;
	
	public PostCodeField() {

		super(new AbstractFormatterFactory() {

			@Override
			public MaskFormatter getFormatter(JFormattedTextField tf) {

				try {
					MaskFormatter formatter = new MaskFormatter("##-###");
					formatter.setPlaceholderCharacter('_');
					// The dash stays in the value, so typing 12345 gives the value "12-345".
					formatter.setValueContainsLiteralCharacters(true);
					return formatter;
				} catch (ParseException e) {

					new RuntimeException(e);
					return null;
				}
			}
		});
		
		setBorder(BorderFactory.createEtchedBorder());
	}
	
	public Integer getPreferrableWidth() {
		
		return COMPONENT_WIDTH;
	}
}
