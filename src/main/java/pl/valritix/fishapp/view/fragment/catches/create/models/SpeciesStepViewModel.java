/*
 * Holds one observable label naming the fishing spot. The setter stores formatted text rather than
 * the raw name and raises a binding change with id 89.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SpeciesStepViewModel extends BaseObservable {


    @Bindable
    private String spotName;

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        // A null or empty name becomes "Geospot:(unknown)", and "Lake" becomes "Geospot:(Lake)".
        this.spotName = "Geospot:(" + ((spotName == null || spotName.isEmpty()) ? "unknown" : spotName) + ")";
        notifyPropertyChanged(89);
    }
}
