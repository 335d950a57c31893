/*
 * Rejects a string containing an ordinary space, while tabs and other whitespace still pass.
 */
package pl.valritix.fishapp.util.validators;

public class NoSpacesValidator implements IValidator {

    @Override
    public boolean isValid(String string) {
        return !string.contains(" ");
    }

}
