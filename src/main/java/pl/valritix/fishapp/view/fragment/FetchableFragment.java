/*
 * Contract with one method, fetchData, for a type that can be asked to load its data.
 */
package pl.valritix.fishapp.view.fragment;

public interface FetchableFragment {
    public void fetchData();

}
