package pl.rentera.dip.gwop;

import java.io.File;
import java.io.FileOutputStream;

import pl.rentera.dip.gwop.checksum.ChecksumBuilder;
import pl.rentera.dip.gwop.model.Naglowek;
import pl.rentera.dip.gwop.model.NoweMiejscaPracy;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.xml.XmlMarshaller;

/**
 * The filled proposal of the test data, and its checksum as Mediator.computeChecksum builds it.
 */
public final class Proposals {

    public static final XmlMarshaller MARSHALLER = new XmlMarshaller(Wniosek.class.getPackage().getName());

    private Proposals() {
    }

    /** A proposal of function SR and payment KONCOWA with values on every tab. */
    public static Wniosek filled() throws Exception {
        return MARSHALLER.unmarshal(Wniosek.class, Proposals.class.getResourceAsStream("/wniosek.xml"));
    }

    public static String checksum(Wniosek wniosek) {
        return new ChecksumBuilder(new String[] { Naglowek.class.getName() + ".sumaKontrolna",
                NoweMiejscaPracy.class.getName() + ".noweMiejscePracy" }).add(wniosek).getChecksum();
    }

    /** Saves the proposal with its checksum, as a file the program opens. */
    public static File save(Wniosek wniosek, String name) throws Exception {
        wniosek.getNaglowek().setSumaKontrolna(checksum(wniosek));
        File file = File.createTempFile(name, ".xml");
        file.deleteOnExit();
        MARSHALLER.marshal(new FileOutputStream(file), wniosek);
        return file;
    }
}
