package pl.rentera.dip.gwop.validation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kolekcja zawierająca komunikaty błędów zarejestrowanych w trakcie walidacji.
 *
 */
public class ValidationErrors implements Iterable<ValidationError> {

    /**
     * Keyed by error group. LinkedHashMap keeps groups in the order they were first added, and
     * that is the iteration order.
     */
    private Map<String, ValidationError> errors =
            new LinkedHashMap<String, ValidationError>();

    /**
     * Metoda służąca do dodawania komunikatu o błędzie.
     * Jeśli istnieje już komunikat z tej samej grupy, pola dodawanego
     * komunikatu dołączane są do istniejącego.
     *
     *
     * @param errorToAdd Komunikat błędu do dodania.
     */
    public void addError(ValidationError errorToAdd) {
        String errorGroupName = errorToAdd.getErrorGroup();
        ValidationError existingError = errors.get(errorGroupName);
        if (existingError == null) {
            errors.put(errorGroupName, errorToAdd);
        } else {
            // The same group means the same form, section, code and arguments. The new error's
            // fields are appended to the first error and the new object is dropped.
            existingError.addError(errorToAdd);
        }
    }

    /**
     *
     * @return Iterator do przeglądania komunikatów o błędach.
     */
    @Override
    public Iterator<ValidationError> iterator() {
        // Iterates the live map values, one entry per group.
        return errors.values().iterator();
    }

    /**
     * Metoda sprawdzająca, czy dodano jakiekolwiek komunikaty błędów.
     *
     * @return <code>true</code>, jeśli dodano co najmniej jeden komunikat
     * o błędzie. W przeciwnym razie <code>false</code>.
     */
    public boolean hasErrors() {
        return !errors.isEmpty();
    }
}
