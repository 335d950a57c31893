/*
 * Empty observable model that adds nothing to BaseObservable.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;

public class MapViewModel extends BaseObservable {
}
