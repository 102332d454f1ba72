/*
 * Makes the key's toString its value; a null key throws NullPointerException.
 */
package pl.rentera.dip.gwop.i18n.glossary;

public class WrappingGlossaryEntry<T> extends SimpleGlossaryEntry<T>
{
	public WrappingGlossaryEntry(final T key)
	{
		super(key, key.toString());
	}
}
