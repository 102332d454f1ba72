/*
 * Records which bundle keys are never looked up. The constructor collects every key of the
 * default-locale bundle, and each getMessage removes its code before delegating.
 */
package pl.rentera.dip.gwop.i18n;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

public class UnusedKeysRecognizingMessageSource extends SimpleMessageSource
{
	private final Set<String/*bundleKey*/> unusedKeys;
	
	public UnusedKeysRecognizingMessageSource(String baseName, boolean failOnMissingKey)
	{
		super(baseName, failOnMissingKey);
		
		final Enumeration<String/*key*/> keys = ResourceBundle.getBundle(baseName).getKeys();
		
		unusedKeys = new HashSet<String>(Collections.list(keys));
	}
	
	@Override
	public String getMessage(String messageCode, Object... substitutions)
	{
		unusedKeys.remove(messageCode);
		
		return super.getMessage(messageCode, substitutions);
	}
	
	public Set<String> getUnusedKeys()
	{
		// Returns the live set, which later lookups keep shrinking.
		return unusedKeys;
	}
}
