/*
 * Accepts any string longer than zero chars, including one made only of spaces.
 */
package pl.valritix.fishapp.util.validators;

public class NotEmptyValidator implements IValidator {

    @Override
    public boolean isValid(String string) {
        return !string.isEmpty();
    }

}
