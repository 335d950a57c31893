/*
 * A deprecated summary step of the catch-creation flow that inherits from the current summary
 * step, inflates its own older layout and declares five lure and kit controls that its binding
 * class fills once the view exists. getInstance is the factory: it stores the update flag and
 * creation path in the argument bundle built by the parent class.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Tacklebox;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.view.component.MaterialSpinner;

@Deprecated
public class CatchCreateSummaryStepOldFragment extends CatchCreateSummaryStepFragment {

    /**
     * Each id below must exist in the older layout with a matching widget type, or binding fails
     * when the view is bound.
     */
    @BindView(R.id.create_catch_lure_type)
    protected MaterialSpinner lureTypeSpinner;

    @BindView(R.id.create_catch_lure_brand)
    protected MaterialSpinner lureBrandSpinner;

    @BindView(R.id.create_catch_kit_type)
    protected MaterialSpinner kitSpinner;

    @BindView(R.id.create_lure_description_edit)
    protected EditText lureText;

    @BindView(R.id.lure_view_image)
    protected ImageView lureImage;

    public CatchCreateSummaryStepOldFragment() {
        // Sets the inherited title resource field during construction, before any view is created.
        titleStringId = R.string.create_catch_summary_title;
    }

    public static CatchCreateSummaryStepOldFragment getInstance(boolean toUpdate, CatchCreationPathType creationPathType) {
        CatchCreateSummaryStepOldFragment fragment = new CatchCreateSummaryStepOldFragment();
        // Arguments set before the fragment is attached survive its recreation by the fragment
        // manager, unlike constructor parameters.
        Bundle args = createNewBundle(toUpdate, creationPathType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_catch_create_summary_step_old, container, false);

        return view;
    }

    @Override
    protected void init() {
    }

    private void initLurePhoto() {
    }

    @NonNull
    private List<String> getFishingKitNames(Tacklebox tacklebox) {
        return new ArrayList<>();
    }
}
