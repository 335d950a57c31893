/*
 * Observable model for one entry in a list of catch notes, built from a CatchNote plus optional
 * like and comment info. The constructor decides from the note's type whether it is a catch, and
 * only catches get length, weight, their unit labels and ranking values; for other types those
 * getters return null or zero. Location, bait, equipment, YouTube and last-comment flags are fixed
 * at construction. The photo, progress, details, follow button and fish name change later through
 * setters that notify bound views, and click methods forward to listeners, ignoring clicks while a
 * listener is null.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.Bindable;
import android.view.View;

import pl.valritix.fishapp.entity.CatchNote;
import pl.valritix.fishapp.entity.CommentInfo;
import pl.valritix.fishapp.entity.LikeInfo;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.view.component.models.UserInfo;

public class ItemCatchModel extends CatchModelBase {

    private boolean isCatch;
    private String catchPhotoUrl;
    private int type;
    private View.OnClickListener onLocationClickedListener;
    private boolean showDetails;
    private boolean showImageLoadProgress;
    private boolean isLastComment;
    private boolean showFollowButton;
    public int getCatchRankingImage() {
        return catchRankingImage;
    }
    public String getRankingPoints() {
        return rankingPoints;
    }
    /**
     * Ranking image id stays 0 and points stay null unless the note is a catch.
     */
    private int catchRankingImage;
    private String rankingPoints;
    @Bindable
    private String fishName;

    private UserInfo userInfo;
    private String length;
    private String lengthUnit;
    private String weight;
    private String weightUnit;
    private boolean showLocation;
    /**
     * These final flags are computed once at the end of the constructor and are false for a null
     * item.
     */
    private final boolean showBait;
    private final boolean showEquipment;

    public String getFishName() {
        return fishName;
    }

    public String getWeight() {
        return weight;
    }
    public String getWeightUnit() {
        return weightUnit;
    }

    public String getLength() {
        return length;
    }

    public String getLengthUnit() {
        return lengthUnit;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public boolean isShowBait() {
        return showBait;
    }

    public boolean isShowEquipment() {
        return showEquipment;
    }


    private String description;

    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
        notifyPropertyChanged(108);
    }

    public View.OnClickListener getOnLocationClickedListener() {
        return onLocationClickedListener;
    }

    public int getType() {
        return type;
    }
    public String getDescription() {
        return description;
    }

    /**
     * Sends no change notice, so a view already showing this item sees the new value only when it
     * rebinds.
     */
    public void setLastComment(boolean isLastComment) {
        this.isLastComment = isLastComment;
    }
    public void setOnMenuClickedListener(View.OnClickListener onMenuClickedListener) {
        this.onMenuClickedListener = onMenuClickedListener;
    }

    public void setOnFollowClickedListener(View.OnClickListener onFollowClickedListener) {
        this.onFollowClickedListener = onFollowClickedListener;
    }

    public boolean isShowYoutube() {
        return showYoutube;
    }

    private View.OnClickListener onFollowClickedListener;

    private View.OnClickListener onMenuClickedListener;

    /**
     * A null item gives type 0 and skips all entity copying, so only the listeners, the starting
     * states and the final flags are set. Whether type 0 counts as a catch depends on how it
     * compares with CatchNote.TYPE_CATCH.
     */
    ItemCatchModel(CatchNote item, View.OnClickListener onCommentClickedListener, View.OnClickListener onLocationClickedListener, CommentInfo commentInfo, LikeInfo likeInfo, View.OnClickListener onShareClickedListener) {
        super(onCommentClickedListener);
        this.type = (item != null ? item.getType() : 0);
        this.isCatch = isCatch(type);
        this.onLocationClickedListener = onLocationClickedListener;
        this.showDetails = false;
        this.showImageLoadProgress = true;
        if (item != null) {
            SmallProfile smallProfile = item.getProfile();
            if (smallProfile != null)
                this.userInfo = UserInfo.build(smallProfile);


            // Value and unit label are stored separately, both in the user's current units as
            // reported by UnitUtil.
            if (isCatch)
            {
                length = UnitUtil.getLengthInUserUnit(item.getLength());
                lengthUnit = UnitUtil.getCurrentLengthLabel();
                weight = UnitUtil.getWeightInUserUnit(item.getWeight());
                weightUnit = UnitUtil.getCurrentWeightLabel();
                catchRankingImage = item.getRankDrawableId();
                // A missing ranking shows as "0" rather than null; for example, a ranking of 12
                // gives "12".
                rankingPoints = item.getRanking() != null ? String.valueOf(item.getRanking()) : "0";
            }

            this.showLocation = item.getCoords() != null;

            // LikeInfo, when given, takes precedence over the counts stored on the note. For
            // example, a note holding 3 likes with LikeInfo holding 4 shows 4; the comment info
            // below works the same way.
            if (likeInfo != null)
                setLike(likeInfo.getLikesCount(), likeInfo.getIsLiked());
            else
                setLike(item.getLikesCount(), item.getIsLiked());
            if (commentInfo != null)
                setComment(commentInfo.getCommentsCount(), commentInfo.getIsCommented());
            else
                setComment(item.getCommentsCount(), item.getIsCommented());
            this.description = item.getDescription();
            // True when the note carries any last comment at all.
            this.isLastComment = item.getLastComment() != null;
        } else {
            this.isLastComment = false;
        }
        // Computed outside the null check, so a null item gives false for bait, equipment and
        // YouTube.
        this.showBait = item != null && item.isBait();
        this.showEquipment = item != null && item.isEquipment();
        this.showYoutube = item != null && item.isYoutube();
        this.onShareClickedListener = onShareClickedListener;
    }
    private boolean showYoutube;

    private boolean isCatch(int type) {
        return type == CatchNote.TYPE_CATCH;
    }

    @Bindable
    public String getCatchPhotoUrl() {
        return catchPhotoUrl;
    }

    public void setCatchPhotoUrl(String catchPhotoUrl) {
        this.catchPhotoUrl = catchPhotoUrl;
        notifyPropertyChanged(11);
    }

    @Bindable
    public boolean getShowImageLoadProgress() {
        return showImageLoadProgress;
    }

    public void setShowImageLoadProgress(boolean showImageLoadProgress) {
        this.showImageLoadProgress = showImageLoadProgress;
        notifyPropertyChanged(154);
    }

    @Bindable
    public boolean getShowDetails() {
        return showDetails;
    }

    /**
     * Toggles the details each time. The first tap shows them, because showDetails starts false,
     * and the second tap hides them.
     */
    public void onClickPhoto(View view) {
        showDetails = !showDetails;
        notifyPropertyChanged(87);
    }

    private View.OnClickListener onClickDetails;

    public void onClickDetails(View view) {
        if (onClickDetails != null)
            onClickDetails.onClick(view);
    }

    public void setOnClickDetails(View.OnClickListener onClickDetails) {
        this.onClickDetails = onClickDetails;
    }

    public void onClickLocation(View view) {
        if (onLocationClickedListener != null)
            onLocationClickedListener.onClick(view);
    }

    public void onClickShare(View view) {
        if (onShareClickedListener != null)
            onShareClickedListener.onClick(view);
    }

    private final View.OnClickListener onShareClickedListener;

    public boolean getIsCatch() {
        return isCatch;
    }

    /**
     * Notifies only the fish name. Unlike CatchViewModel, no combined name-and-sizes text is built
     * here.
     */
    public void setFishName(String fishName) {
        this.fishName = fishName;
        notifyPropertyChanged(39);
    }

    public boolean getIsLastComment() { return isLastComment; }

    public void onClickMenu(View view) {
        if (onMenuClickedListener != null)
            onMenuClickedListener.onClick(view);
    }

    public void onClickFollow(View view) {
        if (onFollowClickedListener != null)
            onFollowClickedListener.onClick(view);
    }

    @Bindable
    public boolean getShowFollowButton() {
        return showFollowButton;
    }
}
