/*
 * Exports the document statement held by a Wniosek to a single-sheet HSSF (.xls) workbook and
 * writes it to a file. export builds the sheet top down through five generator calls, each taking
 * the next free row index and returning the index just past its own rows: a two-row header, the
 * task blocks, a yellow cross-financing separator, the cross-financing task blocks and one totals
 * row. Each generator creates its own font and cell styles on the workbook and places cells by the
 * shared COLUMN_ constants. Columns are auto-sized once all rows exist, and any failure turns into
 * a false result.
 */
package pl.rentera.dip.gwop.export;

import java.io.FileOutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hssf.util.Region;

import pl.rentera.dip.gwop.model.DateAdapter;
import pl.rentera.dip.gwop.model.Dokument;
import pl.rentera.dip.gwop.model.Wniosek;
import pl.rentera.dip.gwop.model.WydatekNaZadanie;
import pl.rentera.dip.gwop.model.ZestawienieDokumentow;

public class DokumentyXLS {
    /**
     * Zero-based column indexes of the sheet. Index 6 has no constant because it is the second
     * half of the seller NIP, written as COLUMN_NIP + 1; this is why the later constants sit one
     * above their header numbers, e.g. COLUMN_KATEGORIA_WYDATKU is 7 but its header says 6.
     */
    private final short COLUMN_LP                      = 0;
    private final short COLUMN_NR_DOKUMENTU            = 1;
    private final short COLUMN_NR_KSIEGOWY             = 2;
    private final short COLUMN_DATA_WYSTAWIENIA        = 3;
    private final short COLUMN_DATA_ZAPLATY            = 4;
    private final short COLUMN_NIP                     = 5;
    private final short COLUMN_KATEGORIA_WYDATKU       = 7;
    private final short COLUMN_NAZWA_TOWARU            = 8;
    private final short COLUMN_KWOTA_BRUTTO            = 9;
    private final short COLUMN_KWOTA_NETTO             = 10;
    private final short COLUMN_KWATA_KWALIFIKOWALNA    = 11;
    private final short COLUMN_W_TYM_VAT               = 12;
    private final short COLUMN_UWAGI                   = 13;

    /**
     * Kept by reference and read only in export, so the file reflects whatever this object holds
     * at the moment export is called.
     */
    private Wniosek wniosek;

    public DokumentyXLS(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    /**
     * Builds the whole workbook in memory, then writes it to fileName. Returns true only after
     * both the write and the stream close succeed; any exception, such as a null anywhere in the
     * chain from wniosek to the statement or an unwritable path, is caught and returned as false
     * with no cause and no log.
     */
    public boolean export(String fileName) {
        try {
            HSSFWorkbook wb = new HSSFWorkbook();

            HSSFSheet s = wb.createSheet();
            int row_num = 0;
            // Each generator returns the first row after what it wrote, so the header fills rows 0
            // and 1 and the task blocks start at row 2.
            row_num = xlsGenerujNaglowek(wb, s, row_num);
            row_num = xlsGenerujDokumenty(wb, s, row_num, wniosek.getWniosekPlatnosc().getZestawienieDokumentow().getWydatkiNaZadania());
            // With one task holding two documents, rows 2 to 4 are used and the separator goes on
            // row 5. It is written even when the cross-financing list is null, because
            // xlsGenerujDokumenty then returns the row unchanged and the totals row follows on row
            // 6.
            row_num = xlsGenerujCFSeparator(wb, s, row_num);
            row_num = xlsGenerujDokumenty(wb, s, row_num, wniosek.getWniosekPlatnosc().getZestawienieDokumentow().getWydatkiCrossFinancing());
            // The totals row is the last one written; nothing is placed after it.
            row_num = xlsGenerujSuma(wb, s, row_num, wniosek.getWniosekPlatnosc().getZestawienieDokumentow());            

            // Automatyczne dopasowanie wielkości komórki do treści
            for (short l = 0; l <= COLUMN_UWAGI; l++) {
                // The unnamed column 6 is included. Sizing runs after all rows exist because it
                // measures the cell contents present at that moment.
                s.autoSizeColumn(l);
            }

            // Zapis
            FileOutputStream out = new FileOutputStream(fileName);
            // The inner finally closes the stream even if write throws; the exception still
            // reaches the outer catch and the method returns false.
            try {
                wb.write(out);
            } finally {
                out.close();
            }

            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Writes the two header rows starting at row and returns row + 2. The first row holds the
     * column titles and the second their printed numbers, all as text in one bold, centred,
     * bordered grey style; l.p. spans both rows and the NIP title spans columns 5 and 6.
     */
    private int xlsGenerujNaglowek(HSSFWorkbook wb, HSSFSheet s, int row) {
        HSSFRow r1 = null, r2 = null;
        HSSFCell c = null;
        HSSFFont f = wb.createFont();
        f.setFontHeightInPoints((short) 10);
        f.setColor(HSSFColor.BLACK.index);
        f.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
        HSSFCellStyle cs = wb.createCellStyle();
        cs.setFont(f);
        cs.setAlignment(HSSFCellStyle.ALIGN_CENTER);
        cs.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        cs.setWrapText(true);

        // The grey only shows because the solid fill pattern is set above; without a pattern the
        // foreground colour has no visible effect.
        cs.setFillForegroundColor(new HSSFColor.GREY_25_PERCENT().getIndex());

        r1 = s.createRow(row);
        r2 = s.createRow(row+1);

        c = r1.createCell(COLUMN_LP);
        c.setCellValue(new HSSFRichTextString("l.p."));
        c.setCellStyle(cs);
        // The merge covers rows row and row + 1 in column 0, so r2 gets no cell of its own in that
        // column.
        s.addMergedRegion(new Region(row, COLUMN_LP, row+1, COLUMN_LP));

        c = r1.createCell(COLUMN_NR_DOKUMENTU);
        c.setCellValue(new HSSFRichTextString("nr dokumentu"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_NR_DOKUMENTU);
        // The numbers in the second row are text, not numeric cells, and from column 7 on they run
        // one below the column index because NIP takes two columns.
        c.setCellValue(new HSSFRichTextString("1"));
        c.setCellStyle(cs);

        c = r1.createCell(COLUMN_NR_KSIEGOWY);
        c.setCellValue(new HSSFRichTextString("nr księgowy lub ewidencyjny"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_NR_KSIEGOWY);
        c.setCellValue(new HSSFRichTextString("2"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_DATA_WYSTAWIENIA);
        c.setCellValue(new HSSFRichTextString("data wystawienia dokumentu"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_DATA_WYSTAWIENIA);
        c.setCellValue(new HSSFRichTextString("3"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_DATA_ZAPLATY);
        c.setCellValue(new HSSFRichTextString("data zapłaty"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_DATA_ZAPLATY);
        c.setCellValue(new HSSFRichTextString("4"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_NIP);
        c.setCellValue(new HSSFRichTextString("NIP sprzedającego"));
        c.setCellStyle(cs);
        // Region takes (rowFrom, colFrom, rowTo, colTo), so the title cell is merged across
        // columns 5 and 6 of the first row only, while the second row keeps two cells labelled 5.1
        // and 5.2.
        s.addMergedRegion(new Region(row, COLUMN_NIP, row, (short) (COLUMN_NIP + 1)));
        c = r2.createCell(COLUMN_NIP);
        c.setCellValue(new HSSFRichTextString("5.1"));
        c.setCellStyle(cs);
        c = r2.createCell((short) (COLUMN_NIP + 1));
        c.setCellValue(new HSSFRichTextString("5.2"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_KATEGORIA_WYDATKU);
        c.setCellValue(new HSSFRichTextString("kategoria wydatku"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_KATEGORIA_WYDATKU);
        c.setCellValue(new HSSFRichTextString("6"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_NAZWA_TOWARU);
        c.setCellValue(new HSSFRichTextString("nazwa towaru lub usługi"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_NAZWA_TOWARU);
        c.setCellValue(new HSSFRichTextString("7"));
        c.setCellStyle(cs);

        c = r1.createCell(COLUMN_KWOTA_BRUTTO);
        c.setCellValue(new HSSFRichTextString("kwota dokumentu brutto"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_KWOTA_BRUTTO);
        c.setCellValue(new HSSFRichTextString("8"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_KWOTA_NETTO);
        c.setCellValue(new HSSFRichTextString("kwota dokumentu netto"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_KWOTA_NETTO);
        c.setCellValue(new HSSFRichTextString("9"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_KWATA_KWALIFIKOWALNA);
        c.setCellValue(new HSSFRichTextString("kwota wydatków kwalifikowanych"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_KWATA_KWALIFIKOWALNA);
        c.setCellValue(new HSSFRichTextString("10"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_W_TYM_VAT);
        c.setCellValue(new HSSFRichTextString("w tym VAT"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_W_TYM_VAT);
        c.setCellValue(new HSSFRichTextString("11"));
        c.setCellStyle(cs);
        
        c = r1.createCell(COLUMN_UWAGI);
        c.setCellValue(new HSSFRichTextString("uwagi"));
        c.setCellStyle(cs);
        c = r2.createCell(COLUMN_UWAGI);
        c.setCellValue(new HSSFRichTextString("12"));
        c.setCellStyle(cs);

        // Callers rely on this value to put the first task row directly below the numbering row.
        return row + 2;
    }

    /**
     * Writes one block per element of wydatki and returns the next free row; a null list writes
     * nothing and returns row unchanged, and an empty list does the same after creating its
     * styles. Each block is a task row followed by one row per document; every element and its
     * getDokumenty() must be non-null, as must each document's getDatyZaplaty().
     */
    private int xlsGenerujDokumenty(HSSFWorkbook wb, HSSFSheet s, int row, List<WydatekNaZadanie> wydatki) {
        if (wydatki == null) {
            return row;
        }
        
        HSSFRow r = null;
        HSSFCell c = null;
        HSSFFont f = wb.createFont();
        f.setFontHeightInPoints((short) 10);
        f.setColor(HSSFColor.BLACK.index);
        HSSFDataFormat df = wb.createDataFormat();
        
        // Four styles share one font and thin borders: cs for plain text, cs_disabled with a grey
        // fill for cells that carry no data, cs_number with a two-decimal format, and cs_date for
        // the issue date. They are created on every call, so the two calls from export add two
        // separate sets to the workbook.
        HSSFCellStyle cs = wb.createCellStyle();
        cs.setFont(f);
        cs.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs.setWrapText(true);

        HSSFCellStyle cs_disabled = wb.createCellStyle();
        cs_disabled.setFont(f);
        cs_disabled.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs_disabled.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs_disabled.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        cs_disabled.setWrapText(true);
        cs_disabled.setFillForegroundColor(new HSSFColor.GREY_25_PERCENT().getIndex());

        HSSFCellStyle cs_number = wb.createCellStyle();
        cs_number.setFont(f);
        cs_number.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs_number.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs_number.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs_number.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs_number.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs_number.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs_number.setWrapText(true);
        // Thousands grouping and two decimals, e.g. 1234.5 displays as 1,234.50 with English
        // separators; the stored value keeps its full double precision.
        cs_number.setDataFormat(df.getFormat("#,##0.00"));
        
        HSSFCellStyle cs_date = wb.createCellStyle();
        cs_date.setFont(f);
        cs_date.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs_date.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs_date.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs_date.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs_date.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs_date.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs_date.setWrapText(true);
        // Only the issue-date column uses this style; payment dates are written as plain text
        // instead.
        cs_date.setDataFormat(df.getFormat("YYYY-MM-DD"));

        // Tasks are written in list order, each directly followed by its own documents; row is
        // incremented right after every createRow, so it always names the next free row.
        for (WydatekNaZadanie wydatek : wydatki) {
            // Nagłówek (nr i nazwa zadania do którego należą dokumenty)
            r = s.createRow(row);
            row++;
            // Only columns 1 and 2 are plain, holding the task number and name; every other
            // column, column 6 included, is created grey, so the task row reads as a heading and
            // the borders stay continuous.
            c = r.createCell(COLUMN_LP);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_NR_DOKUMENTU);
            if (wydatek.getNumerZadania() != null) {
                // Uses toString of the task number, e.g. a value whose toString is 3 gives the
                // text Zadanie nr 3; a null number or name leaves that cell empty but styled.
                c.setCellValue(new HSSFRichTextString("Zadanie nr " + wydatek.getNumerZadania().toString()));
            }
            c.setCellStyle(cs);
            c = r.createCell(COLUMN_NR_KSIEGOWY);
            if (wydatek.getNazwaZadania() != null) {
                c.setCellValue(new HSSFRichTextString(wydatek.getNazwaZadania()));
            }
            c.setCellStyle(cs);
            c = r.createCell(COLUMN_DATA_WYSTAWIENIA);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_DATA_ZAPLATY);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_NIP);
            c.setCellStyle(cs_disabled);
            c = r.createCell((short) (COLUMN_NIP + 1));
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_KATEGORIA_WYDATKU);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_NAZWA_TOWARU);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_KWOTA_BRUTTO);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_KWOTA_NETTO);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_KWATA_KWALIFIKOWALNA);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_W_TYM_VAT);
            c.setCellStyle(cs_disabled);
            c = r.createCell(COLUMN_UWAGI);
            c.setCellStyle(cs_disabled);

            // Poszczególne dokumenty
            int index = 1;
            // index starts again at 1 for each task, so documents are numbered within their task,
            // not across the sheet.
            for (Dokument dok : wydatek.getDokumenty()) {
                r = s.createRow(row);
                row++;

                c = r.createCell(COLUMN_LP);
                // Post-increment writes the current value, e.g. index 1 gives the text 1. and
                // index becomes 2 for the next document.
                c.setCellValue(new HSSFRichTextString(""+(index++)+"."));
                c.setCellStyle(cs_disabled);

                // Each cell is created and styled even when its value is null, so the grid of
                // borders stays complete; only the value itself is skipped.
                c = r.createCell(COLUMN_NR_DOKUMENTU);
                if (dok.getNrDokumentu() != null) {
                    c.setCellValue(new HSSFRichTextString(dok.getNrDokumentu()));
                }
                c.setCellStyle(cs);
                
                c = r.createCell(COLUMN_NR_KSIEGOWY);
                if (dok.getNrEwidencyjny() != null) {
                    c.setCellValue(new HSSFRichTextString(dok.getNrEwidencyjny()));
                }
                c.setCellStyle(cs);

                c = r.createCell(COLUMN_DATA_WYSTAWIENIA);
                if (dok.getDataWystawienia() != null) {
                    c.setCellValue(dok.getDataWystawienia());
                }
                c.setCellStyle(cs_date);

                // Payment dates are joined in list order with ", " as text. For example, two dates
                // give "d1, d2", while an empty list leaves the cell empty. getDatyZaplaty() must
                // be non-null.
                String listaDat = "";
                if (dok.getDatyZaplaty().size() > 0) {
                    listaDat = DateAdapter.getDateString(dok.getDatyZaplaty().get(0));
                    for (int i = 1; i < dok.getDatyZaplaty().size(); i++) {
                        listaDat = listaDat + ", " + DateAdapter.getDateString(dok.getDatyZaplaty().get(i));
                    }
                }
                c = r.createCell(COLUMN_DATA_ZAPLATY);
                if (listaDat != null) {
                    c.setCellValue(new HSSFRichTextString(listaDat));
                }
                c.setCellStyle(cs);
  
                c = r.createCell(COLUMN_NIP);
                // The seller NIP is split in two: the country part goes to column 5 and the number
                // to column 6, each written only when both the NIP object and that part are
                // non-null.
                if (dok.getEuroNipSprzedajacego() != null && dok.getEuroNipSprzedajacego().getKraj() != null) {
                    c.setCellValue(new HSSFRichTextString(dok.getEuroNipSprzedajacego().getKraj()));
                }
                c.setCellStyle(cs);
                c = r.createCell((short) (COLUMN_NIP + 1));
                if (dok.getEuroNipSprzedajacego() != null && dok.getEuroNipSprzedajacego().getNip() != null) {
                    c.setCellValue(new HSSFRichTextString(dok.getEuroNipSprzedajacego().getNip()));
                }
                c.setCellStyle(cs);

                c = r.createCell(COLUMN_KATEGORIA_WYDATKU);
                if (dok.getKategoriaWydatku() != null) {
                    // The cell shows the text returned by getWartosc(), not the category object
                    // itself.
                    c.setCellValue(new HSSFRichTextString(dok.getKategoriaWydatku().getWartosc()));
                }
                c.setCellStyle(cs);

                c = r.createCell(COLUMN_NAZWA_TOWARU);
                if (dok.getNazwaTowaruLubUslugi() != null) {
                    c.setCellValue(new HSSFRichTextString(dok.getNazwaTowaruLubUslugi()));
                }
                c.setCellStyle(cs);

                c = r.createCell(COLUMN_KWOTA_BRUTTO);
                if (dok.getKwotaBrutto() != null) {
                    // Amounts go in as doubles via doubleValue(), so they are numeric cells shown
                    // through cs_number; a null amount leaves the cell blank but bordered.
                    c.setCellValue(dok.getKwotaBrutto().doubleValue());
                }
                c.setCellStyle(cs_number);
                c = r.createCell(COLUMN_KWOTA_NETTO);
                if (dok.getKwotaNetto() != null) {
                    c.setCellValue(dok.getKwotaNetto().doubleValue());
                }
                c.setCellStyle(cs_number);
                c = r.createCell(COLUMN_KWATA_KWALIFIKOWALNA);
                if (dok.getKwotaWydatkowKwalifikowanych() != null) {
                    c.setCellValue(dok.getKwotaWydatkowKwalifikowanych().doubleValue());
                }
                c.setCellStyle(cs_number);
                c = r.createCell(COLUMN_W_TYM_VAT);
                if (dok.getKwotaVat() != null) {
                    c.setCellValue(dok.getKwotaVat().doubleValue());
                }
                c.setCellStyle(cs_number);

                c = r.createCell(COLUMN_UWAGI);
                if (dok.getUwagi() != null) {
                    c.setCellValue(new HSSFRichTextString(dok.getUwagi()));
                }
                c.setCellStyle(cs);
            }
        }
        
        // Points just past the last document row of the last task.
        return row;
    }

    /**
     * Writes one yellow separator row and returns row + 1. Column 0 is only styled; the caption
     * goes in column 1, which is merged through column 13 so the text spans the rest of the table.
     */
    private int xlsGenerujCFSeparator(HSSFWorkbook wb, HSSFSheet s, int row) {
        HSSFRow r = null;
        HSSFCell c = null;
        HSSFFont f = wb.createFont();
        f.setFontHeightInPoints((short) 10);
        f.setColor(HSSFColor.BLACK.index);
        
        HSSFCellStyle cs = wb.createCellStyle();
        cs.setFont(f);
        cs.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        cs.setWrapText(true);
        cs.setFillForegroundColor(HSSFColor.YELLOW.index);

        r = s.createRow(row);

        c = r.createCell(COLUMN_LP);
        c.setCellStyle(cs);
        c = r.createCell(COLUMN_NR_DOKUMENTU);
        c.setCellValue(new HSSFRichTextString("Wydatki objęte mechanizmem cross-financing"));
        c.setCellStyle(cs);

        // Only the top-left cell of a merged region shows a value, so columns 2 to 13 need no
        // cells of their own for the caption to appear.
        s.addMergedRegion(new Region(row, COLUMN_NR_DOKUMENTU, row, COLUMN_UWAGI));
        return row + 1;
    }
    
    /**
     * Writes the single totals row and returns row + 1; zestawienie must be non-null. Columns 0 to
     * 8 are grey, with the caption in column 8 beside the four amounts; each total is written only
     * when its sum is non-null, and column 13 stays an empty plain cell.
     */
    private int xlsGenerujSuma(HSSFWorkbook wb, HSSFSheet s, int row, ZestawienieDokumentow zestawienie) {
        HSSFRow r = null;
        HSSFCell c = null;
        HSSFFont f = wb.createFont();
        f.setFontHeightInPoints((short) 10);
        f.setColor(HSSFColor.BLACK.index);
        HSSFDataFormat df = wb.createDataFormat();
        
        // Same style setup as in xlsGenerujDokumenty minus the date style, created again here as
        // another set of workbook styles.
        HSSFCellStyle cs = wb.createCellStyle();
        cs.setFont(f);
        cs.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs.setWrapText(true);

        HSSFCellStyle cs_disabled = wb.createCellStyle();
        cs_disabled.setFont(f);
        cs_disabled.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs_disabled.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs_disabled.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs_disabled.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
        cs_disabled.setWrapText(true);
        cs_disabled.setFillForegroundColor(new HSSFColor.GREY_25_PERCENT().getIndex());

        HSSFCellStyle cs_number = wb.createCellStyle();
        cs_number.setFont(f);
        cs_number.setAlignment(HSSFCellStyle.ALIGN_LEFT);
        cs_number.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
        cs_number.setBorderTop(HSSFCellStyle.BORDER_THIN);
        cs_number.setBorderBottom(HSSFCellStyle.BORDER_THIN);
        cs_number.setBorderLeft(HSSFCellStyle.BORDER_THIN);
        cs_number.setBorderRight(HSSFCellStyle.BORDER_THIN);
        cs_number.setWrapText(true);
        cs_number.setDataFormat(df.getFormat("#,##0.00"));

        r = s.createRow(row);

        c = r.createCell(COLUMN_LP);
        c.setCellStyle(cs_disabled);
        c = r.createCell(COLUMN_NR_DOKUMENTU);
        c.setCellStyle(cs_disabled);
        c = r.createCell(COLUMN_NR_KSIEGOWY);
        c.setCellStyle(cs_disabled);
        c = r.createCell(COLUMN_DATA_WYSTAWIENIA);
        c.setCellStyle(cs_disabled);
        c = r.createCell(COLUMN_DATA_ZAPLATY);
        c.setCellStyle(cs_disabled);
        c = r.createCell(COLUMN_NIP);
        c.setCellStyle(cs_disabled);
        c = r.createCell((short) (COLUMN_NIP + 1));
        c.setCellStyle(cs_disabled);
        c = r.createCell(COLUMN_KATEGORIA_WYDATKU);
        c.setCellStyle(cs_disabled);
        
        c = r.createCell(COLUMN_NAZWA_TOWARU);
        // Column 8 puts the caption directly left of the amount columns 9 to 12 that it labels.
        c.setCellValue(new HSSFRichTextString("Suma ogółem w PLN"));
        c.setCellStyle(cs_disabled);

        c = r.createCell(COLUMN_KWOTA_BRUTTO);
        if (zestawienie.getSumaBrutto() != null) {
            // The four sums come from the statement and are written as fixed numbers, not
            // formulas, so editing amounts in the saved file does not change them.
            c.setCellValue(zestawienie.getSumaBrutto().doubleValue());
        }
        c.setCellStyle(cs_number);
        c = r.createCell(COLUMN_KWOTA_NETTO);
        if (zestawienie.getSumaNetto() != null) {
            c.setCellValue(zestawienie.getSumaNetto().doubleValue());
        }
        c.setCellStyle(cs_number);
        c = r.createCell(COLUMN_KWATA_KWALIFIKOWALNA);
        if (zestawienie.getSumaWydatkowKwalifikowanych() != null) {
            c.setCellValue(zestawienie.getSumaWydatkowKwalifikowanych().doubleValue());
        }
        c.setCellStyle(cs_number);
        c = r.createCell(COLUMN_W_TYM_VAT);
        if (zestawienie.getSumaVat() != null) {
            c.setCellValue(zestawienie.getSumaVat().doubleValue());
        }
        c.setCellStyle(cs_number);
        
        c = r.createCell(COLUMN_UWAGI);
        c.setCellStyle(cs);

        return row + 1;
    }
}
