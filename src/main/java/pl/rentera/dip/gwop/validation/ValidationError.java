package pl.rentera.dip.gwop.validation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Reprezentuje komunikat o błędzie powstałym w procesie weryfikacji.
 *
 */
public class ValidationError {

    private final static String FORM_PREFIX = "form";

    private final static String ERROR_PREFIX = "error";

    private final static String SEPARATOR = ".";

    private final String formId;

    private final String sectionId;

    private final List<String> fieldIds;

    private final List<Object> indices;

    private final String errorCode;

    private final Object[] errorArgs;

    private final boolean closed;

    /**
     * Konstruktor.
     *
     * @param formId Nazwa formularza, do którego należy błąd.
     * @param sectionId Nazwa sekcji, do której należy błąd.
     * @param fieldIds Lista identyfikatorów pól, których dotyczy błąd.
     * @param indices Lista indeksów pól dla formularzy powiązanych,
     * jeśli nie dotyczy, lista ta ma odpowiadające elementy ustawione na null.
     * @param errorId Identyfikator błędu.
     * @param closed <code>true</code>, jeśli komunikat posiada przyporządkowaną
     * listę pól i nie powinno się do niego dodawać kolejnych,
     * <code>false</code> w przeciwnym przypadku.
     * @param errorArgs Parametry komunikatu. Najczęściej są to dane,
     * które powodują błąd.
     */
    public ValidationError(String formId, String sectionId, String[] fieldIds,
            Object[] indices, String errorId, boolean closed,
            Object... errorArgs) {
        this.formId = formId;
        this.sectionId = sectionId;
        // Copied into ArrayLists because Arrays.asList gives a fixed-size list and addError
        // appends to these. The caller's arrays stay unchanged.
        this.fieldIds = new ArrayList<String>(Arrays.asList(fieldIds));
        this.indices = new ArrayList<Object>(Arrays.asList(indices));
        this.errorCode = errorId;
        this.closed = closed;
        // Stored as given, and getErrorArgs hands out this same array.
        this.errorArgs = errorArgs;
    }

    /**
     *
     * @return Indeksy elementów powiązanych z komunikatem błędu.
     * <code>null</code> dla formularzy, które nie są z nimi powiązane.
     */
    public Object[] getIndices() {
        return indices.toArray(new Object[indices.size()]);
    }

    /**
     *
     * @return Nazwy atrybutów repezentujących pola, których dotyczy błąd.
     */
    public String[] getQualifiedFieldCodes() {
        // Builds one code per field, so form "1", section "2" and field "kwota" give
        // "form.1.2.kwota".
        List<String> qualifiedCodes = new ArrayList<String>();
        for (String fieldId : fieldIds) {
            StringBuilder builder = new StringBuilder(getQualifiedSectionCode());
            if (fieldId != null) {
                builder.append(SEPARATOR).append(fieldId);
            }
            qualifiedCodes.add(builder.toString());
        }
        return qualifiedCodes.toArray(new String[qualifiedCodes.size()]);
    }

    /**
     *
     * @return Klucz komunikatu błędu z prefiksem <code>error</code>.
     */
    public String getQualifiedErrorCode() {
        return ERROR_PREFIX + SEPARATOR + errorCode;
    }

    /**
     *
     * @return Parametry błędu. Najczęściej są to dane, które powodują błąd.
     */
    public Object[] getErrorArgs() {
        return errorArgs;
    }

    /**
     *
     * @return Nazwa nadana sekcji, do której należy błąd.
     */
    public String getQualifiedSectionCode() {
        // Null ids are left out. With both null the result is just "form".
        StringBuilder builder = new StringBuilder(FORM_PREFIX);
        if (formId != null) {
            builder.append(SEPARATOR).append(formId);
        }
        if (sectionId != null) {
            builder.append(SEPARATOR).append(sectionId);
        }
        return builder.toString();
    }

    /**
     * Tworzy listę kolejnych poziomów hierarchii identyfikatora formularza.
     *
     * @return Ciągi z prefiksem <code>form</code>, od najogólniejszego poziomu
     * do pełnego identyfikatora formularza.
     */
    public String[] getFormPath() {
        List<String> path = new ArrayList<String>();
        // Walks from the full id down to the prefix, inserting at the front each time, so formId
        // "a.b" gives "form.a" and then "form.a.b". A null formId yields "form.null".
        String remainder = FORM_PREFIX + SEPARATOR + formId;
        while (!remainder.equals(FORM_PREFIX)) {
            path.add(0, remainder);
            remainder = StringUtils.substringBeforeLast(remainder, SEPARATOR);
        }
        return path.toArray(new String[path.size()]);
    }

    /**
     *
     * @return Ciąg do którego doklejone są identyfikatory formularza, sekcji, błędu i
     * parametrów błędu. Wykorzystywane są do grupowania komunikatów błędów, które mogą
     * zostać scalone.
     */
    public String getErrorGroup() {
        StringBuilder builder = new StringBuilder();
        // Null ids appear as the text "null". Arguments are part of the key, so errors whose
        // arguments differ never merge.
        builder.append(formId).append(SEPARATOR).append(sectionId).append(SEPARATOR).
                append(errorCode).append(SEPARATOR).append(Arrays.toString(errorArgs));
        if (closed) {
            // The identity hash gives each closed error a group of its own.
            builder.append(SEPARATOR).append(System.identityHashCode(this));
        }
        return builder.toString();
    }

    /**
     * Dodaje powiązane pola z występującego błędu.
     *
     * @param error Błąd do scalenia.
     */
    public void addError(ValidationError error) {
        // The group is checked before the closed state, so a foreign error gets
        // IllegalArgumentException even when this one is closed.
        if (!getErrorGroup().equals(error.getErrorGroup())) {
            throw new IllegalArgumentException(
                    MessageFormat.format("Error group names differs: {0}, {1}.",
                    getErrorGroup(), error.getErrorGroup()));
        }
        if (closed) {
            throw new IllegalStateException(
                    "Can not add new field IDs to already closed group!");
        }
        // Fields and indices are appended together so their positions stay paired.
        fieldIds.addAll(error.fieldIds);
        indices.addAll(error.indices);
    }
}
