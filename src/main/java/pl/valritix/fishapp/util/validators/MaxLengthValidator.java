package pl.valritix.fishapp.util.validators;

/**
 * Accepts strings of at most the configured number of chars, inclusive, so a length of 3 accepts
 * "abc" but not "abcd".
 */
public class MaxLengthValidator implements IValidator {
    private final int length;

    public MaxLengthValidator(int length) {
        this.length = length;
    }

    @Override
    public boolean isValid(String string) {
        return string.length() <= length;
    }
}
