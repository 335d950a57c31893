/*
 * Accepts text with something on each side of an '@' whose local part is 1 to 64 characters long
 * and neither starts nor ends with a dot.
 */
package pl.valritix.fishapp.util.validators;

public class EmailValidator implements IValidator {

    @Override
    public boolean isValid(String string) {
        if (!string.matches(".+@.+")) {
            return false;
        }
        // The string is cut at the first '@', so "@a@b" matches the pattern but fails here because
        // its local part is empty.
        if (!checkLocalpart(string.substring(0, string.indexOf('@')))) {
            return false;
        }

        return string.matches(".+@.+");
    }

    private boolean checkLocalpart(String localpart) {
        return(localpart.length() <= 64) && (localpart.length() != 0) && (localpart.charAt(0) != '.') && (localpart.charAt(localpart.length() - 1) != '.');
    }
}
