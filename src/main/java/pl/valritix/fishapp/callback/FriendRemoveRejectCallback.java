/*
 * Handles the server's reply to a friend removal or rejection. A 2xx or 301 reply shows a success
 * message chosen by the context; any other reply reports a generic query error.
 */
package pl.valritix.fishapp.callback;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.enums.FriendDeleteRejectContext;
import pl.valritix.fishapp.sync.callback.INestedFragmentFetchCallback;
import pl.valritix.fishapp.view.fragment.AbstractFragment;

import retrofit2.Call;
import retrofit2.Response;

public class FriendRemoveRejectCallback extends FriendOperationCallback {

    /**
     * Chooses the success message; the ranking and friends-view contexts also notify the fragment.
     */
    private FriendDeleteRejectContext mRemoveContext;

    public FriendRemoveRejectCallback(AbstractFragment fragment, FriendDeleteRejectContext context) {
        super(fragment);
        mRemoveContext = context;
    }

    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful() || response.code() == 301) {
            switch (mRemoveContext) {

                case CONTEXT_RANKING:
                    mFragment.showInfoMessageByResId(R.string.message_friend_removed);
                    ((INestedFragmentFetchCallback)mFragment).nestedFragmentCallback();
                    break;

                case CONTEXT_FRIENDS_VIEW:
                    mFragment.showInfoMessageByResId(R.string.message_friend_removed);
                    ((INestedFragmentFetchCallback)mFragment).nestedFragmentCallback();

                    break;

                default:
                    // Other contexts prefix the enum constant's name to the localized success
                    // text, so CONTEXT_X gives "CONTEXT_X" followed directly by that text.
                    mFragment.showInfoMessage(mRemoveContext.name() + mFragment.getActivity().getString(R.string.friend_remove__successfull));
                    break;

            }
        } else {
            // Non-success replies reuse onFailure with a null throwable, which it never reads.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        mFragment.showErrorMessage(mFragment.getActivity().getString(R.string.message_error_sending_query));
    }

}
