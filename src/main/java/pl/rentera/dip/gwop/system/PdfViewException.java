package pl.rentera.dip.gwop.system;

/** Informacje o tym, co się stało w trakcie otwierania/drukowania pliku pdf. */
public class PdfViewException extends Exception {
  private static final long serialVersionUID = 109335541590611760L;

  /**
   * Keeps whatever failed during opening or printing as the cause.
   */
  public PdfViewException(Throwable cause) {
    super(cause);
  }
}
