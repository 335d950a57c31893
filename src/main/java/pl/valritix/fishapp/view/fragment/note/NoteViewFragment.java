/*
 * Builds the note screen from the Note in the arguments. onCreateView inflates the data-bound
 * layout and creates two models: a NoteViewModel for the photo, likes and comments, and a
 * NoteViewMenuModel for the author line and toolbar buttons. Like results and comment state go
 * through the activity-scoped ActivityVM, which outlives this fragment. Network calls are
 * asynchronous: likes and deletion use Retrofit callbacks, and the photo uses an RxJava Single
 * that is observed on the main thread. Edit hands a NoteCreationModel to the note creation steps,
 * and a successful delete returns to the feed with a flag set to clean its note list.
 */
package pl.valritix.fishapp.view.fragment.note;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.listeners.CatchLikeCallbacks;
import pl.valritix.fishapp.databinding.FragmentNoteViewBinding;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.NewNote;
import pl.valritix.fishapp.entity.Note;
import pl.valritix.fishapp.entity.Profile;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.enums.ToolbarType;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.ImageUtil;
import pl.valritix.fishapp.util.MaterialDesignUtil;
import pl.valritix.fishapp.util.ShareUtil;
import pl.valritix.fishapp.util.services.LoginService;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.component.models.UserInfo;
import pl.valritix.fishapp.view.fragment.AbstractFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchCommentFragment;
import pl.valritix.fishapp.view.fragment.note.create.NoteCreateAbstractFragment;
import pl.valritix.fishapp.view.fragment.note.create.models.NoteCreationModel;
import pl.valritix.fishapp.view.fragment.note.models.NoteViewMenuModel;
import pl.valritix.fishapp.view.fragment.note.models.NoteViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen showing one post (note): photo, author, description and an optional YouTube clip, plus
 * like, comment, share, edit, delete and report actions, as the catch view does for a catch. The
 * note comes from the fragment arguments.
 */
public class NoteViewFragment extends AbstractFragment {
    /**
     * The key shared by createNewBundle and onCreateView. The note is stored with putSerializable,
     * so Note must be Serializable.
     */
    private static final String ARG_NOTE = "note";
    private static final String TAG = "skill-NoteViewF";
    /**
     * The option ids of the catch view menu arrays, which this menu shares.
     */
    private final int OPTION_EDIT = 0;
    private final int OPTION_SHARE = 1;
    private final int OPTION_REMOVE = 2;
    private final int OPTION_REPORT = 3;
    /**
     * The listeners below read this field when they run, not when they are set up. Each tap
     * therefore acts on the note held at that moment.
     */
    private Note note;
    private NoteViewModel noteViewModel;
    /**
     * Stays true only for the first view this instance creates. Later views rebuild from the same
     * Note object, whose comment figures can be older than the ones in ActivityVM.
     */
    private boolean isFirstStart = true;

    /**
     * The toolbar type is fixed at construction, before any view exists.
     */
    public NoteViewFragment() {
        this.toolbarType = ToolbarType.CATCH_SHARE;
    }

    /**
     * Builds the only argument this screen reads. A bundle without it gives an empty screen.
     */
    public static Bundle createNewBundle(Note note) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_NOTE, note);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            note = (Note) args.getSerializable(ARG_NOTE);
        }

        FragmentNoteViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_note_view, container, false);
        View view = binding.getRoot();
        // Without a note, no models or listeners are set, so the inflated layout comes back with
        // nothing bound.
        if (note == null) {
            return view;
        }

        // The comment listener reads fragment.note at tap time, so the comment screen always gets
        // the note this fragment currently holds.
        NoteViewFragment fragment = this;
        View.OnClickListener onCommentClickListener = view1 ->
                Navigation.findNavController(view1).navigate(R.id.action_global_catchCommentFragment, CatchCommentFragment.createNewBundle(fragment.note));

        // This is the activity's instance, so like and comment state stored here is shared with
        // the other screens of the same activity.
        ActivityVM activityVM = ViewModelProviders.of(getActivity()).get(ActivityVM.class);
        noteViewModel = new NoteViewModel(note, onCommentClickListener);
        // The tap chooses the call from the note's current isLiked. TRUE sends deleteLike, while
        // null or FALSE sends insertLike. For example, a note with isLiked true and 5 likes sends
        // deleteLike, and a reply of 4 and false then replaces both values on the note.
        noteViewModel.setOnLikeClickedListener(view2 -> {
            if (Boolean.TRUE.equals(note.getIsLiked())) {
                RestClient.getClient().deleteLike(note.getUuid()).enqueue(new CatchLikeCallbacks.DeleteLikeCallback(noteViewModel, getContext(), likeInfo -> {
                    note.setLikesCount(likeInfo.getLikesCount());
                    note.setIsLiked(likeInfo.getIsLiked());
                    // Passes the server's answer to ActivityVM under the note's uuid.
                    activityVM.add(likeInfo, note.getUuid());
                }));
            } else {
                RestClient.getClient().insertLike(note.getUuid()).enqueue(new CatchLikeCallbacks.InsertLikeCallback(noteViewModel, getContext(), likeInfo -> {
                    note.setLikesCount(likeInfo.getLikesCount());
                    note.setIsLiked(likeInfo.getIsLiked());
                    activityVM.add(likeInfo, note.getUuid());
                }));
            }
        });
        // Back from the comment screen the newer comment state in ActivityVM wins.
        if (!isFirstStart) {
            CommentInfo commentInfo = activityVM.getCommentInfo(note.getUuid());
            // When ActivityVM has nothing for this note, the NoteViewModel keeps the counts it
            // built from the note.
            if (commentInfo != null) {
                noteViewModel.setComment(commentInfo.getCommentsCount(), commentInfo.getIsCommented());
            }
        }
        binding.setNoteViewModel(noteViewModel);

        // With no profile, the menu model gets an empty name and a null team name.
        String username = "";
        String teamName = null;
        SmallProfile profile = note.getProfile();
        if (profile != null) {
            username = profile.getFirstName() + " " + profile.getSurname();
            teamName = UserInfo.createTeamName(profile.getTeamName(), profile.getFavouriteMethodId());
        }
        // The menu listener gets the profile logged in at view creation. Logging in or out later
        // does not change which options it offers until the view is rebuilt.
        NoteViewMenuModel menuModel = new NoteViewMenuModel(username, teamName, getReturnOnClickListener(),
                ShareUtil.getShareOnClickListener(note.getUuid(), getActivity()), getMenuOnClickListener(LoginService.getProfile()));
        binding.setNoteViewMenuModel(menuModel);

        // The download starts only when the note has a photo url.
        syncPhoto(note.getPhoto(), noteViewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        AppBarLayout abl = view.findViewById(R.id.app_bar_layout);
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar);
        // Neither the toolbar nor the collapsing layout draws a title of its own. Titles come only
        // from the menu model's showTitles flag.
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        collapsingToolbarLayout.setTitleEnabled(false);
        // The titles show only when the bar is fully collapsed.
        abl.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                menuModel.setShowTitles(verticalOffset + appBarLayout.getTotalScrollRange() == 0));
        // Cleared after the comment check above, so only views this instance creates later use the
        // ActivityVM comment state.
        isFirstStart = false;
        loadYoutubeSection(note);
        return view;
    }

    /**
     * A player is added only for a non-empty youtubeUrl; otherwise the youtube_fragment container
     * stays empty. The player is a child fragment, so it goes away with this fragment.
     */
    private void loadYoutubeSection(Note note) {
        if (!TextUtils.isEmpty(note.getYoutubeUrl())) {
            YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.youtube_fragment, youTubePlayerFragment).commit();
            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                    // A restored player keeps its earlier state, so the note's clip is cued only
                    // on a fresh start.
                    if (!wasRestored) {
                        player.cueVideo(note.getYoutubeUrl());
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                }
            });
        }
    }

    private View.OnClickListener getReturnOnClickListener() {
        return v -> Navigation.findNavController(v).popBackStack();
    }

    /**
     * The author gets edit and delete, anyone else the report option. With no login a click does
     * nothing.
     */
    private View.OnClickListener getMenuOnClickListener(Profile profile) {
        return v -> {
            Activity activity = getActivity();
            if (profile == null) {
                return;
            }
            int arrayResId;
            int intArrayResId;
            // The uuid comparison decides which resource pair is used. In each pair, the items
            // array supplies the labels and the int array supplies the matching ids that the
            // switch below reads, so both arrays must list entries in the same order.
            if (profile.getUuid().equals(note.getUserUuid())) {
                arrayResId = R.array.catch_view_myself_array;
                intArrayResId = R.array.catch_view_myself_int_array;
            } else {
                arrayResId = R.array.catch_view_somebody_array;
                intArrayResId = R.array.catch_view_somebody_int_array;
            }
            new MaterialDialog.Builder(activity)
                    .title(R.string.user_option_title)
                    .items(arrayResId)
                    .itemsIds(intArrayResId)
                    .itemsColor(activity.getResources().getColor(R.color.colorAccent))
                    .negativeText(R.string.dialog_close)
                    .itemsCallback((dialog, view, which, text) -> {
                        // view.getId() is the id given to the row from the int array, not a layout
                        // id. The values in the int arrays must therefore equal the OPTION
                        // constants.
                        switch (view.getId()) {
                            case OPTION_EDIT:
                                Navigation.findNavController(v).navigate(R.id.action_to_noteCreateFirstStepFragment,
                                        NoteCreateAbstractFragment.createNewBundle(createEditModel()));
                                break;
                            case OPTION_REMOVE:
                                // deleteNote runs only from the callback handed to the
                                // confirmation dialog.
                                getCommandListener().showQuestionDialog(R.string.dialog_delete_catch_title, R.string.delete_catch_confirmation, R.string.dialog_button_remove, R.string.dialog_button_cancel, new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        deleteNote();
                                    }
                                });
                                break;
                            case OPTION_REPORT:
                                // The abuse dialog gets the note type, the note uuid and its own
                                // success and error strings.
                                MaterialDesignUtil.showAbuseDialog(activity, Constants.ABUSE_TYPE_NOTE, note.getUuid(), null, R.string.success_report_catch, R.string.error_report_catch);
                                break;
                            case OPTION_SHARE:
                                break;
                        }
                    })
                    .show();
        };
    }

    /**
     * The note creation steps in edit mode, starting from this note with its photo kept.
     */
    private NoteCreationModel createEditModel() {
        // Only the fields listed here travel into the edit; like, comment and profile data stay
        // behind. The uuid and userUuid keep the edit tied to this note and its author.
        NewNote newNote = NewNote.builder()
                .uuid(note.getUuid())
                .userUuid(note.getUserUuid())
                .photo(note.getPhoto())
                .smallPhoto(note.getSmallPhoto())
                .language(note.getLanguage())
                .description(note.getDescription())
                .visibility(note.getVisibility())
                .youtubeUrl(note.getYoutubeUrl())
                .build();
        return NoteCreationModel.builder()
                .note(newNote)
                .isPhotoEdited(false)
                .isEdited(true)
                .build();
    }

    /**
     * A successful HTTP response goes back to the activity feed; an error status or a network
     * failure shows the error.
     */
    private void deleteNote() {
        RestClient.getClient().deleteNote(note.getUuid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The reply can arrive after the user has left. Without an activity or a view
                // there is nothing to show or navigate from, so the reply is dropped.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // Any status outside 200 to 299 counts as a failure, and the screen stays on the
                // note.
                if (!response.isSuccessful()) {
                    showErrorMessage(R.string.error_cannot_complete_post_changes);
                    return;
                }
                // The flag is set before navigating, so it is already in place when the feed
                // appears.
                ViewModelProviders.of(getActivity()).get(ActivityVM.class).setShouldCleanNotesList(true);
                Navigation.findNavController(getView()).navigate(R.id.action_with_clean_to_activityFragment);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // A network failure needs only an attached activity to show the message.
                if (getActivity() == null) {
                    return;
                }
                showErrorMessage(R.string.error_cannot_complete_post_changes);
            }
        });
    }

    /**
     * The sync runs on the io scheduler, and its result arrives on the main thread, where the view
     * model can be changed. A null url starts nothing, a null result leaves the progress state as
     * it is, and errors are only logged.
     */
    private void syncPhoto(String anUrl, NoteViewModel noteViewModel) {
        if (anUrl != null) {
            ImageUtil.syncImageAndNotify(note.getUserUuid(), anUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(String value) {
                    // noteViewModel here is the parameter captured when the sync started.
                    if (value != null && noteViewModel != null) {
                        noteViewModel.setShowImageLoadProgress(false);
                        noteViewModel.setNotePhotoUrl(value);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "photo: " + e.getMessage());
                }
            });
        }
    }

    /**
     * Returns true so AbstractFragment treats this screen's bar as transparent.
     */
    @Override
    protected boolean shouldBarTransparent() {
        return true;
    }
}
