/*
 * Ordered entries, looked up by key or listed as an array.
 */
package pl.rentera.dip.gwop.i18n.glossary;

public interface Glossary<T>
{
	public GlossaryEntry<T>[] getEntries();
	public int getEntryIndex(T key);
	public GlossaryEntry<T> getEntry(T key);
}
