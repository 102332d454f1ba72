/*
 * Base for the application's formatted inputs. The number-format and formatter-factory
 * constructors both add a copy-and-paste popup menu and an etched border through initComponents,
 * whereas the mask constructor sets only the border. In the mask form each formatter request
 * builds a fresh MaskFormatter that shows underscores for empty positions and keeps literal mask
 * characters out of the value.
 */
package pl.rentera.dip.gwop.components.input;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

import pl.rentera.dip.gwop.components.action.CopyPasteContextMenu;

public class FormattedTextField extends JFormattedTextField {

	private static final long serialVersionUID = -5221104355279602253L;

	public FormattedTextField(NumberFormat format) {
		
		super(format);
		
		initComponents();
	}
	
	public FormattedTextField(AbstractFormatterFactory abstractFormatterFactory) {
		
		super(abstractFormatterFactory);
		
		initComponents();
	}
	
	public FormattedTextField(final String format) {
		
		super(new AbstractFormatterFactory() {

			@Override
			public MaskFormatter getFormatter(JFormattedTextField tf) {

				try {
					MaskFormatter formatter = new MaskFormatter(format);
					formatter.setValueContainsLiteralCharacters(false);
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
	
	private void initComponents() {
		
		setComponentPopupMenu(new CopyPasteContextMenu());
		
		setBorder(BorderFactory.createEtchedBorder());
	}
	
}
