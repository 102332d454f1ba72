/*
 * Builds a small proposal with dates in the header, the period, a document and a new-job row,
 * stores its checksum, marshals it to XML and reads it back. The read proposal must carry the same
 * checksum, and that checksum must equal one recomputed from the read data. The new-job count and
 * dates must come back equal.
 */
package pl.rentera.dip.gwop.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.model.DateAdapter;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.NoweMiejscaPracy;
import pl.rentera.dip.gwop.model.NoweMiejscePracy;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;

public class XmlMarshallerTest {

    @Test
    public void savedProposalWithDatesAndNewJobsReadsBackToTheSameChecksum() throws Exception {
        Wniosek wniosek = ModelFactory.getInstance().createWniosek();
        // The same Date object is used for several fields, and Date.equals compares the exact
        // instant, so each must come back to the same instant.
        Date date = DateAdapter.parseDate("2024-03-31");
        wniosek.getNaglowek().setDataUtworzenia(date);
        wniosek.getWniosekPlatnosc().getDanePodstawowe().setOkresOd(DateAdapter.parseDate("2024-01-01"));
        WydatekNaZadanie zadanie = new WydatekNaZadanie();
        Dokument dokument = ModelFactory.getInstance().createDokument();
        dokument.setDataWystawienia(date);
        dokument.getDatyZaplaty().add(DateAdapter.parseDate("2024-04-15"));
        zadanie.getDokumenty().add(dokument);
        wniosek.getWniosekPlatnosc().getZestawienieDokumentow().getWydatkiNaZadania().add(zadanie);
        NoweMiejscaPracy noweMiejscaPracy = new NoweMiejscaPracy();
        noweMiejscaPracy.setInneFormyZatrudnienia(KryteriumZgodnosci.T);
        NoweMiejscePracy miejsce = new NoweMiejscePracy();
        miejsce.setUopIlosc(new BigDecimal("2"));
        miejsce.setUopDataOd(date);
        miejsce.setIfzDataDo(DateAdapter.parseDate("2025-12-31"));
        noweMiejscaPracy.getNoweMiejscePracy().add(miejsce);
        wniosek.setNoweMiejscaPracy(noweMiejscaPracy);
        // The checksum is computed before it is stored in the header and later compared with one
        // recomputed from read data that holds it. For the two to match, the header's checksum
        // value must not change the result.
        wniosek.getNaglowek().setSumaKontrolna(Proposals.checksum(wniosek));

        XmlMarshaller marshaller = Proposals.MARSHALLER;
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        marshaller.marshal(xml, wniosek);
        // The written bytes are read straight back, so no file or encoding setting sits between
        // the two steps.
        Wniosek read = marshaller.unmarshal(Wniosek.class, new ByteArrayInputStream(xml.toByteArray()));

        assertEquals(wniosek.getNaglowek().getSumaKontrolna(), read.getNaglowek().getSumaKontrolna());
        assertEquals(read.getNaglowek().getSumaKontrolna(), Proposals.checksum(read));
        NoweMiejscePracy readMiejsce = read.getNoweMiejscaPracy().getNoweMiejscePracy().get(0);
        // BigDecimal.equals compares scale too, so the count must come back as 2, not 2.00.
        assertEquals(new BigDecimal("2"), readMiejsce.getUopIlosc());
        assertEquals(date, readMiejsce.getUopDataOd());
        assertEquals(DateAdapter.parseDate("2025-12-31"), readMiejsce.getIfzDataDo());
    }
}
