/*
 * Empty class with only a no-argument constructor and no state.
 */
package pl.valritix.fishapp.view.fragment;

public class HelpFragment{

    public HelpFragment() {
    }

}
