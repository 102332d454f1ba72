package pl.rentera.dip.gwop.components.input;

import java.text.NumberFormat;

public class IntegerField extends DecimalField {
	
	private static final long serialVersionUID = -5702708100620712677L;
	
	/**
	 * Default-locale integer format, with DecimalField's key filtering.
	 */
	public IntegerField() {
		
		super(NumberFormat.getIntegerInstance());
	}
}
