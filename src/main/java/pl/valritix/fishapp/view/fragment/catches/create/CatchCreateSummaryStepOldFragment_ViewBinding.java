/*
 * Binds the five lure and kit fields of the older summary fragment to views of its inflated
 * layout, and clears them on unbind. The constructor first lets the parent binding fill the
 * inherited fields, then looks up each id in the source view and casts it to the field's type.
 * unbind runs in the reverse order: this class clears its own fields first and the parent clears
 * the inherited ones last.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.Utils;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.view.component.MaterialSpinner;

public class CatchCreateSummaryStepOldFragment_ViewBinding extends CatchCreateSummaryStepFragment_ViewBinding {

    /**
     * Kept until unbind; a null value here marks bindings that were already cleared.
     */
    private CatchCreateSummaryStepOldFragment target;

    @UiThread
    public CatchCreateSummaryStepOldFragment_ViewBinding(CatchCreateSummaryStepOldFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, quoting
        // the field description in the message.
        target.lureTypeSpinner = Utils.findRequiredViewAsType
                (
                        source,
                        R.id.create_catch_lure_type,
                        "field 'lureTypeSpinner'",
                        MaterialSpinner.class
                );
        target.lureBrandSpinner = Utils.findRequiredViewAsType
                (
                        source,
                        R.id.create_catch_lure_brand,
                        "field 'lureBrandSpinner'",
                        MaterialSpinner.class
                );
        target.kitSpinner = Utils.findRequiredViewAsType
                (
                        source,
                        R.id.create_catch_kit_type,
                        "field 'kitSpinner'",
                        MaterialSpinner.class
                );
        target.lureText = Utils.findRequiredViewAsType
                (
                        source,
                        R.id.create_lure_description_edit,
                        "field 'lureText'",
                        EditText.class
                );
        target.lureImage = Utils.findRequiredViewAsType
                (
                        source,
                        R.id.lure_view_image,
                        "field 'lureImage'",
                        ImageView.class
                );
    }

    @Override
    public void unbind() {
        CatchCreateSummaryStepOldFragment target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.lureTypeSpinner = null;
        target.lureBrandSpinner = null;
        target.kitSpinner = null;
        target.lureText = null;
        target.lureImage = null;

        // The parent binding runs last, so it clears the inherited fields after this class's own
        // fields.
        super.unbind();
    }
}
