/*
 * Looks up a message by code in the named bundle on each call and fills its placeholders with
 * MessageFormat when substitutions are given; a missing key is either rethrown or answered with a
 * marked text.
 */
package pl.rentera.dip.gwop.i18n;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads texts from a resource bundle and formats them with MessageFormat when substitutions are
 * given.
 */
public class SimpleMessageSource implements MessageSource
{
	private static final Logger LOG = LoggerFactory.getLogger(SimpleMessageSource.class);
	
	private final String baseName;
	
	private final boolean failOnMissingKey;
	
	public SimpleMessageSource(String baseName, boolean failOnMissingKey)
	{
		this.baseName = baseName;
		this.failOnMissingKey = failOnMissingKey;
	}
	
	public String getMessage(String messageCode, Object... substitutions)
	{
		final String message;
		try
		{
			message = ResourceBundle.getBundle(baseName).getString(messageCode);
		}
		catch (MissingResourceException e)
		{
			if (failOnMissingKey)
			{
				throw e;
			}
			LOG.warn(MessageFormat.format("Missing key {0} in bundle {1}", messageCode, baseName));
			// A missing key shows on screen as, for "title", ???title??? instead of stopping the
			// program.
			return "???" + messageCode + "???";
		}
		
		// Without substitutions the text is returned raw, so its apostrophes and braces are never
		// read as MessageFormat syntax.
		if (substitutions == null || substitutions.length == 0)
		{
			return message;
		}
		return MessageFormat.format(message, substitutions);
	}
}
