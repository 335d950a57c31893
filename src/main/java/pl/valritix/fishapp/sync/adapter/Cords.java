/*
 * Two degree values set once through the constructor, with no getters.
 */
package pl.valritix.fishapp.sync.adapter;

import lombok.AllArgsConstructor;

/**
 * Request body of the position log, in degrees.
 */
@AllArgsConstructor
public class Cords {
    private double latitude;
    private double longitude;
}
