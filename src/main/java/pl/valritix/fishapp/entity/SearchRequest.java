/*
 * Wraps a single search name, set in the constructor and exposed by no getter.
 */
package pl.valritix.fishapp.entity;

public class SearchRequest {

    private String name;

    public SearchRequest(String name) {
        this.name = name;
    }
}
