/*
 * Checked exception that carries an underlying PDF export failure as its cause.
 */
package pl.rentera.dip.gwop.export;

public class PdfExportException extends Exception {

    private static final long serialVersionUID = 1575602247744943015L;

    public PdfExportException(Throwable cause) {
        super(cause);
    }

}
