/*
 * Holds a list of catches with summed weight and size; it has getters only, so values arrive by
 * reflection.
 */
package pl.valritix.fishapp.entity;

import java.util.List;

public class Diary {
    private List<Catch> catches;
    private double sumweight;
    private double sumsize;

    public List<Catch> getCatches() {
        return catches;
    }

    public double getSumweight() {
        return sumweight;
    }

    public double getSumsize() {
        return sumsize;
    }
}
