/*
 * Static holder for one process-wide MessageSource, so code can fetch messages without passing a
 * source around.
 */
package pl.rentera.dip.gwop.i18n;

public final class MessageSourceContext
{
	private static MessageSource messageSource = null; 
	
	private MessageSourceContext()
	{
		
	}
	
	public static void setMessageSource(MessageSource messageSource)
	{
		MessageSourceContext.messageSource = messageSource;
	}
	
	public static MessageSource getMessageSource()
	{
		return messageSource;
	}
	
	/**
	 * Needs an earlier non-null setMessageSource call, or this throws NullPointerException.
	 */
	public static String getMessage(String code, Object... substitutions)
	{
		return messageSource.getMessage(code, substitutions);
	}
}
