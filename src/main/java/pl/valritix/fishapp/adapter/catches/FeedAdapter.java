/*
 * Feeds a RecyclerView with catch cards, an optional header row at position 0 and, when enabled, a
 * horizontal "people you may know" strip at position 3. getItemViewType returns the raw position,
 * so onCreateViewHolder gets the position as its view type and maps it to a row kind through
 * getPositionType. onBindViewHolder maps the same position to an index in catches through
 * getCatchPosition. Each catch bind builds an ItemCatchModel whose like, follow and menu actions
 * call the REST client and record their results in the activity-scoped ActivityVM, so later binds
 * read the updated state from there. The static text helpers trim the last comment and the
 * description once layout is known.
 */
package pl.valritix.fishapp.adapter.catches;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import okhttp3.ResponseBody;

import pl.valritix.fishapp.R;
import pl.valritix.fishapp.adapter.BannerViewHolder;
import pl.valritix.fishapp.adapter.PeopleMayKnowAdapter;
import pl.valritix.fishapp.adapter.listeners.CatchLikeCallbacks;
import pl.valritix.fishapp.databinding.ItemCatchBinding;
import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.LastComment;
import pl.valritix.fishapp.entity.LikeInfo;
import pl.valritix.fishapp.sync.rest.RestClient;
import pl.valritix.fishapp.util.Constants;
import pl.valritix.fishapp.util.MaterialDesignUtil;
import pl.valritix.fishapp.util.ShareUtil;
import pl.valritix.fishapp.view.CommandListener;
import pl.valritix.fishapp.view.activity.MainActivity;
import pl.valritix.fishapp.view.activity.vm.ActivityVM;
import pl.valritix.fishapp.view.fragment.MapFragment;
import pl.valritix.fishapp.view.fragment.catches.CatchCommentFragment;
import pl.valritix.fishapp.view.fragment.catches.create.models.ItemCatchModel;
import pl.valritix.fishapp.view.fragment.catches.create.models.ViewModelFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter position of the strip. It stays 3 whether or not a header takes position 0, so with
     * a header only two catches come before it.
     */
    private static final int PEAOPLE_MAY_YOU_KNOW_POSITION = 3;

    private enum FieldType {
        CATCH,
        FRIEND_PROPOSAL,
        FIRST_ELEMENT
    }

    /**
     * Its indices are adapter positions minus the header and strip rows; getCatchPosition does the
     * mapping.
     */
    private List<CatchNote> catches;
    private CommandListener commandListener;
    private final boolean showFriendsProposal;
    /**
     * When true, position 0 is a header row whose holder comes from firstElement.
     */
    private final boolean isFirstElement;
    private FirstElement firstElement;
    private final Context context;
    /**
     * Turns on the follow button for cards; each card still hides it once its author is known.
     */
    final boolean showFollowButton;

    /**
     * Supplies the header holder. onBindViewHolder never binds the header, so any content must be
     * set when the holder is created.
     */
    public interface FirstElement {
        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);
    }

    public FeedAdapter(List<CatchNote> catches, CommandListener commandListener, boolean showFriendsProposal, boolean isFirstElement, Context context) {
        this(catches, commandListener, showFriendsProposal, isFirstElement, context, false);
    }

    public FeedAdapter(List<CatchNote> catches, CommandListener commandListener, boolean showFriendsProposal, boolean isFirstElement, Context context, boolean showFollowButton) {
        this.context = context;
        this.catches = catches;
        this.commandListener = commandListener;
        this.showFriendsProposal = showFriendsProposal;
        this.isFirstElement = isFirstElement;
        // Ids come from getItemId, which returns the position itself.
        this.setHasStableIds(true);
        this.showFollowButton = showFollowButton;
    }

    public FirstElement getFirstElement() {
        return firstElement;
    }

    public void setFirstElement(FirstElement firstElement) {
        this.firstElement = firstElement;
    }

    /**
     * The header check comes first, so with isFirstElement position 0 is never a catch. Example:
     * with a header and the strip, 0 is FIRST_ELEMENT, 3 is FRIEND_PROPOSAL, and 1, 2, 4 and later
     * positions are CATCH.
     */
    public FieldType getPositionType(int position) {
        if (position == 0 && isFirstElement) {
            return FieldType.FIRST_ELEMENT;
        } else {
            return showFriendsProposal && position == PEAOPLE_MAY_YOU_KNOW_POSITION ? FieldType.FRIEND_PROPOSAL : FieldType.CATCH;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the adapter position (see getItemViewType), so the row kind is worked out
        // again from that position.
        FieldType recyclerViewFieldType = getPositionType(viewType);
        if (FieldType.FRIEND_PROPOSAL.equals(recyclerViewFieldType)) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_people_may_know, parent, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false);

            RecyclerView recyclerView = itemView.findViewById(R.id.people_may_know_recycler_view);
            recyclerView.setLayoutManager(layoutManager);
            PeopleMayKnowAdapter adapter = new PeopleMayKnowAdapter(itemView, context);
            // Proposals are requested as soon as the strip is created, because onBindViewHolder
            // returns early for the strip and never reaches it again.
            adapter.getFriendProposals();
            recyclerView.setAdapter(adapter);
            return new BannerViewHolder(itemView);
        } else if(FieldType.CATCH.equals(recyclerViewFieldType)) {
            ItemCatchBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_catch, parent, false);
            View itemView = binding.getRoot();
            return new FeedViewHolder(itemView, binding);
        } else {
            if (FieldType.FIRST_ELEMENT.equals(recyclerViewFieldType)) {
                // With no FirstElement set, the holder returned is null, so setFirstElement has to
                // be called before a header row is laid out.
                if (firstElement != null) {
                    return firstElement.onCreateViewHolder(parent);
                }
                return null;
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_banner_holder, parent, false);
        return new BannerViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header and strip rows get all their content at creation, so binding leaves them as they
        // are.
        if (FieldType.FRIEND_PROPOSAL.equals(getPositionType(position)) || FieldType.FIRST_ELEMENT.equals(getPositionType(position))) {
            return;
        }
        if (FieldType.CATCH.equals(getPositionType(position))) {

            // Example: with a header and the strip, position 4 reads catches.get(2).
            final CatchNote aCatch = catches.get(getCatchPosition(position));
            FeedViewHolder feedHolder = (FeedViewHolder) holder;
            View.OnClickListener clickDetails = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(v).navigate(R.id.action_global_catchCommentFragment,
                            CatchCommentFragment.createNewBundle(aCatch));
                }
            };
            View.OnClickListener clickMap = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A catch without coordinates ignores the tap.
                    if (aCatch.getCoords() != null) {
                        Navigation.findNavController(v).navigate(R.id.action_global_mapFragment, MapFragment.createNewBundle(aCatch));
                    }
                }
            };
            ActivityVM activityVM;
            // Taken from the activity rather than the adapter, so like, comment and known-contact
            // state outlives rebinds and is shared with everything else that uses this activity's
            // ActivityVM.
            activityVM  = ViewModelProviders.of(MainActivity.getInstance()).get(ActivityVM.class);
            ItemCatchModel itemCatchModel = ViewModelFactory.createItemCatchModel(aCatch,
                    clickDetails, clickMap, activityVM.getCommentInfo(aCatch.getUuid()),
                    activityVM.getLikeInfo(aCatch.getUuid()),
                    ShareUtil.getShareOnClickListener(aCatch.getUuid(), MainActivity.getInstance()));
            FeedAdapter adapter = this;
            // The catch's current isLiked flag picks the request: a liked catch sends deleteLike,
            // any other sends insertLike. On success the returned LikeInfo is copied into the
            // catch and stored in ActivityVM under the catch uuid, where the next bind reads it
            // through getLikeInfo.
            itemCatchModel.setOnLikeClickedListener((view) -> {
                    if (aCatch.getIsLiked()) {
                        RestClient.getClient().deleteLike(aCatch.getUuid()).enqueue(new CatchLikeCallbacks.DeleteLikeCallback(itemCatchModel, adapter.context, (LikeInfo likeInfo) -> {
                                aCatch.setLikesCount(likeInfo.getLikesCount());
                                aCatch.setIsLiked(likeInfo.getIsLiked());
                                activityVM.add(likeInfo, aCatch.getUuid());
                        }));
                    } else {
                        RestClient.getClient().insertLike(aCatch.getUuid()).enqueue(new CatchLikeCallbacks.InsertLikeCallback(itemCatchModel, adapter.context, (LikeInfo likeInfo) -> {
                                aCatch.setLikesCount(likeInfo.getLikesCount());
                                aCatch.setIsLiked(likeInfo.getIsLiked());
                                activityVM.add(likeInfo, aCatch.getUuid());
                        }));

                }
            });
            // Item ids come from catch_item_options_int_array, and the switch reads them back as
            // the clicked view's id. Id 0 opens the abuse report dialog for this catch, id 1
            // copies the catch's share link to the clipboard, and any other id does nothing.
            itemCatchModel.setOnMenuClickedListener((view) -> {
                        new MaterialDialog.Builder(view.getContext())
                                .title(R.string.user_option_title)
                                .items(R.array.catch_item_options)
                                .itemsIds(R.array.catch_item_options_int_array)
                                .itemsColor(view.getContext().getResources().getColor(R.color.colorAccent))
                                .negativeText(R.string.dialog_close)
                                .itemsCallback((dialog, v2, position2, text) -> {
                                            switch (v2.getId()) {
                                                case 0:
                                                    MaterialDesignUtil.showAbuseDialog(MainActivity.getInstance(), Constants.ABUSE_TYPE_CATCH, aCatch.getUuid(), null, R.string.success_report_catch, R.string.error_report_catch);
                                                    break;
                                                case 1:
                                                    ClipboardManager clipboard = (ClipboardManager) MainActivity.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData clip = ClipData.newPlainText("link", ShareUtil.getLink(aCatch.getUuid()));

                                                    clipboard.setPrimaryClip(clip);
                                                    break;
                                            }
                                        }
                                ).show();
                    });
            // The button shows only when the adapter enables it, the catch is not a known contact,
            // and ActivityVM has not recorded the catch uuid as known. The ActivityVM check keeps
            // the button hidden on rebinds after a follow.
            boolean followButton = showFollowButton && !aCatch.isKnownContact() && !activityVM.isKnown(aCatch.getUuid());
            itemCatchModel.setShowFollowButton(followButton);
            itemCatchModel.setOnFollowClickedListener((view) -> {
                // Nothing is sent for a catch without a profile.
                if (aCatch.getProfile() != null) {
                    RestClient.getClient().followUser(aCatch.getProfile().getUuid()).enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Only HTTP 201 counts as success. The catch and ActivityVM are both
                            // marked before the flag is recomputed, which makes it false and hides
                            // the button. Any other status, or a transport failure, shows a
                            // generic error.
                            if(response.code() == 201) {
                                aCatch.setKnownContact(true);
                                activityVM.addToKnown(aCatch.getUuid());
                                itemCatchModel.setShowFollowButton(showFollowButton && !aCatch.isKnownContact() && !activityVM.isKnown(aCatch.getUuid()));
                            } else {
                                MainActivity.showErrorMessage(view.getContext(), R.string.message_error_sending_query);
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            MainActivity.showErrorMessage(view.getContext(), R.string.message_error_sending_query);
                        }
                    });
                }
            });
            // configureForItem fills in more of the model (details listener, photo, species name),
            // and bind then hands the model to the layout.
            feedHolder.configureForItem(aCatch, commandListener, itemCatchModel);
            feedHolder.bind(itemCatchModel);
            TextView lastComment = feedHolder.getLastComment();
            LastComment commentObject = aCatch.getLastComment();
            if (lastComment != null && commentObject != null) {
                String comment = commentObject.getText();
                // Example: author "Ann" and text "Nice fish" give "Ann: Nice fish" with the first
                // 5 characters bold. commentAuthor's length is passed on so the bold prefix can be
                // applied again after trimming.
                String commentAuthor = commentObject.getAuthorName() + ": ";
                String capitalizedAuthorString = commentObject.getAuthorName() + ": ";
                Spannable spanAuthor = new SpannableString(capitalizedAuthorString + comment);
                spanAuthor.setSpan(new StyleSpan(Typeface.BOLD), 0, capitalizedAuthorString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                lastComment.setText(spanAuthor);
                makeTextViewResizable(lastComment, "...", commentAuthor, clickDetails);
            }

            TextView description = feedHolder.getDescription();
            String descriptionText = aCatch.getDescription();
            if (descriptionText != null) {
                description.setText(descriptionText);
                // The description is cut to four lines with no clickable part.
                makeTextViewWithDot(description, "...");
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * A row is added for the strip only when there are at least 3 catches, and another for the
     * header. Example: 5 catches with both rows give 7; 2 catches with the strip enabled and no
     * header give 2.
     */
    @Override
    public int getItemCount() {
        int size = catches.size();
        if (showFriendsProposal && size >= 3) {
            size += 1;
        }
        if (isFirstElement) {
            size += 1;
        }
        return size;
    }

    /**
     * Turns an adapter position into a catches index. Without a header: 0,1,2 stay the same, 3 is
     * the strip, and 4 maps to 3. With a header, 1 and 2 map to 0 and 1, 3 is the strip, and 4
     * maps to 2.
     */
    private int getCatchPosition(int position) {
        // The strip is taken out first, using the raw position, because its slot is fixed at
        // adapter position 3 with the header counted in.
        if (position > 3 && showFriendsProposal) {
            position--;
        }

        if (isFirstElement) {
            if (position > 0) {
                position--;
            }
        }
        return position;
    }

    /**
     * Only swaps the list. Nothing is notified here, so the caller has to notify the adapter for
     * rows to change.
     */
    public void setCatches(List<CatchNote> catches) {
        this.catches = catches;
    }

    /**
     * Trims only after layout, because line breaks are known only then, and adds a clickable
     * expandText that runs onClickComment.
     */
    public static void makeTextViewResizable(final TextView tv, final String expandText, final String authorText, View.OnClickListener onClickComment) {
        // The tag keeps the first text this view was given; later calls leave it as it is.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removed first so the trimming runs once per call, and the relayout caused by
                // setText does not run it again.
                obs.removeGlobalOnLayoutListener(this);
                if (tv.getLineCount() >= 2) {
                    int lineEndIndex = tv.getLayout().getLineEnd(1);
                    // Example: with "..." and a second line ending at index 60, the first 58
                    // characters are kept and " ..." is appended. A text that fills exactly two
                    // lines is trimmed too.
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    // LinkMovementMethod lets the ClickableSpan on the expand text receive taps.
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    // The comment is kept as plain text, so characters such as '<' or '&' are shown
                    // as written.
                    tv.setText(
                            addClickablePartTextViewResizable(new SpannableString(tv.getText()), expandText,
                                    true, authorText.length(), onClickComment), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Same trimming as makeTextViewResizable, but at four lines. A fourth line ending at index 200
     * keeps 198 characters plus " ...", with no link and no bold.
     */
    public static void makeTextViewWithDot(final TextView tv, final String expandText) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (tv.getLineCount() >= 4) {
                    int lineEndIndex = tv.getLayout().getLineEnd(3);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                }
            }
        });
    }

    /**
     * Returns a copy of strSpanned with a clickable span over the first occurrence of
     * spanableText, so a "..." earlier in the comment would carry the link. The bold 0..index span
     * is applied only when spanableText is found, and a null onClickComment makes taps do nothing.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final String spanableText, final boolean viewMore, final int index, final View.OnClickListener onClickComment) {

        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    if (onClickComment != null) {
                        onClickComment.onClick(widget);
                    }
                }
                // The link is drawn without underline, in a fixed dark grey and bold.
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#4b4b4b"));
                    ds.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }, (str.indexOf(spanableText)), str.indexOf(spanableText) + spanableText.length(), 0);
            // index is the length of the author prefix, which has to stay within the text after
            // trimming.
            ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, index , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;

    }

    /**
     * The stable id equals the position, so an item's id changes when rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, which lets onCreateViewHolder recover the position. As a
     * result, a holder is only reused for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
