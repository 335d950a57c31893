/*
 * A compound layout that shows a short user summary through data binding. setUserInfo wraps the
 * given UserInfo in a new ShortUserInfoViewModel, binds it, starts an asynchronous photo download
 * and attaches a photo click handler. That handler runs the caller's optional image listener and
 * then navigates to the user view screen for the user's uuid. The shortUserInfoViewModel field is
 * shared between setUserInfo and the photo callback, which writes the downloaded image only into
 * the model that is still bound.
 */
package pl.valritix.fishapp.view.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.databinding.UserInfoViewBinding;
import pl.valritix.fishapp.sync.rest.RestCallListener;
import pl.valritix.fishapp.sync.rest.RestCallType;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.catches.create.models.ShortUserInfoViewModel;
import pl.valritix.fishapp.view.fragment.user.UserViewFragment;

public class UserInfoView extends LinearLayout {

    private final UserInfoViewBinding mBinding;

    /**
     * Replaced on every non-null setUserInfo call. The photo callback compares against it to tell
     * stale results from current ones.
     */
    private ShortUserInfoViewModel shortUserInfoViewModel;

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates user_info_view and attaches it to this layout. The binding is kept so later
        // setUserInfo calls can swap view models without inflating again.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.user_info_view, this, true);
    }

    /**
     * A null userInfo is ignored and leaves the previously bound model and click handler in place.
     */
    public void setUserInfo(final UserInfo userInfo) {
        if (userInfo != null) {

            shortUserInfoViewModel = new ShortUserInfoViewModel(userInfo);
            mBinding.setShortUserInfoViewModel(shortUserInfoViewModel);

            // The photo is fetched asynchronously; the result is dropped if a later setUserInfo
            // call has replaced the view model before it arrives.
            syncUserPhoto(userInfo.getUserUuid(), userInfo.getPhotoUuid());
            // Captured at bind time so the click handler navigates to this user even if the view
            // is rebound later.
            final String _userUuid = userInfo.getUserUuid();

            shortUserInfoViewModel.setOnClickUserPhoto(v -> {

                // Without a uuid the click does nothing at all; the caller's image listener is not
                // run either.
                if (_userUuid != null && !_userUuid.isEmpty()) {

                    if (userInfo.getOnImageClickListener() != null) {
                        userInfo.getOnImageClickListener().onClick(v);
                    }
                    Bundle args = UserViewFragment.createNewBundle(_userUuid);
                    // Navigation goes through the clicked view's controller unless UserInfo
                    // supplies a view, in which case the controller is looked up from that view.
                    if (userInfo.getView() == null) {
                        Navigation.findNavController(v).navigate(R.id.action_global_userViewFragment, args);
                    } else {
                        Navigation.findNavController(userInfo.getView()).navigate(R.id.action_global_userViewFragment, args);
                    }

                }
            });
        }
    }

    private void syncUserPhoto(String userUuid, String photoUuid) {
        // A download is only started when both uuids are non-empty; otherwise the view model keeps
        // its default photo.
        if (userUuid != null && !userUuid.isEmpty() && photoUuid != null && !photoUuid.isEmpty()) {
            // The model current at request time is kept here and compared by reference in the
            // callback.
            final ShortUserInfoViewModel requestViewModel = shortUserInfoViewModel;
            ImageUtil.syncImageAndNotify(userUuid, photoUuid, new RestCallListener() {
                @Override
                public void onCallResult(RestCallType callType, Object result) {
                    String encodedImage = (String) result;
                    if (encodedImage != null && requestViewModel != null
                            && shortUserInfoViewModel == requestViewModel) {
                        shortUserInfoViewModel.setUserPhotoUrl(encodedImage);
                    }
                }

                // Failures are ignored, so the photo simply stays unset.
                @Override
                public void onCallFailure(RestCallType callType, String errorMessage) {

                }
            });
        }
    }

}
