/*
 * Shows the catch's bait photo in an embedded PhotoFragment and, on submit, moves to a summary
 * step chosen by the creation path type. getInstance stores the edit flag and path type in the
 * fragment arguments; onCreateCatchView inflates the layout, restores saved fields, then calls
 * initViews and init in that order. Navigation here goes through the command listener's
 * switchFragment rather than a NavController.
 */
package pl.valritix.fishapp.view.fragment.catches.create;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.CatchCreationPathType;
import pl.valritix.fishapp.view.fragment.PhotoFragment;

@Deprecated
public class CatchCreateEditBaitPhotoFragment extends CatchCreateAbstractFragment {


    private PhotoFragment photoFragment;

    public CatchCreateEditBaitPhotoFragment() {
        // Sets the inherited title resource for this screen.
        titleStringId = R.string.create_catch_lure_and_iit;
    }

    @Deprecated
    public static CatchCreateEditBaitPhotoFragment getInstance(boolean isEditMode, CatchCreationPathType catchCreationPathType) {
        CatchCreateEditBaitPhotoFragment fragment = new CatchCreateEditBaitPhotoFragment();
        Bundle bundle = createNewBundle(isEditMode, catchCreationPathType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateCatchView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catch_create_edit_bait_photo, container, false);
        restoreSavedFields(savedInstanceState);

        initViews(view);
        init();

        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void submit() {
        // OFFLINE and SHORT paths go to the current summary step with their own path type; any
        // other value, including null, falls to the older summary step with the path type set to
        // LONG.
        if (CatchCreationPathType.OFFLINE.equals(catchCreationPathType) || CatchCreationPathType.SHORT.equals(catchCreationPathType)) {
            CatchCreateSummaryStepFragment fragment = CatchCreateSummaryStepFragment.getInstance(isEditMode(), catchCreationPathType);
            getCommandListener().switchFragment(fragment);
        } else {
            CatchCreateSummaryStepOldFragment fragment = CatchCreateSummaryStepOldFragment.getInstance(isEditMode(), CatchCreationPathType.LONG);
            getCommandListener().switchFragment(fragment);
        }
    }

    @Override
    protected void init() {
        // The chosen-Uri callback is empty, so picking a new image here changes nothing in the
        // catch.
        photoFragment = PhotoFragment.getInstance(mCatch.getBaitPhoto(), 4, new PhotoFragment.PhotoFragmentListener() {
            @Override
            public void onChoosedUri(Uri uri) {
            }
        });
        // replace swaps out any photo fragment already in catch_photo_layout, and the transaction
        // is kept off the back stack.
        getChildFragmentManager().beginTransaction().replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName()).disallowAddToBackStack().commit();

    }
}
