/*
 * Pairs a list of CatchDiscoverItem entries with a separate total count, both exposed only through
 * getters.
 */
package pl.valritix.fishapp.entity;

import java.util.List;

public class CatchDrawerResponse {

    private List<CatchDiscoverItem> catches;
    private int totalCatchesCount;

    public List<CatchDiscoverItem> getCatches() {
        return catches;
    }

    public int getTotalCatchesCount() {
        return totalCatchesCount;
    }
}
