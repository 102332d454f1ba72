package pl.rentera.dip.gwop.components.display;

import java.text.NumberFormat;

import pl.rentera.dip.gwop.components.input.DecimalField;

/**
 * A read-only text field displaying a money sum.
 */
public class SumTextField extends DecimalField {
	
	private static final long serialVersionUID = 7498463510263261081L;

	/**
	 * Uses the default locale's currency format, and the user cannot edit it.
	 */
	public SumTextField() {
		
		super(NumberFormat.getCurrencyInstance());
		
		setEditable(false);
	}
}
