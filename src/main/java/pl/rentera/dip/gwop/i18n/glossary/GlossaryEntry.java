/*
 * Pairs a typed key with a string value.
 */
package pl.rentera.dip.gwop.i18n.glossary;

public interface GlossaryEntry<T>
{
	public T getKey();
	public String getValue();
}
