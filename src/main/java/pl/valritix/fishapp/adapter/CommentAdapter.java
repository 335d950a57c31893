/*
 * Binds each comment row through ItemCommentBinding, showing the time elapsed since the comment's
 * stamp and an info button only to those allowed to delete. A tap on that button opens a
 * confirmation dialog, whose delete button sends a delete request with this catch's uuid and the
 * comment's uuid. On success the activity-wide ActivityVM is given the returned CommentInfo, and
 * the listener is told the comment's current position. Removing the row from the list is left to
 * that listener.
 */
package pl.valritix.fishapp.adapter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.CommentDeleteListener;
import pl.valritix.fishapp.adapter.models.CommentViewModel;
import pl.valritix.fishapp.databinding.ItemCommentBinding;
import pl.valritix.fishapp.entity.Comment;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.DateTimeUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List adapter for the comments of one catch or note. A comment can be deleted by its author, and
 * any comment by the owner of the catch (ownComments); the row's button then asks to confirm,
 * deletes it on the server and reports the position to the CommentDeleteListener.
 */
public class CommentAdapter extends ArrayAdapter<Comment> {

    private final Context context;
    /**
     * When true, every row is deletable regardless of author.
     */
    private final boolean ownComments;
    /**
     * Sent as the first path value of every delete request and passed to ActivityVM, so all rows
     * of one adapter must belong to the same catch or note.
     */
    private final String catchUuid;
    private final CommentDeleteListener deleteListener;

    public CommentAdapter(Context context, List<Comment> comments, boolean ownComments, String catchUuid, CommentDeleteListener deleteListener) {
        super(context, R.layout.item_comment, comments);
        this.context = context;
        this.ownComments = ownComments;
        this.catchUuid = catchUuid;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ItemCommentBinding binding;
        if (convertView == null) {
            binding = ItemCommentBinding.inflate(LayoutInflater.from(context), parent, false);
        } else {
            // A recycled row already holds its binding; getBinding finds it only because every row
            // was inflated through ItemCommentBinding here.
            binding = DataBindingUtil.getBinding(convertView);
        }

        final Comment comment = getItem(position);
        // A comment with no stamp shows an empty date rather than passing null to the formatter.
        String date = comment.getStamp() != null ? DateTimeUtil.getFullElapsedString(comment.getStamp(), context) : "";

        boolean canDelete = ownComments || isMine(comment);
        // A null listener gives the view model no action for rows the viewer may not delete, in
        // addition to the hidden button.
        View.OnClickListener onInfoClicked = canDelete ? (v -> confirmDelete(comment)) : null;
        binding.setCommentViewModel(new CommentViewModel(comment, date, onInfoClicked));
        binding.executePendingBindings();

        // Visibility is set on every bind, since a recycled row may come from a deletable comment.
        binding.getRoot().findViewById(R.id.item_comment_info_button).setVisibility(canDelete ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    private boolean isMine(Comment comment) {
        Profile profile = LoginService.getProfile();
        // With no profile or no uuid, no comment counts as the viewer's own.
        return profile != null && profile.getUuid() != null && profile.getUuid().equals(comment.getUserUuid());
    }

    private void confirmDelete(final Comment comment) {
        new MaterialDialog.Builder(context)
                .title(R.string.dialog_title_information)
                .content(R.string.delete_comment_confirmation)
                .positiveText(R.string.dialog_button_delete)
                .negativeText(R.string.dialog_button_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteComment(comment);
                    }
                })
                .show();
    }

    private void deleteComment(final Comment comment) {
        // The list is not changed here; nothing happens to it until the server answers.
        RestClient.getClient().deleteComment(catchUuid, comment.getCommentUuid()).enqueue(new Callback<CommentInfo>() {
            @Override
            public void onResponse(Call<CommentInfo> call, Response<CommentInfo> response) {
                if (response.isSuccessful()) {
                    // The shared counts follow the server's answer, as after adding a comment.
                    if (response.body() != null) {
                        ViewModelProviders.of(MainActivity.getInstance()).get(ActivityVM.class).add(response.body(), catchUuid);
                    }
                    // The comment's place now, as an earlier delete may have moved it.
                    int current = getPosition(comment);
                    if (deleteListener != null && current >= 0) {
                        deleteListener.onCommentDeleted(current);
                    }
                } else {
                    // Any unsuccessful answer goes through the same error message as a network
                    // failure.
                    onFailure(call, new Throwable());
                }
            }

            @Override
            public void onFailure(Call<CommentInfo> call, Throwable t) {
                MainActivity.showErrorMessage(context, R.string.error_delete_comment);
            }
        });
    }
}
