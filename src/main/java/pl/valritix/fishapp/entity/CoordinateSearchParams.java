package pl.valritix.fishapp.entity;

/**
 * Base of the search parameters; no caller sets any coordinate part yet.
 */
public class CoordinateSearchParams {
}
