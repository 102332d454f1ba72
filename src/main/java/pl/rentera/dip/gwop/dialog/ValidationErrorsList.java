package pl.rentera.dip.gwop.dialog;

import javax.swing.text.html.CSS;

import pl.rentera.dip.gwop.components.display.HtmlPane;
import pl.rentera.dip.gwop.css.CssStyle;
import pl.rentera.dip.gwop.i18n.MessageSourceContext;
import pl.rentera.dip.gwop.validation.ValidationError;
import pl.rentera.dip.gwop.validation.ValidationErrors;

/**
 * Lista bledow zawierająca formatery CSS.
 */
public class ValidationErrorsList extends HtmlPane {

	/**
	 * The serialization id.
	 */
	private static final long serialVersionUID = 5564093458126455523L;

	/**
	 * PT - punkty.
	 */
	private static final String CSS_PT = "pt";

	/**
	 * All sizes and margins are in points.
	 */
	private static final CssStyle STYLE_FONT_SIZE_DEFAULT = new CssStyle(CSS.Attribute.FONT_SIZE, 12, CSS_PT);

	private static final CssStyle STYLE_FONT_SIZE_HEADER = new CssStyle(CSS.Attribute.FONT_SIZE, 14, CSS_PT);

	private static final CssStyle STYLE_MARGIN_TOP_REGULAR = new CssStyle(CSS.Attribute.MARGIN_TOP, 5,
			CSS_PT);

	private static final CssStyle STYLE_MARGIN_TOP_HEADER = new CssStyle(CSS.Attribute.MARGIN_TOP, 10,
			CSS_PT);

	private static final CssStyle STYLE_MARGIN_LEFT_REGULAR = new CssStyle(CSS.Attribute.MARGIN_LEFT,
			10, CSS_PT);

	private static final CssStyle STYLE_BOLD = new CssStyle(CSS.Attribute.FONT_WEIGHT, "bold");

	/**
	 * Section header: bold, 14pt, 10pt top margin.
	 */
	private static final CssStyle SECTION_STYLE = STYLE_BOLD.append(STYLE_FONT_SIZE_HEADER).append(
			STYLE_MARGIN_TOP_HEADER);

	private static final CssStyle MESSAGE_STYLE = STYLE_FONT_SIZE_DEFAULT.append(
			STYLE_MARGIN_TOP_REGULAR).append(STYLE_MARGIN_LEFT_REGULAR);

	/**
	 * Field lines use the message style plus bold.
	 */
	private static final CssStyle FIELD_STYLE = MESSAGE_STYLE.append(STYLE_BOLD);
		

	/**
	 * Tworzy liste bledow.
	 * 
	 * @param errors
	 *            bledy walidacji
	 */
	public ValidationErrorsList(ValidationErrors errors) {

		fillDocumentWithErrors(errors);
	}

	/**
	 * Wypelnia dokument bledami.
	 * 
	 * @param errors
	 *            bledy walidacji
	 */
	private void fillDocumentWithErrors(ValidationErrors errors) {

		StringBuilder builder = new StringBuilder();
		// Each error adds three divs in order: section, fields, message.
		for (ValidationError error : errors) {
			addError(builder, error);
		}

		// Replaces the whole document, so the pane shows only this error set.
		setText(builder.toString());
	}

	/**
	 * Dodaje blad.
	 * 
	 * @param builder
	 *            Builder tekstu.
	 * @param error
	 *            Obiekt bledu walidacji.
	 */
	private void addError(StringBuilder builder, ValidationError error) {

		Object[] errorArgs = error.getErrorArgs();

		appendElement(builder, createSection(error), SECTION_STYLE);
		appendElement(builder, createFields(error), FIELD_STYLE);
		appendElement(builder, getMessage(error.getQualifiedErrorCode(), errorArgs),
				MESSAGE_STYLE);
	}

	/**
	 * Tworzy identyfikator obiektu błednego.
	 * 
	 * @param error
	 *            Obiekt bledu walidacji.
	 * @return String z identyfikatorem obiektu błednego liczony za pomoca kodu
	 *         error.
	 */
	private String createFields(ValidationError error) {

		StringBuilder fields = new StringBuilder();
		String[] fieldCodes = error.getQualifiedFieldCodes();
		for (int i = 0; i < fieldCodes.length; i++) {
			if (i != 0) {
				// Field lines are separated by <br>, with none before the first.
				fields.append("<br>");
			}
			// Field code i is paired with index i, so the indices array must be at least as long
			// as the field codes.
			fields.append(getMessage(fieldCodes[i], error.getIndices()[i]));
		}
		return fields.toString();
	}

	/**
	 * Tworzy identyfikator obiektu błednego.
	 * 
	 * @param error
	 *            Obiekt bledu walidacji.
	 * @return String z identyfikatorem obiektu błednego powiazany z obiektem
	 *         zawizutym w modelu.
	 */
	private String createSection(ValidationError error) {

		StringBuilder section = new StringBuilder();
		// Builds an uppercased section name followed by the translated form path, e.g. path {a, b}
		// gives "SECTION (A -> B) ".
		section.append(getMessage(error.getQualifiedSectionCode(), error.getErrorArgs()).toUpperCase());
		section.append(" (");

		String[] formPath = error.getFormPath();
		for (int i = 0; i < formPath.length; i++) {
			if (i != 0) {
				section.append(" -> ");
			}
			section.append(getMessage(formPath[i]));
		}

		section.append(") ");
		return section.toString();
	}

	/**
	 * Dodanie elementu.
	 * 
	 * @param builder
	 *            Builder tekstu.
	 * @param value
	 *            Wartosc
	 * @param style
	 *            Styl CSS.
	 */
	private void appendElement(StringBuilder builder, String value, CssStyle style) {
		builder.append("<div ");
		builder.append(style.toStringWithStyle());
		builder.append('>');
		// The value is inserted unescaped, so markup such as the <br> from createFields is
		// rendered.
		builder.append(value);
		builder.append("</div>");
	}

	/**
	 * Pobiera wiadomosc.
	 * 
	 * @param messageCode
	 * @param args
	 * @return Wiadomosc.
	 */
	private String getMessage(String messageCode, Object... args) {
		// An Object[] passed here becomes the argument array itself, not a single argument.
		return MessageSourceContext.getMessage(messageCode, args);
	}
	
}
