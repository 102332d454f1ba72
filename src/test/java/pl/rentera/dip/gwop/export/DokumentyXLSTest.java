/*
 * Checks the spreadsheet DokumentyXLS writes for the filled fixture proposal. The test exports it
 * to a temporary .xls file, reads the first sheet back with POI and compares cells by row and
 * column. The rows run in this order: the header, a task heading, its documents, the
 * cross-financing heading with its own task and document, and one row of totals. The cell types
 * read (string, date or numeric) pin how each column is written.
 */
package pl.rentera.dip.gwop.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import pl.rentera.dip.gwop.Proposals;
import pl.rentera.dip.gwop.model.DateAdapter;

public class DokumentyXLSTest {

    @Test
    public void documentsAndTotalsStandInTheirColumns() throws Exception {
        // A fresh temporary file, deleted when the JVM exits, so repeated runs never collide.
        File file = File.createTempFile("dokumenty", ".xls");
        file.deleteOnExit();
        // export reports success as a boolean, and the sheet is read back only once it is true.
        assertTrue(new DokumentyXLS(Proposals.filled()).export(file.getPath()));

        HSSFSheet sheet = new HSSFWorkbook(new FileInputStream(file)).getSheetAt(0);
        assertEquals("nr dokumentu", sheet.getRow(0).getCell(1).getStringCellValue());
        assertEquals("Zadanie nr 1", sheet.getRow(2).getCell(1).getStringCellValue());
        assertEquals("Zakup pilarki", sheet.getRow(2).getCell(2).getStringCellValue());

        // Row 3 is the first document under the task heading in row 2, and column 0 holds its
        // ordinal as text.
        HSSFRow dokument = sheet.getRow(3);
        assertEquals("1.", dokument.getCell(0).getStringCellValue());
        assertEquals("FV/2024/01/0001", dokument.getCell(1).getStringCellValue());
        assertEquals("KS-1", dokument.getCell(2).getStringCellValue());
        assertEquals(DateAdapter.parseDate("2024-02-01"), dokument.getCell(3).getDateCellValue());
        // Payment dates are joined into one text cell, separated by a comma and a space, rather
        // than written as date cells.
        assertEquals("2024-02-10, 2024-03-10", dokument.getCell(4).getStringCellValue());
        assertEquals("PL", dokument.getCell(5).getStringCellValue());
        assertEquals("5270000001", dokument.getCell(6).getStringCellValue());
        assertEquals("zakup środków trwałych", dokument.getCell(7).getStringCellValue());
        assertEquals("Pilarka spalinowa", dokument.getCell(8).getStringCellValue());
        // The four amounts agree with each other: 2000 + 460 = 2460.
        assertEquals(2460.0, dokument.getCell(9).getNumericCellValue(), 0);
        assertEquals(2000.0, dokument.getCell(10).getNumericCellValue(), 0);
        assertEquals(2000.0, dokument.getCell(11).getNumericCellValue(), 0);
        assertEquals(460.0, dokument.getCell(12).getNumericCellValue(), 0);
        assertEquals("płatność w dwóch ratach", dokument.getCell(13).getStringCellValue());

        assertEquals("FV/2024/03/0003", sheet.getRow(6).getCell(1).getStringCellValue());
        assertEquals("Wydatki objęte mechanizmem cross-financing", sheet.getRow(7).getCell(1).getStringCellValue());
        assertEquals("Zadanie nr 3", sheet.getRow(8).getCell(1).getStringCellValue());
        assertEquals("RA/15/2024", sheet.getRow(9).getCell(1).getStringCellValue());

        HSSFRow suma = sheet.getRow(10);
        assertEquals("Suma ogółem w PLN", suma.getCell(8).getStringCellValue());
        // These are the totals over all documents. The other documents add 4305 − 2460 = 1845,
        // 1500, 1500 and 345 to the first one's figures, and 3500 + 805 = 4305 holds again.
        assertEquals(4305.0, suma.getCell(9).getNumericCellValue(), 0);
        assertEquals(3500.0, suma.getCell(10).getNumericCellValue(), 0);
        assertEquals(3500.0, suma.getCell(11).getNumericCellValue(), 0);
        assertEquals(805.0, suma.getCell(12).getNumericCellValue(), 0);
        // Eleven physical rows match indexes 0 to 10, with the totals as the last row.
        assertEquals(11, sheet.getPhysicalNumberOfRows());
    }
}
