/*
 * Converts objects to and from XML with JAXB for a context path fixed at construction. marshal
 * writes indented UTF-8 output. unmarshal reads through a StAX reader with DTD and external entity
 * support turned off. Both close the stream they receive, and each call builds a fresh
 * JAXBContext.
 */
package pl.rentera.dip.gwop.xml;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.io.IOUtils;

public class XmlMarshaller {

    /**
     * Passed unchanged to JAXBContext.newInstance, which expects one or more package names
     * separated by colons.
     */
    private final String contextPath;

    public XmlMarshaller(String contextPath) {
        this.contextPath = contextPath;
    }

    public void marshal(OutputStream outputStream, Object object) throws FileNotFoundException, JAXBException {
        // Closes the caller's stream, whether marshalling succeeds or throws.
        try {
            Marshaller marshaller = getContext().createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");

            marshaller.marshal(object, outputStream);
        } finally {
            IOUtils.closeQuietly(outputStream);
        }
    }

    public <T> T unmarshal(Class<T> clazz, InputStream inputStream) throws FileNotFoundException, JAXBException {
        // Parse without DTDs or external entities
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        XMLStreamReader reader;
        try {
            reader = factory.createXMLStreamReader(inputStream);
        } catch (XMLStreamException e) {
            // The finally below is not reached on this path, so the stream is closed here before
            // the parse failure is rethrown as a JAXBException.
            IOUtils.closeQuietly(inputStream);
            throw new JAXBException(e);
        }
        // The stream is closed whether unmarshalling succeeds or throws.
        try {
            // clazz.cast throws ClassCastException if the root object is not a T, and the finally
            // still closes the stream.
            return clazz.cast(getContext().createUnmarshaller().unmarshal(reader));
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    private JAXBContext getContext() throws JAXBException {
        return JAXBContext.newInstance(contextPath);
    }

}
