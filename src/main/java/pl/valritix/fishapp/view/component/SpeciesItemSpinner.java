/*
 * A spinner whose adapter holds Species objects, adding selection by species id and reading the
 * current selection back as a Species.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import pl.valritix.fishapp.entity.Species;

public class SpeciesItemSpinner extends AppCompatSpinner {
    public SpeciesItemSpinner(Context context) {
        super(context);
    }

    public SpeciesItemSpinner(Context context, int mode) {
        super(context, mode);
    }

    public SpeciesItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeciesItemSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpeciesItemSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    /**
     * Scans positions in adapter order and selects the first Species whose id equals speciesId. If
     * none matches, the selection is left as it was. Every adapter item must be a Species, or the
     * cast throws ClassCastException.
     */
    public void selectSpinnerItem(int speciesId){
        for (int i=0; i< this.getCount(); i++) {
            Species spiecies = (Species) getItemAtPosition(i);

            if(spiecies.getId() == speciesId){
                setSelection(i);
                break;
            }
        }
    }

    /**
     * When nothing is selected, the position is INVALID_POSITION (-1), and getItemAtPosition
     * returns null for it, so callers can receive null.
     */
    public Species getCurrentSelection(){
        return (Species) this.getItemAtPosition(this.getSelectedItemPosition());
    }
}
