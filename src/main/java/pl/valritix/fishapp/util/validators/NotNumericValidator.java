/*
 * Rejects a string holding an ASCII digit anywhere, so "abc1" fails while "abc" passes.
 */
package pl.valritix.fishapp.util.validators;

public class NotNumericValidator implements IValidator {

    private static final int MAX_LENGTH = 15;

    @Override
    public boolean isValid(String string) {
        return !string.matches(".*[0-9].*");
    }
}
