/*
 * Ordered list of key/value entries, built at construction and searched by key. Every entry goes
 * through addEntry, which keeps it only when no predicate is set or the predicate accepts its key,
 * so indices count kept entries only.
 */
package pl.rentera.dip.gwop.i18n.glossary;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.Predicate;

public class ArrayListGlossary<T> implements Glossary<T>
{
	private final List<GlossaryEntry<T>> entries;
	private final Predicate filterPredicate;
	
	public ArrayListGlossary(final T... keys)
	{
		this(null, keys);
	}
	
	public ArrayListGlossary(final Predicate filterPredicate, final T... keys)
	{
		this.entries = new ArrayList<GlossaryEntry<T>>();
		// Assigned before the loop below because addEntry reads it.
		this.filterPredicate = filterPredicate;
		
		for (final T key : keys)
		{
			addEntry(new WrappingGlossaryEntry<T>(key));
		}
	}
	
	public final GlossaryEntry<T>[] getEntries()
	{
		return entries.toArray(new GlossaryEntry[entries.size()]);
	}
	
	/**
	 * Linear scan that matches null to null and otherwise uses equals; an absent key throws
	 * IllegalArgumentException instead of returning -1.
	 */
	public int getEntryIndex(final T key)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			final GlossaryEntry<T> entry = entries.get(i);
			final T entryKey = entry.getKey();
			
			if (entryKey == null && key == null)
			{
				return i;
			}
			
			if (entryKey != null && key != null && entryKey.equals(key))
			{
				return i;
			}
		}
		
		throw new IllegalArgumentException(MessageFormat.format("Value {0} is not present in the glossary.", key));
	}
	
	public GlossaryEntry<T> getEntry(final T key)
	{
		return entries.get(getEntryIndex(key));
	}
	
	protected final void addEntry(GlossaryEntry<T> entry)
	{
		if (filterPredicate == null || filterPredicate.evaluate(entry.getKey()))
		{
			entries.add(entry);
		}
	}
}
