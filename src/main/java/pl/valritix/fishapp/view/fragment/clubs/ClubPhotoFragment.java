/*
 * Hosts a PhotoFragment inside the club creation flow so the user can pick the club photo. The
 * constructor sets a back-arrow toolbar and a screen title for AbstractFragment. onCreateView
 * binds the views, seeds PhotoFragment with the photo already held by ClubWizardService, and
 * embeds it as a child fragment. When a photo is chosen, the wizard is marked as photo-edited and
 * the screen closes through the activity's back press.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.services.ClubWizardService;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.PhotoFragment;

public class ClubPhotoFragment extends AbstractFragment {

    private PhotoFragment photoFragment;

    @BindView(R.id.battle_photo_title_text)
    protected TextView titleTextView;

    public ClubPhotoFragment() {
        toolbarType = ToolbarType.SIMPLE_BACK;
        titleStringId = R.string.club_create_photo_screen_title;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the battle photo layout, giving its title view club-specific text below.
        View v = inflater.inflate(R.layout.fragment_battle_photo, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        titleTextView.setText(R.string.club_create_choose_photo_from);
        photoFragment = PhotoFragment.getInstance(ClubWizardService.getClub().getPhoto(), 3, new PhotoFragment.PhotoFragmentListener() {
            @Override
            public void onChoosedUri(Uri uri) {
                // The chosen uri itself is not stored here; only the edited flag is set before
                // leaving.
                ClubWizardService.setPhotoEdited(true);
                getActivity().onBackPressed();
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container, and the child transaction is
        // kept off the back stack.
        transaction.replace(R.id.battle_photo_layout, photoFragment, photoFragment.getClass().getName())
                .disallowAddToBackStack()
                .commit();
        return v;
    }
}
