/*
 * Turns XML data into a PDF. An XSLT stylesheet transforms the data into XSL-FO, which is streamed
 * as SAX events straight into Apache FOP. The constructor loads FOP's user configuration once and
 * can share one URI resolver between FOP and the XSLT engine. After that, generatePdf can be
 * called repeatedly, each call creating a fresh Transformer and Fop. Every checked failure is
 * rethrown wrapped in PdfExportException.
 */
package pl.rentera.dip.gwop.export;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.avalon.framework.configuration.ConfigurationException;
import org.apache.avalon.framework.configuration.DefaultConfigurationBuilder;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.xml.sax.SAXException;

public class FopPdfExporter {

    private final FopFactory fopFactory = FopFactory.newInstance();
    private final TransformerFactory transformerFactory = TransformerFactory
            .newInstance();

    /**
     * A null resolver leaves the default URI resolution of both factories unchanged.
     */
    public FopPdfExporter(InputStream config, URIResolver resolver)
            throws PdfExportException {
        try {
            fopFactory.setUserConfig(new DefaultConfigurationBuilder()
                    .build(config));
            if (resolver != null) {
                fopFactory.setURIResolver(resolver);
                // Setting the resolver on both factories makes stylesheet includes and FO
                // resources such as images resolve through the same rules.
                transformerFactory.setURIResolver(resolver);
            }
        } catch (FOPException e) {
            throw new PdfExportException(e);
        } catch (ConfigurationException e) {
            throw new PdfExportException(e);
        } catch (SAXException e) {
            throw new PdfExportException(e);
        } catch (IOException e) {
            throw new PdfExportException(e);
        }
    }

    public void generatePdf(InputStream dataXml, InputStream xslTransformation,
            OutputStream generatedPdf) throws PdfExportException {
        try {
            Transformer transformer = transformerFactory
                    .newTransformer(new StreamSource(xslTransformation));
            // PDF bytes are written to generatedPdf while the transform runs; the stream is not
            // closed here.
            Fop fop = fopFactory.newFop("application/pdf", generatedPdf);
            // Feeding the Fop handler directly means no intermediate FO document is buffered.
            Result res = new SAXResult(fop.getDefaultHandler());
            transformer.transform(new StreamSource(dataXml), res);
        } catch (TransformerException e) {
            throw new PdfExportException(e);
        } catch (FOPException e) {
            throw new PdfExportException(e);
        }

    }
}
