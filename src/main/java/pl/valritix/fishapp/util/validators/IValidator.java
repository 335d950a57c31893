/*
 * Shared check for form input: isValid returns true when the string passes.
 */
package pl.valritix.fishapp.util.validators;

public interface IValidator {

    boolean isValid(String string);

}
