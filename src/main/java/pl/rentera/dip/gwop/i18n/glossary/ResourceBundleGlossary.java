/*
 * Builds a glossary of string codes. Entry order comes from a plain-text classpath file with one
 * code per line, and values come from the resource bundle of the same name. Codes pass through the
 * inherited predicate filter as they are added.
 */
package pl.rentera.dip.gwop.i18n.glossary;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.commons.collections.Predicate;
import org.apache.commons.io.IOUtils;

public class ResourceBundleGlossary extends ArrayListGlossary<String/*code*/>
{
	
	
	public ResourceBundleGlossary(final String glossaryUnderlyingBundleName)
	{
		this(glossaryUnderlyingBundleName, null);
	}
	
	public ResourceBundleGlossary(final String glossaryUnderlyingBundleName, final Predicate filterPredicate)
	{
		super(filterPredicate);
		
		try
		{
			final ResourceBundle bundle = ResourceBundle.getBundle(glossaryUnderlyingBundleName);
			
			for (final String code : getKeysForGlossary(glossaryUnderlyingBundleName))
			{
				addEntry(new ResourceBundleGlossaryEntry(bundle, code));
			}
		}
		catch (IOException e)
		{
			// Read failures surface as unchecked exceptions from the constructor.
			throw new RuntimeException(e);
		}
	}
	
	@SuppressWarnings("unchecked")
	private List<String/*code*/> getKeysForGlossary(final String glossaryUnderlyingBundleName) throws IOException
	{
		// Dots become slashes, so bundle a.b.codes is read from /a/b/codes at the classpath root.
		final InputStream is = getClass().getResourceAsStream('/' + glossaryUnderlyingBundleName.replaceAll("\\.", "/"));
		if (is == null)
		{
			throw new RuntimeException(new MessageFormat("Order file for {0} glossary is missing").format(new String[]{ glossaryUnderlyingBundleName }));
		}
		
		try
		{
			return IOUtils.readLines(is);
		}
		finally
		{
			IOUtils.closeQuietly(is);
		}
	}
}
