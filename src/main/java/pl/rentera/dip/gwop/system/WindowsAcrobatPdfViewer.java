package pl.rentera.dip.gwop.system;

import java.io.IOException;

/**
 * Otwiera i drukuje pliki pdf programem Adobe Reader, uruchamianym jako osobny proces, bez
 * czekania na jego koniec. Program wskazuje właściwość systemowa gwop.pdfReader.
 */
public class WindowsAcrobatPdfViewer implements PdfViewer {

  private static final String READER_PROPERTY = "gwop.pdfReader";

  private static final String READER_DEFAULT = "AcroRd32.exe";

  public void showPdf(String path) throws PdfViewException {
    start(path);
  }

  /** /p drukuje, /h nie pokazuje okna programu */
  public void printPdf(String path) throws PdfViewException {
    start("/p", "/h", path);
  }

  private void start(String... arguments) throws PdfViewException {
    String[] command = new String[arguments.length + 1];
    command[0] = System.getProperty(READER_PROPERTY, READER_DEFAULT);
    System.arraycopy(arguments, 0, command, 1, arguments.length);
    try {
      new ProcessBuilder(command).inheritIO().start();
    } catch (IOException e) {
      throw new PdfViewException(e);
    }
  }
}
