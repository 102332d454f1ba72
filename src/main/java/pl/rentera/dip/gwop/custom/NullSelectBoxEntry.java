package pl.rentera.dip.gwop.custom;

import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.i18n.glossary.SimpleGlossaryEntry;

/**
 * The generic entry in case of an empty selectbox to label it.
 */
public class NullSelectBoxEntry extends SimpleGlossaryEntry<String> {
	
	/**
	 * Constructor that uses the standard msg to notify user to select any value from the list.
	 */
	public NullSelectBoxEntry() {
		// A null value marks "nothing selected"; the label is resolved from the message key when
		// the entry is constructed.
		super(null, MessageSourceContext.getMessage("selectBox.selectValue"));
	}

}
