package pl.rentera.dip.gwop.custom;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Políączenie obrazków na potrzeby ogólne aplikacji(np. ikony okienka) jak
 * i specyficznym dla zakładek(np ikona poprawności wypelnienia)
 */
public final class Icons {

	/** Mapa z obrazkami. */
	private static final Map<String, Icon> ICONS = new HashMap<String, Icon>();
	
	/**
	 * Only static access is intended; no instances are created.
	 */
	private Icons() {
		/** Nie mozliwe tworzenie obiektow. */
	}
	
	/**
	 * Ikona glowna programu.
	 * 
	 * @return Ikona.
	 */
	public static Icon getMainIcon() {
		// Paths starting with '/' resolve from the classpath root, not from this class's package.
		return getIcon("/images/icon.png");
	}
	
	/**
	 * Ikona pomocy.
	 * 
	 * @return Ikona.
	 */
	public static Icon getHelpIcon() {
		return getIcon("/images/help.png");
	}
	
	/**
	 * Ikona pomocy (duza).
	 * 
	 * @return Ikona.
	 */
	public static Icon getHelpIconBig() {
		return getIcon("/images/about-48x48.png");
	}
	
	/**
	 * Ikona zapisu formularza.
	 * 
	 * @return Ikona.
	 */
	public static Icon getSaveIcon() {
		return getIcon("/images/save.png");
	}
	
	/**
	 * Ikona zapisu formularza pod innym plikiem.
	 * 
	 * @return Ikona.
	 */
	public static Icon getSaveAsIcon() {
		return getIcon("/images/saveAs.png");
	}
	
	/**
	 * Ikona eksportu do PDFa.
	 * 
	 * @return Ikona.
	 */
	public static Icon getSavePDFIcon() {
		return getIcon("/images/savePDF.png");
	}
	
	/**
	 * Ikona eksportu do XLSa.
	 * 
	 * @return Ikona.
	 */
	public static Icon getSaveXLS() {
		return getIcon("/images/saveXLS.png");
	}	
	
	/**
	 * Ikona podgląd PDFa.
	 * 
	 * @return Ikona.
	 */
	public static Icon getShowPDFIcon() {
		return getIcon("/images/showPDF.png");
	}

	/**
	 * Ikona podglądu PDFa nowych miejsc pracy.
	 * 
	 * @return Ikona.
	 */
	public static Icon getShowNoweMiejscaPracyPDFIcon() {
		return getIcon("/images/showNoweMiejscaPracyPDF.png");
	}
	
	/**
	 * Ikona pokaz sume kontrolna.
	 * 
	 * @return Ikona.
	 */
	public static Icon getShowChecksumIcon() {
		return getIcon("/images/checksum.png");
	}
	
	/**
	 * Ikona sprawdzania formularza.
	 * 
	 * @return Ikona.
	 */
	public static Icon getValidateIcon() {
		return getIcon("/images/check.png");
	}
	
	/**
	 * Ikona informujaca o bledach walidacji.
	 *
	 * @return Ikona.
	 */
	public static Icon getValidationErrorsIcon() {
		return getIcon("/images/bledny.png");
	}

	/**
	 * Ikona informujaca, ze nie ma bledow walidacji.
	 *
	 * @return Ikona.
	 */
	public static Icon getValidationOKIcon() {
		return getIcon("/images/poprawny.png");
	}

	/**
	 * Ikona - logo firmy.
	 *
	 * @return Ikona.
	 */
	public static Icon getLogoIcon() {
		return getIcon("/images/logo.jpg");
	}
	
	/**
	 * Ikona - print.
	 * 
	 * @return Ikona.
	 */
	public static Icon getPrintIcon() {
		return getIcon("/images/print.png");
	}

	/**
	 * Ikona dol.
	 * 
	 * @return Ikona.
	 */
	public static Icon getArrowDown() {
		return getIcon("/images/arrow_down.png");
	}

	/**
	 * Ikona gora.
	 * 
	 * @return Ikona.
	 */
	public static Icon getArrowUp() {
		return getIcon("/images/arrow_up.png");
	}
	
	/**
	 * Metoda zwraca ikone o podanej nazwie, wykorzystujac wczesniej zapamietane
	 * przez mapę.
	 * 
	 * @param path
	 *            Ściezka do ikony.
	 * @return Instancja Icon.
	 */
	private static Icon getIcon(String path) {
		try {
			// Each image is read once per path and then reused; every getter shares this cache.
			Icon icon = ICONS.get(path);
			if (icon == null) {
				// A missing resource gives getResource a null URL, which ImageIO.read rejects with
				// IllegalArgumentException, not the IOException caught below.
				icon = new ImageIcon(ImageIO.read(Icons.class.getResource(path)));
				ICONS.put(path, icon);
			}
			return icon;
		} catch (IOException e) {
			// Read failures are rethrown unchecked, so the public getters need no throws clause.
			throw new RuntimeException("Could not load image: " + path, e);
		}
	}

}
