package pl.rentera.dip.gwop.system;

/**
 * Fabryka instancji mechanizmu umożliwiającego drukowanie i otwieranie plików pdf.
 * 
 */
public final class PdfViewerFactory {

  private static PdfViewer instance;

  private PdfViewerFactory() {
    // fabryki nie tworzy się!
  }

  /**
   * Creates the viewer on the first call and returns that same instance afterwards.
   */
  public static PdfViewer getInstance() {
    if (instance == null) {
      instance = new WindowsAcrobatPdfViewer();
    }
    return instance;
  }
}
