package pl.rentera.dip.gwop.i18n.glossary;

import org.apache.commons.lang.ObjectUtils;

/**
 * Entry holding its key and value as given. Two entries are equal when their keys are.
 */
public class SimpleGlossaryEntry<T> implements GlossaryEntry<T>
{
	private final T key;
	private final String value;
	
	public SimpleGlossaryEntry(final T key, final String value)
	{
		this.key = key;
		this.value = value;
	}
	
	public T getKey()
	{
		return key;
	}
	
	public String getValue()
	{
		return value;
	}
	
	/**
	 * Select boxes and glossary inputs show this text.
	 */
	@Override
	public String toString()
	{
		return value;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (!(obj instanceof SimpleGlossaryEntry<?>))
		{
			return false;
		}
		return ObjectUtils.equals(key, ((SimpleGlossaryEntry<?>) obj).key);
	}
	
	@Override
	public int hashCode()
	{
		return ObjectUtils.hashCode(key);
	}
}
