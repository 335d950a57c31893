/*
 * Declares an empty class with no fields, methods or supertype.
 */
package pl.valritix.fishapp.view.fragment.clubs;

public class ClubEditFinalFragment {}
