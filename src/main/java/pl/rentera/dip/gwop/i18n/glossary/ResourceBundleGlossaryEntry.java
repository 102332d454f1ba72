/*
 * Looks up the code's text in the bundle when built; an absent code throws
 * MissingResourceException.
 */
package pl.rentera.dip.gwop.i18n.glossary;

import java.util.ResourceBundle;

public class ResourceBundleGlossaryEntry extends SimpleGlossaryEntry<String>
{
	public ResourceBundleGlossaryEntry(final ResourceBundle bundle, final String code)
	{
		super(code, bundle.getString(code));
	}
}
