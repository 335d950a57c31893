/*
 * Declares an empty type with no fields or methods.
 */
package pl.valritix.fishapp.entity;

public class GoogleRegisterResponse {
}
