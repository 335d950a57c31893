/*
 * Shows the comments and like count for one catch or note, and lets the signed-in user post a new
 * comment. The createNewBundle overloads pack the item's uuid, owner uuid and like count, and
 * onCreateView reads them back, binds the views, sets the like label and, on first entry,
 * downloads the comments. That download's callback stores the list in comments and calls
 * refreshList, which wraps the list in a new CommentAdapter. Posting builds a Comment, sends it,
 * and on success appends that same object to comments and rebuilds the adapter. The adapter
 * reports deletions and additions back through onCommentDeleted and onCommentAdded, and
 * refreshList needs the bound list view to exist.
 */
package pl.valritix.fishapp.view.fragment.catches;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.CommentAdapter;
import pl.valritix.fishapp.adapter.listeners.CommentAddListener;
import pl.valritix.fishapp.adapter.listeners.CommentDeleteListener;
import pl.valritix.fishapp.databinding.FragmentCommentsBinding;
import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.Comment;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.CommentsResponse;
import pl.valritix.fishapp.entity.LikeListResponse;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.SmallProfileExtended;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.component.ExpandedListView;
import pl.valritix.fishapp.view.component.MLRoundedImageView;
import pl.valritix.fishapp.view.component.models.SimpleBarViewModel;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.CommentsViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchCommentFragment extends AbstractFragment implements CommentAddListener, CommentDeleteListener {

    /**
     * Bundle keys written by all three createNewBundle overloads and read in onCreateView;
     * ARG_CATCH_ID carries a note's uuid just as well as a catch's.
     */
    private static final String ARG_CATCH_ID = "catch_id";
    private static final String ARG_CATCH_OWNER_ID = "catch_owner_id";
    private static final String ARG_LIKES_COUNT = "likes_count";

    private String catchUuid;
    private String catchOwnerUuid;
    private int likesCount;

    /**
     * True until the first onCreateView starts the comments download. When the view is recreated
     * for the same fragment instance, the comments already held are shown again through
     * refreshList instead of being fetched anew.
     */
    private boolean firstEntry = true;

    /**
     * The list handed to every CommentAdapter this fragment builds, so removals and additions made
     * here are what refreshList shows. It stays null until a download returns a list or the first
     * comment is posted.
     */
    private List<Comment> comments;
    /**
     * The comment most recently built by the send button, kept so that the response callback and
     * onCommentAdded can append that exact object to comments.
     */
    private Comment comment;

    @BindView(R.id.fragment_comments_likelist_text)
    protected TextView likeTextView;
    @BindView(R.id.comment_button)
    protected ImageView commentButton;
    @BindView(R.id.comment_edit)
    protected EditText commentEdit;
    @BindView(R.id.comment_user_imageview)
    protected MLRoundedImageView userImage;
    @BindView(R.id.comment_list_view)
    protected ExpandedListView listView;

    private MaterialDialog materialDialog;

    /**
     * Sets the toolbar type and the title resource that the base fragment uses, before any view
     * exists.
     */
    public CatchCommentFragment() {
        super();
        this.toolbarType = ToolbarType.BACK_AND_BELL;
        this.titleStringId = R.string.comments;
    }

    /**
     * Packs a catch's uuid, owner uuid and like count under the keys that onCreateView reads.
     */
    public static Bundle createNewBundle(Catch aCatch) {
        Bundle args = new Bundle();
        args.putString(ARG_CATCH_ID, aCatch.getUuid());
        args.putString(ARG_CATCH_OWNER_ID, aCatch.getUserUuid());
        args.putInt(ARG_LIKES_COUNT, aCatch.getLikesCount());
        return args;
    }

    /**
     * Uses the same keys as the catch version, so the screen handles a note by its uuid exactly as
     * it handles a catch.
     */
    public static Bundle createNewBundle(Note note) {
        Bundle args = new Bundle();
        args.putString(ARG_CATCH_ID, note.getUuid());
        args.putInt(ARG_LIKES_COUNT, note.getLikesCount());
        args.putString(ARG_CATCH_OWNER_ID, note.getUserUuid());
        return args;
    }

    public static Bundle createNewBundle(CatchNote note) {
        Bundle args = new Bundle();
        args.putString(ARG_CATCH_ID, note.getUuid());
        args.putInt(ARG_LIKES_COUNT, note.getLikesCount());
        args.putString(ARG_CATCH_OWNER_ID, note.getUserUuid());
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The arguments are read on every view creation. With no bundle the fields keep their
        // earlier values, and likesCount stays 0 on first use, so no like label is set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            catchUuid = bundle.getString(ARG_CATCH_ID);
            likesCount = bundle.getInt(ARG_LIKES_COUNT, 0);
            catchOwnerUuid = bundle.getString(ARG_CATCH_OWNER_ID);
        }

        FragmentCommentsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comments, container, false);
        View rootView = binding.getRoot();

        // Tapping the like text fetches the like list for catchUuid. A null or empty list keeps
        // the user on this screen; otherwise the profiles are bundled and passed on to
        // CatchLikesFragment.
        View.OnClickListener likeListListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RestClient.getClient()
                        .getLikeList(catchUuid)
                        .enqueue(new Callback<LikeListResponse>() {
                            @Override
                            public void onResponse(Call<LikeListResponse> call, Response<LikeListResponse> response) {
                                if (response.isSuccessful()) {
                                    List<SmallProfileExtended> like = response.body().getLikes();
                                    if (like == null || like.isEmpty())
                                        return;
                                    Bundle args = CatchLikesFragment.createNewBundle(like);
                                    // The response can arrive after the view is gone, and
                                    // findNavController needs a view, so navigation is skipped in
                                    // that case.
                                    if (getView() != null) {
                                        Navigation.findNavController(getView())
                                                .navigate(R.id.action_to_catchLikesFragment, args);
                                    }
                                } else {
                                    // A non-success HTTP status goes to onFailure with a blank
                                    // Throwable, so both failure paths show the same error
                                    // message.
                                    onFailure(call, new Throwable());
                                }
                            }

                            @Override
                            public void onFailure(Call<LikeListResponse> call, Throwable t) {
                                t.printStackTrace();
                                // getString needs an attached activity, so the message is dropped
                                // once the fragment has left it.
                                if (getActivity() != null) {
                                    showErrorMessage(getString(R.string.error_while_loading_likes));
                                }
                            }
                        });
            }
        };

        CommentsViewModel commentsViewModel = new CommentsViewModel(likeListListener);
        SimpleBarViewModel simpleBarViewModel = new SimpleBarViewModel(R.string.comments);
        binding.setCommentsViewModel(commentsViewModel);
        binding.setSimpleBarViewModel(simpleBarViewModel);

        // ButterKnife fills the @BindView fields only here, so the click listener on commentButton
        // must be attached after this call. The unbinder is kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, rootView);
        commentButton.setOnClickListener(commentBtnListener);

        // Loads the signed-in user's own photo next to the comment input.
        Profile profile = LoginService.getProfile();
        String myPhoto = profile.getPhoto();
        ImageUtil.syncImage(profile.getUuid(), myPhoto, userImage, null);

        // Exactly 1 like uses the singular string. For example, 5 likes gives "5 " followed by the
        // plural string. A count of 0 or less leaves the layout's own text.
        if (likesCount == 1) {
            String appendedString;
            appendedString = getString(R.string.comments_1_user_likes);
            likeTextView.setText(appendedString);
        } else if (likesCount > 1) {
            String appendedString;
            appendedString = this.likesCount + " " + getString(R.string.comments_many_user_like);
            likeTextView.setText(appendedString);
        }

        // The first view creation downloads the comments asynchronously. Later ones rebuild the
        // adapter at once from the comments already held.
        if (firstEntry) {
            RestClient.getClient().getComments(catchUuid).enqueue(listCommentCallback);
            firstEntry = false;
        } else {
            refreshList();
        }
        return rootView;
    }

    /**
     * Builds a new CommentAdapter on every call rather than updating an existing one. The flag is
     * true only when the signed-in profile's uuid equals catchOwnerUuid, and the fragment passes
     * itself as the adapter's listener.
     */
    private void refreshList() {
        boolean ownComments = LoginService.getProfile() != null
                && LoginService.getProfile().getUuid().equals(catchOwnerUuid);
        CommentAdapter adapter = new CommentAdapter(
                getActivity(),
                comments,
                ownComments,
                catchUuid,
                this);
        listView.setAdapter(adapter);
    }

    /**
     * A successful body's list replaces comments. A null or empty list leaves the list view as it
     * was, and a non-success status is sent to onFailure. Exceptions thrown while handling the
     * body are caught and printed, so the callback does not crash the app.
     */
    private Callback<CommentsResponse> listCommentCallback = new Callback<CommentsResponse>() {
        @Override
        public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
            try {
                if (response.isSuccessful()) {
                    comments = response.body().getComments();
                    if (comments == null || comments.isEmpty()) {
                        // niczego nie robimy
                    } else {
                        refreshList();
                    }
                } else {
                    onFailure(call, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<CommentsResponse> call, Throwable t) {
            // The message is shown only while the fragment is attached, because getString needs
            // the activity.
            if (getActivity() != null) {
                getCommandListener().showInfoMessage(getString(R.string.error_comments_download));
            }
        }
    };

    /**
     * Rejects empty text with an inline error on the input. Any other text becomes a new Comment
     * that is sent for catchUuid; the input is cleared and the list updated only on success.
     */
    private View.OnClickListener commentBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (commentEdit == null)
                return;

            String comment = commentEdit.getText().toString();

            if (comment.isEmpty())
                commentEdit.setError(getString(R.string.comment_cannot_be_empty));
            else {

                Profile userProfile = LoginService.getProfile();
                CatchCommentFragment.this.comment = new Comment(comment);

                Call<CommentInfo> call = RestClient
                        .getClient()
                        .putComment(catchUuid, CatchCommentFragment.this.comment);

                // The author's name, photo, club and uuid are filled in locally. This lets the
                // comment appended after success display like one that was downloaded.
                CatchCommentFragment.this.comment.setFirstName(userProfile.getFirstName());
                CatchCommentFragment.this.comment.setSurname(userProfile.getSurname());
                CatchCommentFragment.this.comment.setPhoto(userProfile.getPhoto());
                CatchCommentFragment.this.comment.setClub(UserInfo.createTeamName(userProfile.getTeam(), userProfile.getFavouriteMethodId()));
                CatchCommentFragment.this.comment.setUserUuid(userProfile.getUuid());

                call.enqueue(new Callback<CommentInfo>() {
                    @Override
                    public void onResponse(Call<CommentInfo> call, Response<CommentInfo> response) {
                        // isDetached() stays false once the screen is popped, so isAdded() is
                        // checked. The view is checked below before the bound fields, which unbind
                        // may already have cleared, are used.
                        if (isAdded()) {
                            if (response.isSuccessful()) {
                                Toast.makeText(
                                        CatchCommentFragment.this.getActivity(),
                                        CatchCommentFragment.this.getString(R.string.success_comment),
                                        Toast.LENGTH_SHORT).show();
                                // comments is still null when the download returned nothing, so
                                // the first posted comment starts a new list.
                                if (comments == null)
                                    comments = new ArrayList<>();
                                comments.add(CatchCommentFragment.this.comment);
                                // The bound fields exist only while the view does; the comment is
                                // added to the list even when they don't, so a recreated view
                                // shows it.
                                if (getView() != null) {
                                    commentEdit.setText("");
                                    refreshList();
                                    getCommandListener().hideKeyboard();
                                }
                                // The returned CommentInfo and the catch uuid go to the ActivityVM
                                // taken from MainActivity's ViewModel store, not from this
                                // fragment's store. This step is skipped when the body is null.
                                CommentInfo info = response.body();
                                if (info != null) {
                                    ActivityVM activityVM = ViewModelProviders
                                            .of(MainActivity.getInstance())
                                            .get(ActivityVM.class);
                                    activityVM.add(info, catchUuid);
                                }
                            } else {
                                Toast.makeText(
                                        CatchCommentFragment.this.getActivity(),
                                        CatchCommentFragment.this.getString(R.string.error_add_comment),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentInfo> call, Throwable t) {
                        // Failure is reported only while the fragment is added, because the toast
                        // needs the activity and its strings.
                        if (isAdded()) {
                            Toast.makeText(
                                    CatchCommentFragment.this.getActivity(),
                                    CatchCommentFragment.this.getString(R.string.error_add_comment),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    };

    /**
     * Called by the adapter with a row index. A null list or an index at or past the end is
     * ignored; otherwise the row is removed and the adapter rebuilt.
     */
    @Override
    public void onCommentDeleted(int position) {
        if (comments != null && comments.size() > position) {
            comments.remove(position);
            refreshList();
        }
    }

    /**
     * Appends the most recently posted comment again and redraws the list. Nothing happens before
     * any comment has been posted.
     */
    @Override
    public void onCommentAdded() {
        if (comment != null) {
            comments.add(comment);
            refreshList();
        }
    }
}
