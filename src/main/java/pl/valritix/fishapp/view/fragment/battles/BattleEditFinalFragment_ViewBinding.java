/*
 * Binds BattleEditFinalFragment's seven annotated view fields to views in the inflated layout and
 * clears them again. The constructor looks up each id in the source view and casts the view to the
 * field's type. Utils.findRequiredViewAsType reports the quoted field name when an id is missing
 * or the view has a different type. unbind works once: it clears the target reference first, then
 * nulls every field, and a second call throws IllegalStateException.
 */
package pl.valritix.fishapp.view.fragment.battles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class BattleEditFinalFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind treats null here as a
     * repeated call.
     */
    private BattleEditFinalFragment target;

    @UiThread
    public BattleEditFinalFragment_ViewBinding(BattleEditFinalFragment target, View source) {
        this.target = target;

        // Lookups run in this order, and the first missing or mismatched view stops binding, so
        // the fields after it stay unset.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.speciesTextViewButton = Utils.findRequiredViewAsType(source, R.id.battle_create_species_spinner, "field 'speciesTextViewButton'", TextView.class);
        target.competeByInfoBtn = Utils.findRequiredViewAsType(source, R.id.battle_create_compete_by_info, "field 'competeByInfoBtn'", ImageView.class);
        target.competeBySpinner = Utils.findRequiredViewAsType(source, R.id.battle_create_compete_by_spinner, "field 'competeBySpinner'", MaterialSpinner.class);
        target.visibilityInfoBtn = Utils.findRequiredViewAsType(source, R.id.battle_create_visibility_info, "field 'visibilityInfoBtn'", ImageView.class);
        target.visibilitySpinner = Utils.findRequiredViewAsType(source, R.id.battle_create_visibility_spinner, "field 'visibilitySpinner'", MaterialSpinner.class);
        target.facebookSwitch = Utils.findRequiredViewAsType(source, R.id.create_catch_facebook_switch, "field 'facebookSwitch'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BattleEditFinalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree while the fragment
        // object itself may still live on.
        target.gridView = null;
        target.speciesTextViewButton = null;
        target.competeByInfoBtn = null;
        target.competeBySpinner = null;
        target.visibilityInfoBtn = null;
        target.visibilitySpinner = null;
        target.facebookSwitch = null;
    }
}
