/*
 * Retrofit callbacks for adding and removing a like on a catch. On a usable reply they copy the
 * returned like count and state into the catch model, then notify an optional listener. On an
 * error status or a failed request they show a short toast. The two classes share one shape and
 * differ in the status they also accept and the messages they show.
 */
package pl.valritix.fishapp.adapter.listeners;

import android.content.Context;
import android.widget.Toast;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.entity.LikeInfo;
import pl.valritix.fishapp.view.fragment.catches.create.models.CatchModelBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchLikeCallbacks {

    /**
     * Optional hook, run only after the model already holds the server's like state.
     */
    public interface SuccessLikeOperation {
        void onSuccess(LikeInfo likeInfo);
    }

    public static class InsertLikeCallback implements Callback<LikeInfo> {

        final CatchModelBase itemCatchModel;
        final Context context;
        final SuccessLikeOperation successLikeOperation;

        public InsertLikeCallback(CatchModelBase itemCatchModel, Context context, SuccessLikeOperation successLikeOperation) {
            this.itemCatchModel = itemCatchModel;
            this.context = context;
            this.successLikeOperation = successLikeOperation;
        }

        @Override
        public void onResponse(Call<LikeInfo> call, Response<LikeInfo> response) {
            // Any status outside 2xx is reported to the user as the catch being liked already.
            if (response.isSuccessful() || (response.code() == 201)) {
                LikeInfo liked = response.body();
                // An empty body leaves the model unchanged, skips the listener and shows no toast.
                if (liked != null) {
                    itemCatchModel.setLike(liked.getLikesCount(), liked.getIsLiked());
                    if (successLikeOperation != null) {
                        successLikeOperation.onSuccess(liked);
                    }
                }
            } else {
                Toast.makeText(context, context.getString(R.string.error_already_liked), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<LikeInfo> call, Throwable t) {
            // Reached on network or conversion errors rather than HTTP error statuses, so a
            // separate message is shown.
            Toast.makeText(context, context.getString(R.string.error_like_failure), Toast.LENGTH_SHORT).show();
        }
    }

    public static class DeleteLikeCallback implements Callback<LikeInfo> {

        final CatchModelBase itemCatchModel;
        final Context context;
        final SuccessLikeOperation successLikeOperation;

        public DeleteLikeCallback(CatchModelBase itemCatchModel, Context context, SuccessLikeOperation successLikeOperation) {
            this.itemCatchModel = itemCatchModel;
            this.context = context;
            this.successLikeOperation = successLikeOperation;
        }

        @Override
        public void onResponse(Call<LikeInfo> call, Response<LikeInfo> response) {
            // Statuses that are not accepted here are reported as the catch being unliked already.
            if (response.isSuccessful() || (response.code() == 301)) {
                LikeInfo disliked = response.body();
                if (disliked != null) {
                    // The server's count and flag replace the local values, rather than the count
                    // being lowered locally.
                    itemCatchModel.setLike(disliked.getLikesCount(), disliked.getIsLiked());
                    if (successLikeOperation != null) {
                        successLikeOperation.onSuccess(disliked);
                    }
                }
            } else {
                Toast.makeText(context, context.getString(R.string.error_already_disliked), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<LikeInfo> call, Throwable t) {
            Toast.makeText(context, context.getString(R.string.error_dislike_failure), Toast.LENGTH_SHORT).show();
        }
    }


}
