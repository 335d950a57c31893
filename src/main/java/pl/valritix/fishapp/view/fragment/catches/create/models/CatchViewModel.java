/*
 * Observable view model for showing one catch. The constructor copies display values from a Catch
 * entity, and the owner later fills in the rod, line, reel, bait, fish name, method and photo
 * through the update and set methods, each of which raises change notices so bound views refresh.
 * Visibility getters such as getShowRod or getShowEquipment are not stored as flags; they are
 * computed on each read from the latest strings, so they always match the last update. Click
 * handlers forward to listeners set after construction and ignore clicks while a listener is null.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import pl.valritix.fishapp.entity.Catch;
import pl.valritix.fishapp.entity.SmallProfile;
import pl.valritix.fishapp.util.UnitUtil;
import pl.valritix.fishapp.view.component.models.UserInfo;

public class CatchViewModel extends CatchModelBase {

    private String catchPhotoUrl;
    private boolean showImageLoadProgress;

    /**
     * True when the catch had coordinates. It is set once in the constructor and stays false for a
     * null item.
     */
    private boolean isLocation;

    public boolean getIsLocation() {
        return isLocation;
    }

    public boolean getIsWeather() {
        return isWeather;
    }

    /**
     * Taken from item.hasWeather() in the constructor; no setter changes it later.
     */
    private boolean isWeather;

    @Bindable
    private String fishingRodBrandName;
    @Bindable
    private String fishingRodTypeName;
    @Bindable
    private String fishingRodModelName;
    @Bindable
    private String fishingLineBrandName;
    @Bindable
    private String fishingLineTypeName;
    @Bindable
    private String fishingLineModelName;
    @Bindable
    private String reelBrandName;
    @Bindable
    private String reelTypeName;
    @Bindable
    private String reelModelName;
    @Bindable
    private String baitBrandName;
    @Bindable
    private String baitTypeName;
    @Bindable
    private String baitModelName;
    private String baitPhotoUrl;
    private String baitDescription;
    /**
     * Stays null until setFishName combines the fish name with the stored length and weight texts.
     */
    @Bindable
    private String nameAndSizes;
    @Bindable
    private String methodName;

    /**
     * Hours:minutes and day-month-year texts are formatted from the catch's user stamp; both stay
     * null when the entity has no stamp.
     */
    private String time;
    private String date;

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
    private String description;
    /**
     * True when the catch has a non-empty YouTube URL, and it alone backs getShowYoutubeSection.
     */
    private boolean isVideo;

    /**
     * These link flags come from the isLink argument of the matching update method and change only
     * there.
     */
    @Bindable
    private boolean fishingRodLink;
    @Bindable
    private boolean fishingLineLink;
    @Bindable
    private boolean reelLink;
    @Bindable
    private boolean baitLink;

    public String getFishName() {
        return fishName;
    }

    @Bindable
    private String fishName;
    private UserInfo userInfo;
    private String length;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getLength() {
        return length;
    }

    public String getNameAndSizes() {
        return nameAndSizes;
    }

    public String getWeight() {
        return weight;
    }

    private String weight;

    public String getDescription() {
        return description;
    }

    public void setOnRodBuyClickedListener(View.OnClickListener onRodBuyClickedListener) {
        this.onRodBuyClickedListener = onRodBuyClickedListener;
    }

    private View.OnClickListener onRodBuyClickedListener;

    public String getFishingRodBrandName() {
        return fishingRodBrandName;
    }

    public String getFishingRodTypeName() {
        return fishingRodTypeName;
    }

    public String getFishingRodModelName() {
        return fishingRodModelName;
    }

    public void setOnLineBuyClickedListener(View.OnClickListener onLineBuyClickedListener) {
        this.onLineBuyClickedListener = onLineBuyClickedListener;
    }

    private View.OnClickListener onLineBuyClickedListener;

    public String getFishingLineBrandName() {
        return fishingLineBrandName;
    }

    public String getFishingLineTypeName() {
        return fishingLineTypeName;
    }

    public String getFishingLineModelName() {
        return fishingLineModelName;
    }

    public void setOnReelBuyClickedListener(View.OnClickListener onReelBuyClickedListener) {
        this.onReelBuyClickedListener = onReelBuyClickedListener;
    }

    public String getReelBrandName() {
        return reelBrandName;
    }

    public String getReelTypeName() {
        return reelTypeName;
    }

    public String getReelModelName() {
        return reelModelName;
    }

    private View.OnClickListener onReelBuyClickedListener;

    public void setOnBaitBuyClickedListener(View.OnClickListener onBaitBuyClickedListener) {
        this.onBaitBuyClickedListener = onBaitBuyClickedListener;
    }

    public String getBaitBrandName() {
        return baitBrandName;
    }

    public String getBaitTypeName() {
        return baitTypeName;
    }

    public String getBaitModelName() {
        return baitModelName;
    }

    private View.OnClickListener onBaitBuyClickedListener;

    public String getBaitDescription() {
        return baitDescription;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setOnLocationButtonClick(View.OnClickListener onLocationButtonClick) {
        this.onLocationButtonClick = onLocationButtonClick;
    }

    private View.OnClickListener onLocationButtonClick;

    /**
     * With a null item every display field keeps its default, so getters return null or false,
     * while the image progress flag still starts true. Length and weight become unit-bearing text
     * through UnitUtil, like and comment counts go to the base class, and userInfo stays null when
     * the catch has no small profile.
     */
    CatchViewModel(Catch item, View.OnClickListener onCommentClickedListener) {
        super(onCommentClickedListener);
        this.onCommentClickedListener = onCommentClickedListener;
        showImageLoadProgress = true;
        if (item != null) {
            SmallProfile smallProfile = item.getSmallProfile();
            if (smallProfile != null)
                this.userInfo = UserInfo.build(smallProfile);

            this.length = UnitUtil.getDisplayLengthTextWithUnit(item.getLength());
            this.weight = UnitUtil.getDisplayWeightTextWithUnit(item.getWeight());
            this.description = item.getDescription();
            this.baitDescription = item.getBaitDescription();

            setLike(item.getLikesCount(), item.isLiked());
            setComment(item.getCommentsCount(), item.isCommented());

            // TextUtils.isEmpty treats null and "" alike, so either one means no video section.
            this.isVideo = !TextUtils.isEmpty(item.getYoutubeUrl());
            this.isLocation = item.getCoords() != null;
            // Time and date both come from the same stamp, so they are either both set or both
            // null.
            if (item.getStampUser() != null)
            {
                this.time = item.getStampUser().toString("HH:mm");
                this.date = item.getStampUser().toString("dd-MM-yyyy");
            }
            this.isWeather = item.hasWeather();
            // Cleared so the combined text appears only after setFishName supplies a fish name.
            this.nameAndSizes = null;
        }
    }

    @Bindable
    public String getCatchPhotoUrl() {
        return catchPhotoUrl;
    }

    /**
     * Unlike setShowTitles in the menu model, this setter and the progress setter below notify on
     * every call, even when the value is unchanged.
     */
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

    @Override
    public void onClickComment(View view) {
        if (onCommentClickedListener != null)
            onCommentClickedListener.onClick(view);
    }

    /**
     * The four buy handlers follow one pattern: each forwards to the listener set through its
     * setter and does nothing before that setter is called.
     */
    public void onClickBuyRod(View view) {
        if (onRodBuyClickedListener != null)
            onRodBuyClickedListener.onClick(view);
    }

    public void onClickBuyReel(View view) {
        if (onReelBuyClickedListener != null)
            onReelBuyClickedListener.onClick(view);
    }

    public void onClickBuyLine(View view) {
        if (onLineBuyClickedListener != null)
            onLineBuyClickedListener.onClick(view);
    }

    public void onClickBuyBait(View view) {
        if (onBaitBuyClickedListener != null)
            onBaitBuyClickedListener.onClick(view);
    }

    public void onClickLocationButton(View view) {
        if (onLocationButtonClick != null)
            onLocationButtonClick.onClick(view);
    }

    private final View.OnClickListener onCommentClickedListener;

    /**
     * True only when a type is given and no model is. For example, type "spinning" with model ""
     * gives true, but the same type with model "X" gives false, so the type is shown only in place
     * of a missing model.
     */
    @Bindable
    public boolean getShowRodType() {
        return fishingRodTypeName != null && !fishingRodTypeName.isEmpty()
                && (fishingRodModelName == null || fishingRodModelName.isEmpty());
    }

    /**
     * Replaces all four rod values together, nulls included, then sends a fixed list of change
     * notices. A new bound getter that reads rod fields must have its id added to this list, or
     * its views will not refresh after an update.
     */
    public void updateFishingRod(String brand, String type, String model, boolean isLink) {
        this.fishingRodBrandName = brand;
        this.fishingRodTypeName = type;
        this.fishingRodModelName = model;
        this.fishingRodLink = isLink;
        notifyPropertyChanged(157);
        notifyPropertyChanged(75);
        notifyPropertyChanged(51);
        notifyPropertyChanged(176);
        notifyPropertyChanged(118);
        notifyPropertyChanged(126);
        notifyPropertyChanged(55);
    }

    /**
     * Uses the same pattern as the rod update for the line fields, and the same rule applies to
     * its list of notices.
     */
    public void updateFishingLine(String brand, String type, String model, boolean isLink) {
        this.fishingLineBrandName = brand;
        this.fishingLineTypeName = type;
        this.fishingLineModelName = model;
        this.fishingLineLink = isLink;
        notifyPropertyChanged(81);
        notifyPropertyChanged(48);
        notifyPropertyChanged(98);
        notifyPropertyChanged(176);
        notifyPropertyChanged(57);
        notifyPropertyChanged(43);

    }

    @Bindable
    public boolean getShowReelType() {
        return reelTypeName != null && !reelTypeName.isEmpty()
                && (reelModelName == null || reelModelName.isEmpty());
    }

    /**
     * Same pattern for the reel. getShowReelType reads these fields, so it follows the
     * type-without-model rule shown for the rod.
     */
    public void updateReel(String brand, String type, String model, boolean isLink) {
        this.reelBrandName = brand;
        this.reelTypeName = type;
        this.reelModelName = model;
        this.reelLink = isLink;
        notifyPropertyChanged(105);
        notifyPropertyChanged(112);
        notifyPropertyChanged(64);
        notifyPropertyChanged(176);
        notifyPropertyChanged(83);
        notifyPropertyChanged(130);
        notifyPropertyChanged(53);
    }

    /**
     * Same pattern for the bait. getShowBait and getShowBaitSection both depend on baitBrandName
     * set here.
     */
    public void updateBait(String brand, String type, String model, boolean isLink) {
        this.baitBrandName = brand;
        this.baitTypeName = type;
        this.baitModelName = model;
        this.baitLink = isLink;
        notifyPropertyChanged(21);
        notifyPropertyChanged(174);
        notifyPropertyChanged(168);
        notifyPropertyChanged(4);
        notifyPropertyChanged(91);
        notifyPropertyChanged(161);
    }

    /**
     * Visibility depends only on the brand, so a type or model without a brand still hides the rod
     * row.
     */
    @Bindable
    public boolean getShowRod() {
        return fishingRodBrandName != null && !fishingRodBrandName.isEmpty();
    }

    @Bindable
    public boolean getShowBait() {
        return baitBrandName != null && !baitBrandName.isEmpty();
    }

    /**
     * The section shows if any one source has content: a bait brand, any non-null photo URL (even
     * ""), or a non-empty description. For example, a null brand, a null photo and the description
     * "worm" give true.
     */
    @Bindable
    public boolean getShowBaitSection() {
        return this.getShowBait() || baitPhotoUrl != null || !TextUtils.isEmpty(baitDescription);
    }

    /**
     * True when at least one of rod, reel or line has a brand; bait does not count here.
     */
    @Bindable
    public boolean getShowEquipment() {
        return getShowRod() || getShowReel() || getShowLine();
    }

    @Bindable
    public boolean getShowLine() {
        return fishingLineBrandName != null && !fishingLineBrandName.isEmpty();
    }

    @Bindable
    public boolean getShowReel() {
        return reelBrandName != null && !reelBrandName.isEmpty();
    }


    @Bindable
    public String getBaitPhotoUrl() {
        return baitPhotoUrl;
    }

    /**
     * Sends several notices because more than one bound getter reads baitPhotoUrl, including
     * getIsBaitPicture and getShowBaitSection.
     */
    public void setBaitPhotoUrl(String baitPhotoUrl) {
        this.baitPhotoUrl = baitPhotoUrl;
        notifyPropertyChanged(60);
        notifyPropertyChanged(16);
        notifyPropertyChanged(4);
    }

    /**
     * Builds the text by string concatenation, so a null part appears as "null". With length text
     * "80 cm" and weight text "4 kg", the name "Pike" gives "Pike, 80 cm, 4 kg".
     */
    public void setFishName(String fishName) {
        this.fishName = fishName;
        this.nameAndSizes = fishName +
                ", " +
                this.length +
                ", " +
                this.weight;
        notifyPropertyChanged(63);
        notifyPropertyChanged(39);
    }

    /**
     * Any non-null URL counts, including an empty one.
     */
    @Bindable
    public boolean getIsBaitPicture() {
        return baitPhotoUrl != null;
    }

    public boolean getFishingRodLink() {
        return fishingRodLink;
    }

    public boolean getFishingLineLink() {
        return fishingLineLink;
    }

    public boolean getReelLink() {
        return reelLink;
    }

    public boolean getBaitLink() {
        return baitLink;
    }

    /**
     * Fixed by the constructor's isVideo check; nothing later changes it.
     */
    @Bindable
    public boolean getShowYoutubeSection() {
        return isVideo;
    }

    /**
     * Sends one notice only, since no computed getter reads methodName.
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
        notifyPropertyChanged(164);
    }
}
