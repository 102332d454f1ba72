/*
 * Renders proposals to PDF and checks the text extracted from the result. The helper marshals a
 * Wniosek to XML with XmlMarshaller and hands that XML, with an XSL template from the /fop/
 * classpath folder, to FopPdfExporter. It then reads the PDF back with PDFBox's text stripper.
 * Each test builds a proposal from ModelFactory, sets a few fields and looks for strings in that
 * text. Finding Polish letters there shows they pass intact through marshalling, rendering and
 * extraction.
 */
package pl.rentera.dip.gwop.export;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

import pl.rentera.dip.gwop.model.DateAdapter;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.KryteriumZgodnosci;
import pl.rentera.dip.gwop.model.ModelFactory;
import pl.rentera.dip.gwop.model.NoweMiejscaPracy;
import pl.rentera.dip.gwop.model.NoweMiejscePracy;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;
import pl.rentera.dip.gwop.xml.XmlMarshaller;

public class FopPdfExporterTest {

    /** Renders the proposal as Mediator.processPDF does and returns the text of the PDF. */
    private static String pdfText(Wniosek wniosek, String template) throws Exception {
        // The marshaller is built from the model package name, and the XML stays in memory without
        // any temporary file.
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        new XmlMarshaller(Wniosek.class.getPackage().getName()).marshal(xml, wniosek);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // The FOP configuration and the template are both classpath resources. Relative references
        // met during rendering are handed to a ClasspathURIResolver rooted at the same /fop/
        // folder.
        new FopPdfExporter(FopPdfExporterTest.class.getResourceAsStream("/fop/fop.xml"),
                new ClasspathURIResolver("/fop/")).generatePdf(new ByteArrayInputStream(xml.toByteArray()),
                FopPdfExporterTest.class.getResourceAsStream("/fop/" + template), pdf);
        // try-with-resources closes the PDDocument even when text extraction throws.
        try (PDDocument document = PDDocument.load(pdf.toByteArray())) {
            return new PDFTextStripper().getText(document);
        }
    }

    @Test
    public void filledProposalPrintsItsValuesWithPolishLetters() throws Exception {
        // The getters below are chained without null checks, so createWniosek must return the
        // payment, beneficiary and document statement parts already built.
        Wniosek wniosek = ModelFactory.getInstance().createWniosek();
        wniosek.getWniosekPlatnosc().getBeneficjent().setNazwaBeneficjenta("Zakład Łąkowy Źródło");
        WydatekNaZadanie zadanie = new WydatekNaZadanie();
        zadanie.setNumerZadania(BigInteger.ONE);
        zadanie.setNazwaZadania("Żwirowanie ścieżek");
        Dokument dokument = ModelFactory.getInstance().createDokument();
        dokument.setNrDokumentu("FV/7/2024");
        zadanie.getDokumenty().add(dokument);
        wniosek.getWniosekPlatnosc().getZestawienieDokumentow().getWydatkiNaZadania().add(zadanie);

        String text = pdfText(wniosek, "wniosek.xsl");

        // The whole text is the assertion message, so a failure shows what the PDF actually
        // contained.
        assertTrue(text, text.contains("Zakład Łąkowy Źródło"));
        assertTrue(text, text.contains("Żwirowanie ścieżek"));
        assertTrue(text, text.contains("FV/7/2024"));
    }

    @Test
    public void draftMarkIsPrintedOnlyForADraft() throws Exception {
        Wniosek wniosek = ModelFactory.getInstance().createWniosek();
        // A proposal straight from the factory prints no draft mark; setting the header flag alone
        // makes it appear.
        assertFalse(pdfText(wniosek, "wniosek.xsl").contains("WYDRUK PRÓBNY"));

        wniosek.getNaglowek().setWydrukProbny(true);
        assertTrue(pdfText(wniosek, "wniosek.xsl").contains("WYDRUK PRÓBNY"));
    }

    @Test
    public void newJobsStatementPrintsItsRows() throws Exception {
        Wniosek wniosek = ModelFactory.getInstance().createWniosek();
        NoweMiejscaPracy noweMiejscaPracy = new NoweMiejscaPracy();
        noweMiejscaPracy.setInneFormyZatrudnienia(KryteriumZgodnosci.T);
        NoweMiejscePracy miejsce = new NoweMiejscePracy();
        miejsce.setUcpIlosc(new BigDecimal("4"));
        miejsce.setUcpDataOd(DateAdapter.parseDate("2024-02-01"));
        miejsce.setKlmDataDo(DateAdapter.parseDate("2025-12-31"));
        noweMiejscaPracy.getNoweMiejscePracy().add(miejsce);
        wniosek.setNoweMiejscaPracy(noweMiejscaPracy);

        // The new-jobs statement has a template of its own.
        String text = pdfText(wniosek, "nowe_miejsca_pracy.xsl");

        // The T criterion comes out as the word Tak.
        assertTrue(text, text.contains("Tak"));
        // The count from BigDecimal 4 prints without decimals and is followed by its start date
        // after a single space in the extracted text.
        assertTrue(text, text.contains("4 2024-02-01"));
        assertTrue(text, text.contains("2025-12-31"));
    }
}
