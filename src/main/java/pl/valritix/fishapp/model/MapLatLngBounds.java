/*
 * Plain holder for the four edges of a map rectangle, stored as nullable boxed Doubles.
 */
package pl.valritix.fishapp.model;

public class MapLatLngBounds {

	public Double east;

	public Double north;

	public Double south;

	public Double west;
}
