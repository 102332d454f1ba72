package pl.rentera.dip.gwop.validation;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Abstrakcyjna klasa implementująca walidator modelu.
 *
 * Walidowany obiekt przekazywany jest przez konstruktor. Metoda
 * validate() zwraca komunikaty błędów zebrane podczas walidacji.
 *
 *
 * @param <T>
 */
public abstract class AbstractValidator<T> {

    /**
     * Message codes are bare keys. ValidationError prefixes them with "error.", so "valueRequired"
     * is looked up as "error.valueRequired".
     */
    protected static final String MSG_VALUE_REQUIRED = "valueRequired";

    protected static final String MSG_ANY_ROW_REQUIRED = "anyRowRequired";

    protected static final String MSG_ANY_VALUE_REQUIRED = "anyValueRequired";

    protected static final String MSG_ALL_VALUES_REQUIRED = "allValuesRequired";

    protected static final String MSG_VALUE_INVALID = "valueInvalid";

    protected static final String MSG_VALUE_TOO_LONG = "valueTooLong";

    protected static final String MSG_SUM_INVALID = "sumInvalid";

    protected static final String MSG_PERCENT_INVALID = "percentInvalid";

    protected static final String MSG_FIELDS_NOT_EQUAL = "valuesNotEqual";

    protected static final String MSG_FIELDS_EQUAL = "valuesEqual";

    private final T model;

    /**
     * There is one collection per validator instance and it is never cleared. Calling any validate
     * method twice adds the errors again: open errors grow longer field lists and closed ones
     * become extra entries.
     */
    private final ValidationErrors errors = new ValidationErrors();

    /**
     * Both ids stay null until setContext is called.
     */
    private String formId;

    private String sectionId;

    /**
     * Konstruktor.
     *
     * @param model Model który jest walidowany przez obiekt tej klasy.
     */
    public AbstractValidator(T model) {
        this.model = model;
    }

    /**
     * Uruchamia proces walidacji.
     *
     * @return Kolekcja komunikatów o błędach powstałych w przypadku, gdy
     * walidacja nie powiodła się.
     */
    public ValidationErrors validate() {
        // Returns the same collection each time, not a copy, and it still holds errors from every
        // earlier call.
        validateInternal();
        return errors;
    }

    /**
     * Uruchamia proces walidacji.
     * Walidator sprawdza jedynie te pola, które zostały wypełnione przez użytkownika.
     *
     * @return Kolekcja komunikatów o błędach powstałych w przypadku, gdy
     * walidacja nie powiodła się.
     */
    public ValidationErrors validatePartially() {
        validateInternalPartially();
        return errors;
    }

    /**
     * Uruchamia proces walidacji, ale tylko dla pola DocumentDate.
     *
     * @return Kolekcja komunikatów o błędach powstałych w przypadku, gdy
     * walidacja nie powiodła się.
     */
    public ValidationErrors validateDocumentDate() {
        validateInternalDocumentDate();
        return errors;
    }

    /**
     * Abstrakcyjna metoda, w której powinno być zaimplementowane sprawdzanie
     * poprawności przekazanego obiektu.
     *
     */
    protected abstract void validateInternal();

    /**
     * Abstrakcyjna metoda, w której powinno być zaimplementowane sprawdzanie
     * poprawności przekazanego obiektu tylko dla pola DocumentDate.
     *
     */
    protected abstract void validateInternalDocumentDate();

    /**
     * Abstrakcyjna metoda, w której powinno być zaimplementowane sprawdzanie
     * poprawności przekazanego obiektu tylko dla pól, które zostały wypełnione przez użytkownika.
     *
     */
    protected abstract void validateInternalPartially();

    /**
     * Ustawia kontekst, czyli numery dla formularza oraz sekcji, które
     * posłużą do zidentyfikowania błędów walidacji.
     *
     * @param form Numer formularza, do którego należy walidowana sekcja.
     * @param section Numer walidowanej sekcji.
     */
    protected void setContext(String form, String section) {
        // Each error copies the ids when it is created, so this affects only errors added
        // afterwards.
        formId = form;
        sectionId = section;
    }

    /**
     *
     * @return Model, który przekazano podczas wywołania konstruktora.
     */
    public T getModel() {
        return model;
    }

    /**
     * Sprawdza, czy podane pole obiektu jest uzupełnione.
     *
     * @param fieldId Nazwa pola identyfikującego dane pole.
     * @param value Wartość sprawdzanego pola.
     */
    protected void required(String fieldId, Object value) {
        if (isEmptyOrBlank(value)) {
            addError(fieldId, MSG_VALUE_REQUIRED);
        }
    }

    /**
     * Zero counts as missing whatever its scale, so 0.00 gets the same valueRequired error as
     * null.
     */
    protected void requiredValue(String fieldId, Object index, BigDecimal value) {
        if (isEmptyOrBlank(value)) {
            addIndexedError(fieldId, index, MSG_VALUE_REQUIRED);
        } else if (value.compareTo(BigDecimal.ZERO) == 0) {
            addIndexedError(fieldId, index, MSG_VALUE_REQUIRED);
        }
    }

    /**
     * Dodaje błąd braku wymaganego wiersza dla podanego pola.
     *
     * @param fieldId Nazwa pola zwierającego listę elementów.
     * @param ile Indeks przekazywany razem z błędem walidacji.
     */
    protected void requiredRow(String fieldId, Object ile) {
        // Adds the error unconditionally. Deciding that a row is missing is up to the caller.
        addIndexedError(fieldId, ile, MSG_ANY_ROW_REQUIRED);
    }

    /**
     * Sprawdza, czy podane pole tablicy/listy jest uzupełnione. Ten wariant
     * dostosowany jest do walidowania elementów w ramach tabel.
     *
     * @param fieldId Nazwa pola identyfikującego wiersz.
     * @param index Indeks sprawdzanego elementu. Jego wartość zostanie
     * przekazana razem z błędem walidacji.
     * @param value Wartość sprawdzanego pola. Ten parametr wyznacza,
     * czy wiersz jest uzupełniony czy nie.
     */
    protected void requiredIndex(String fieldId, Object index, Object value) {
        if (isEmptyOrBlank(value)) {
            addIndexedError(fieldId, index, MSG_VALUE_REQUIRED);
        }
    }

    /**
     * Adds an error with the caller's code without checking anything.
     */
    protected void dateValidIndex(String fieldId, Object index, String ErrorCode) {
        addIndexedError(fieldId, index, ErrorCode);
    }

    /**
     * Dodaje zamknięty błąd informujący, że wymagane jest uzupełnienie
     * przynajmniej jednego z pól przekazanych za pomocą parametru
     * <code>fieldIds</code>.
     *
     * @param fieldIds Tablica zawierająca identyfikatory pól, których dotyczy błąd.
     */
    protected void anyRequired(String... fieldIds) {
        // The cast passes a null argument array rather than one null argument. The group key then
        // shows the arguments as "null".
        addClosedError(fieldIds, MSG_ANY_VALUE_REQUIRED, (Object[]) null);
    }

    /**
     * Metoda pomocnicza stosowana przez inne metody walidacji
     * wykonywane na polu obiektu.
     *
     * Sprawdza, czy obiekt nie jest nullem.
     * W przypadku kolekcji sprawdza, czy jest pusta.
     * W przypadku innych obiektów, sprawdzane jest, czy obiekt, po
     * przekształceniu za pomocą <code>toString()</code>, nie jest pustym
     * ciągiem.
     *
     * @param value Obiekt do sprawdzenia.
     * @return <code>true</code>, jeśli obiekt jest uznany za pusty, lub
     * <code>false</code>, jeśli wypełniony.
     */
    private boolean isEmptyOrBlank(Object value) {
        // Only null, an empty collection, or a value whose text is blank counts as empty. A
        // BigDecimal zero prints as "0" and is not empty here, which is why requiredValue checks
        // zero separately.
        if (value == null) {
            return true;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        return StringUtils.isBlank(value.toString());
    }

    /**
     * Sprawdza, czy przekazany obiekt nie przekracza maksymalnej długości
     * napisu.
     *
     * Jeśli pole jest puste, metoda nie przeprowadza sprawdzenia, tylko
     * zakłada, że operacja jest formalnie poprawna.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param maxLength Maksymalna dopuszczalna długość napisu.
     * @param value Wartość sprawdzanego pola.
     */
    protected void maxLength(String fieldId, int maxLength, String value) {
        // Blank values are skipped, so an empty optional field gives no length error. Length
        // counts Java chars.
        if (StringUtils.isBlank(value)) {
            return;
        }
        if (value.length() > maxLength) {
            // The limit goes with the error as message argument {0}.
            addError(fieldId, MSG_VALUE_TOO_LONG, maxLength);
        }
    }

    /**
     * Sprawdza, czy przekazany obiekt nie przekracza maksymalnej długości
     * napisu.
     *
     * Ten wariant dostosowany jest do walidowania elementów w ramach list czy
     * tabel.
     *
     * Jeśli pole jest puste, metoda nie przeprowadza sprawdzenia, tylko
     * zakłada, że operacja jest formalnie poprawna.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param index Indeks sprawdzanego elementu lub <code>null</code>.
     * Jego wartość zostanie przekazana razem z błędem walidacji.
     * @param value Wartość sprawdzanego pola.
     */
    protected void maxLengthIndex(String fieldId, Object index, int maxLength, String value) {
        if (StringUtils.isBlank(value)) {
            return;
        }
        if (value.length() > maxLength) {
            addIndexedError(fieldId, index, MSG_VALUE_TOO_LONG, maxLength);
        }
    }

    /**
     * Sprawdza, czy przekazany obiekt nie przekracza maksymalnej dozwolonej
     * długości napisu i czy jest wypełniony. Formalnie jest to połączenie
     * metod <code>maxLength</code> i <code>required</code>.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param maxLength Maksymalna dopuszczalna długość napisu.
     * @param value Wartość sprawdzanego pola.
     */
    protected void maxLengthRequired(String fieldId, int maxLength, String value) {
        // A blank value yields only the required error, because the length check skips blank
        // input.
        required(fieldId, value);
        maxLength(fieldId, maxLength, value);
    }

    /**
     * Sprawdza, czy przekazany obiekt nie przekracza maksymalnej dozwolonej
     * długości napisu i czy jest wypełniony.
     *
     * Ten wariant dostosowany jest do walidowania elementów w ramach list czy
     * tabel. Formalnie jest to połączenie metod <code>maxLengthIndex</code>
     * i <code>requiredIndex</code>.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param index Indeks sprawdzanego elementu lub <code>null</code>.
     * Jego wartość zostanie przekazana razem z błędem walidacji.
     * @param value Wartość sprawdzanego pola.
     */
    protected void maxLengthRequiredIndex(String fieldId, Object index,
            int maxLength, String value) {
        requiredIndex(fieldId, index, value);
        maxLengthIndex(fieldId, index, maxLength, value);
    }

    /**
     * Sprawdza, czy przekazany obiekt spełnia warunek nadany
     * do metody za pomocą parametru <code>pattern</code>.
     *
     * Jeśli parametr jest pusty, metoda nie przeprowadza sprawdzenia, tylko
     * zakłada, że operacja jest formalnie poprawna.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param pattern Warunek, który wartość pola powinna spełnić.
     * @param value Wartość sprawdzanego pola.
     */
    protected void pattern(String fieldId, Pattern pattern, String value) {
        if (StringUtils.isBlank(value)) {
            return;
        }
        // matches() must cover the whole value, not just a part of it. The Pattern itself is
        // passed as the message argument.
        if (!pattern.matcher(value).matches()) {
            addError(fieldId, MSG_VALUE_INVALID, pattern);
        }
    }

    /**
     * Sprawdza, czy przekazany obiekt spełnia warunek nadany
     * do metody za pomocą parametru <code>pattern</code>.
     *
     * Ten wariant dostosowany jest do walidacji elementów w ramach list czy
     * tabel.
     *
     * Jeśli parametr jest pusty, metoda nie przeprowadza sprawdzenia, tylko
     * zakłada, że operacja jest formalnie poprawna.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param pattern Warunek, który wartość pola powinna spełnić.
     * @param index Indeks sprawdzanego elementu lub <code>null</code>.
     * Jego wartość zostanie przekazana razem z błędem walidacji.
     * @param value Wartość sprawdzanego pola.
     */
    protected void patternIndex(String fieldId, Object index, Pattern pattern,
            String value) {
        if (StringUtils.isBlank(value)) {
            return;
        }
        if (!pattern.matcher(value).matches()) {
            addIndexedError(fieldId, index, MSG_VALUE_INVALID, pattern);
        }
    }

    /**
     * Sprawdza, czy przekazany obiekt spełnia warunek nadany parametrem
     * <code>pattern</code> i czy jest wypełniony. Formalnie jest to połączenie
     * metod <code>pattern</code> i <code>required</code>.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param pattern Warunek, który wartość pola powinna spełnić.
     * @param value Wartość sprawdzanego pola.
     */
    protected void patternRequired(String fieldId, Pattern pattern,
            String value) {
        required(fieldId, value);
        pattern(fieldId, pattern, value);
    }

    /**
     * Sprawdza, czy przekazany obiekt spełnia warunek nadany
     * do metody za pomocą parametru <code>pattern</code>.
     * Sprawdzenie obejmuje, czy pole jest wypełnione lub też czy
     * format wpisywanych danych jest zgodny z nadawanym formatem.
     *
     * Ten wariant dostosowany jest do walidacji elementów w ramach list czy
     * tabel.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param pattern Warunek, który wartość pola powinna spełnić.
     * @param index Indeks sprawdzanego elementu lub <code>null</code>.
     * Jego wartość zostanie przekazana razem z błędem walidacji.
     * @param value Wartość sprawdzanego pola.
     */
    protected void patternRequiredIndex(String fieldId, Object index,
            Pattern pattern, String value) {
        requiredIndex(fieldId, index, value);
        patternIndex(fieldId, index, pattern, value);
    }

    /**
     * Metoda sprawdzająca, czy podana suma równa jest zadanej wartości.
     * Przykładem może być: suma środków publicznych,
     * która musi się równać sumie poszczególnych wartości wydatków
     * w obrębie środków publicznych.
     *
     * @param firstFieldId Nazwa pierwszego pola repezntującego listę elementów.
     * @param secondFieldId Nazwa drugiego pola repezntującego listę elementów.
     * @param sumFieldId Nazwa pola repezntującego sumę elementów.
     * @param rValue Wartość pola reprezentującego sumę.
     * @param lValue Suma wartości pól reprezentujących elementy, dla których
     * liczona jest suma.
     */
    protected void sumRequired(String firstFieldId, String secondFieldId,
            String sumFieldId, BigDecimal rValue, BigDecimal lValue) {
        // Both values must be non-null. compareTo ignores scale, so 10.0 and 10.00 are equal. The
        // sum field is listed first in the error.
        if (rValue.compareTo(lValue) != 0) {
            addClosedError(new String[]{sumFieldId, firstFieldId, secondFieldId},
                    MSG_SUM_INVALID);
        }
    }

    /**
     * Metoda sprawdzająca, czy wszystkie podane wartości są równe.
     * Interpretuje <code>null</code> jako wartość równą null, zatem
     * <code>null, null, null</code> uznane będą za równe.
     *
     * @param fieldIds Nazwy pól zawierających wartości.
     * @param values Wartości wprowadzone w powyższe pola.
     */
    protected void equalValuesRequired(String[] fieldIds, BigDecimal... values) {
        // Compares each value with its neighbour, and one null next to a non-null counts as
        // unequal. At the first mismatch a single closed error is added and the loop stops. With
        // fewer than two values nothing is checked.
        for (int i = 0; i < values.length - 1; i++) {
            BigDecimal cur = values[i];
            BigDecimal next = values[i + 1];
            if (cur == null && next == null) {
                continue;
            }
            if (cur != null && next != null && cur.compareTo(next) == 0) {
                continue;
            }
            addClosedError(fieldIds, MSG_FIELDS_NOT_EQUAL);
            return;
        }
    }

    /**
     * Metoda sprawdzająca, czy pierwsza wartość stanowi zadany procent
     * sumy pierwszej i drugiej wartości.
     *
     * @param firstFieldId Nazwa pierwszego pola.
     * @param secondFieldId Nazwa drugiego pola.
     * @param _firstValue Wartość pierwszego pola.
     * @param _secondValue Wartość drugiego pola.
     * @param _percent Wartość procentowa podana we współczynniku.
     */
    protected void percentOfSumRequired(String firstFieldId,
            String secondFieldId, BigDecimal _firstValue,
            BigDecimal _secondValue, float _percent) {
        // All three inputs must be non-null. _percent is a fraction, not a whole percentage, and
        // is rounded to two decimals, so 0.85f becomes 0.85 and finer shares cannot be expressed.
        // Example: 85.00 and 15.00 sum to 100.00, and 100.00 times 0.85 is 85.00, which matches
        // the first value.
        BigDecimal firstValue = _firstValue.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal secondValue = _secondValue.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal percent = (new BigDecimal(_percent)).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal expectedValue = firstValue.add(secondValue);
        // The product is rounded half up to two decimals before the exact comparison, so the first
        // value must equal the rounded share to the cent.
        expectedValue = expectedValue.multiply(percent).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (firstValue.compareTo(expectedValue) != 0) {
            // The message arguments are both shares in percent (about 85 and 15 for 0.85),
            // followed by both values and their sum as plain strings.
            addClosedError(new String[]{firstFieldId, secondFieldId},
                    MSG_PERCENT_INVALID, _percent * 100f, (1f - _percent) * 100f,
                    firstValue.toPlainString(), secondValue.toPlainString(), firstValue.add(secondValue).toPlainString());
        }
    }

    /**
     * Dodaje kolejny element do listy błędów.
     *
     * Elementy tworzone za pomocą tej metody oznaczone są jako otwarte dla
     * kolejnych elementów, co oznacza, że jeśli komunikat błędu ma taki sam
     * klucz do niego można dodawać kolejne elementy.
     *
     * Wykorzystywana do metod sprawdzających obiekty w powiązanych listach
     * czy tabelach.
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param index Indeks sprawdzanego elementu lub <code>null</code>.
     * Jego wartość zostanie przekazana razem z błędem walidacji.
     * @param errorCode Klucz komunikatu błędu.
     * @param errorArgs Parametry komunikatu błędu. Mogą zostać umieszczone
     * za pomocą {n}.
     */
    protected final void addIndexedError(String fieldId, Object index,
            String errorCode, Object... errorArgs) {
        // Creates an open error for one field. A later open error with the same form, section,
        // code and arguments is merged into it, appending its field and index.
        errors.addError(new ValidationError(formId, sectionId,
                new String[]{fieldId}, new Object[]{index}, errorCode,
                false, errorArgs));
    }

    /**
     * Dodaje kolejny element do listy błędów.
     *
     * Elementy tworzone za pomocą tej metody oznaczone są jako otwarte dla
     * kolejnych elementów, co oznacza, że jeśli komunikat błędu ma taki sam
     * klucz do niego można dodawać kolejne elementy.
     *
     * Nie wykorzystywana do obsługi błędów powiązanych.
     *
     *
     * @param fieldId Nazwa pola identyfikującego sprawdzane pole.
     * @param errorCode Klucz komunikatu błędu.
     * @param errorArgs Parametry komunikatu błędu. Mogą zostać umieszczone
     * za pomocą {n}.
     */
    protected final void addError(String fieldId,
            String errorCode, Object... errorArgs) {
        // A single null index keeps fieldIds and indices the same length, which merging relies on.
        errors.addError(new ValidationError(formId, sectionId,
                new String[]{fieldId}, new Object[1], errorCode,
                false, errorArgs));
    }

    /**
     * Dodaje błąd dotyczący grupy pól.
     *
     * Elementy tworzone za pomocą tej metody oznaczone są jako zamknięte dla
     * kolejnych elementów.
     *
     * @param fieldIds Identyfikatory pól, które mają być grupowane.
     * @param errorCode Komunikat błędu.
     * @param errorArgs Parametry komunikatu błędu.
     */
    protected final void addClosedError(String[] fieldIds, String errorCode, Object... errorArgs) {
        // A closed error's group key includes its identity hash, so it normally stays a separate
        // entry instead of absorbing later errors. Each field gets a null index.
        errors.addError(new ValidationError(formId, sectionId,
                fieldIds, new Object[fieldIds.length], errorCode, true, errorArgs));
    }

    /**
     * indices should line up one to one with fieldIds. Nothing here checks their lengths.
     */
    protected final void addClosedIndexedError(String[] fieldIds, Object[] indices,
            String errorCode, Object... errorArgs) {
        errors.addError(new ValidationError(formId, sectionId,
                fieldIds, indices, errorCode, true, errorArgs));
    }
}
