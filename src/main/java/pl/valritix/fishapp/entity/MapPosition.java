/*
 * Immutable latitude and longitude pair with a constructor taking both and a readable toString.
 */
package pl.valritix.fishapp.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * A point on the map, in degrees.
 */
@Getter
@ToString
@AllArgsConstructor
public class MapPosition {
    private double lat;
    private double lng;
}
