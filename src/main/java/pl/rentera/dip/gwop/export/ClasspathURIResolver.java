/*
 * Resolves stylesheets referenced during an XSLT transformation as classpath resources at prefix +
 * href; the base URI is ignored, so a reference resolves the same from any stylesheet.
 */
package pl.rentera.dip.gwop.export;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * Resolwer służący do odnajdywania wewnątrz classpath ścieżek do plików XSL.
 */
public class ClasspathURIResolver implements URIResolver {
    private final String prefix;

    public ClasspathURIResolver(String prefix) {
        this.prefix = prefix;
    }

    public Source resolve(String href, String base) throws TransformerException {
        return new StreamSource(getClass().getResourceAsStream(prefix + href));
    }
}
