package pl.rentera.dip.gwop.system;

/** Interface do otwierania i drukowania plików pdf. */
public interface PdfViewer {

  /** otwiera plik pdf z podanej ścieżki */
  void showPdf(String path) throws PdfViewException;

  /** drukuje plik pdf z podanej ścieżki */
  void printPdf(String path) throws PdfViewException;
}
