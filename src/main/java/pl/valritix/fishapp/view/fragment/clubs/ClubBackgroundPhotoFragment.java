/*
 * Provides a club creation wizard step that lets the user pick a background photo for the club
 * held by ClubWizardService. The view hosts a child PhotoFragment seeded with the club's current
 * photo path, and choosing an image only marks the wizard's background as edited. On each resume
 * the stored photo file is drawn into the preview and the toolbar buttons are rewired. Cancel asks
 * for confirmation before leaving for the clubs list, and publish submits the wizard through a new
 * ClubWizardService.
 */
package pl.valritix.fishapp.view.fragment.clubs;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.picasso.Picasso;

import java.io.File;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.Club;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.util.FileUtil;
import pl.valritix.fishapp.util.services.ClubWizardService;
import pl.valritix.fishapp.view.Command;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.PhotoFragment;

public class ClubBackgroundPhotoFragment extends AbstractFragment {

    private PhotoFragment photoFragment;

    @BindView(R.id.background_photo_fragment_title)
    TextView titleText;

    @BindView(R.id.profile_edit_background_photo)
    ImageView imageView;

    public ClubBackgroundPhotoFragment() {
        toolbarType = ToolbarType.SINGLE_SCREEN_EDIT;
        this.titleStringId = R.string.create_club_bgPhoto_screen_title;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.new_fragment_profile_edit_bk_photo, container, false);
        mUnbinder = ButterKnife.bind(this, inflatedView);

        titleText.setText(R.string.club_background_photo_title);

        // The literal 5 is passed to PhotoFragment unchanged; the callback ignores the uri itself
        // and only records in the wizard that the background changed.
        photoFragment = PhotoFragment.getInstance(ClubWizardService.getClub().getBgPhoto(), 5, new PhotoFragment.PhotoFragmentListener() {
            @Override
            public void onChoosedUri(Uri uri) {
                ClubWizardService.setBackgroundPhotoEdited(true);
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Tagged with its class name and kept off the back stack, so Back does not remove the
        // photo picker from this screen on its own.
        transaction.replace(R.id.catch_photo_layout, photoFragment, photoFragment.getClass().getName()).disallowAddToBackStack().commit();

        return inflatedView;
    }

    @Override
    public void onResume() {
        super.onResume();

        Club club = ClubWizardService.getClub();

        // With no club or an empty path the preview is left untouched; otherwise fit and
        // centerCrop scale the file to fill the image view.
        if (club != null && !TextUtils.isEmpty(club.getBgPhoto())) {
            File file = FileUtil.getFile(club.getBgPhoto());
            Picasso.get().load(file).fit().centerCrop().into(imageView);
        }

        // The listeners are reinstalled on every resume, so the toolbar buttons point at this
        // screen again whenever it comes back into view.
        getCommandListener().getToolbarController().setCancelButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCommandListener().showQuestionDialog(R.string.dialog_discard_club_title, R.string.discard_club_confirmation, R.string.dialog_button_discard, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        getCommandListener().switchFragmentWithCleanup(new ClubsMasterFragment(), Command.CleanupType.BEFORE_SWITCH);
                    }
                });
            }
        });

        getCommandListener().getToolbarController().setPublishButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        ClubWizardService clubWizardService = new ClubWizardService(this);
        clubWizardService.submit();
    }
}
