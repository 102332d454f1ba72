/*
 * Resolves a message code plus substitution arguments to text.
 */
package pl.rentera.dip.gwop.i18n;

public interface MessageSource
{
	public String getMessage(String messageCode, Object... substitutions);
}
