/*
 * Holds what a data-bound layout shows for one kit of three items: a fishing rod, a fishing line
 * and a reel. Each item has a brand, type and model name plus a link flag. All four values are
 * written together by that item's update method, which then fires change notifications so bound
 * views re-read the getters. The derived show flags are recomputed from those fields on each read,
 * so they stay consistent without extra state. Click handler methods forward the clicked view to
 * listeners set from outside, and clicks are dropped while a listener is unset.
 */
package pl.valritix.fishapp.view.fragment.tacklebox.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class KitViewModel extends BaseObservable {

    private String name;
    /**
     * Package-private and not bindable; its setter raises no change notification, unlike the
     * update methods.
     */
    boolean showEditButton;
    /**
     * The four listeners stay null until their setters run; each matching onClick method checks
     * for null before forwarding.
     */
    private View.OnClickListener onEditClickedListener;
    private View.OnClickListener onRodBuyClickedListener;
    private View.OnClickListener onLineBuyClickedListener;
    private View.OnClickListener onReelBuyClickedListener;

    public void setOnRodBuyClickedListener(View.OnClickListener onRodBuyClickedListener) {
        this.onRodBuyClickedListener = onRodBuyClickedListener;
    }

    /**
     * The three rod name fields are written only by updateFishingRod, which notifies after
     * assigning them.
     */
    @Bindable
    private String fishingRodBrandName;

    @Bindable
    private String fishingRodTypeName;

    @Bindable
    private String fishingRodModelName;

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

    @Bindable
    private String fishingLineBrandName;

    @Bindable
    private String fishingLineTypeName;

    @Bindable
    private String fishingLineModelName;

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

    @Bindable
    private String reelBrandName;

    @Bindable
    private String reelTypeName;

    @Bindable
    private String reelModelName;

    public String getReelBrandName() {
        return reelBrandName;
    }

    public String getReelTypeName() {
        return reelTypeName;
    }

    public String getReelModelName() {
        return reelModelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowEditButton() {
        return showEditButton;
    }

    public void setShowEditButton(boolean showEditButton) {
        this.showEditButton = showEditButton;
    }

    public void setOnEditClickedListener(View.OnClickListener onEditClickedListener) {
        this.onEditClickedListener = onEditClickedListener;
    }

    /**
     * Passes the clicked view through unchanged; a click before setOnEditClickedListener does
     * nothing.
     */
    public void onClickEdit(View v) {
        if (onEditClickedListener != null) {
            onEditClickedListener.onClick(v);
        }
    }

    public void onClickBuyRod(View v) {
        if (onRodBuyClickedListener != null) {
            onRodBuyClickedListener.onClick(v);
        }
    }

    /**
     * True only when a type is present and no model is: type "spinning" with model null or ""
     * gives true, and type "spinning" with model "X1" gives false.
     */
    @Bindable
    public boolean getShowRodType() {
        return fishingRodTypeName != null &&
                !fishingRodTypeName.isEmpty() && (fishingRodModelName == null ||
                fishingRodModelName.isEmpty());
    }

    public void onClickBuyReel(View v) {
        if (onReelBuyClickedListener != null) {
            onReelBuyClickedListener.onClick(v);
        }
    }

    public void onClickBuyLine(View v) {
        if (onLineBuyClickedListener != null) {
            onLineBuyClickedListener.onClick(v);
        }
    }

    /**
     * Replaces all four rod values at once, and null is allowed; a null or empty brand turns
     * getShowRod false.
     */
    public void updateFishingRod(String brandName, String typeName, String modelName, boolean link) {
        fishingRodBrandName = brandName;
        fishingRodTypeName = typeName;
        fishingRodModelName = modelName;
        fishingRodLink = link;
        // Notifications come after every assignment so each bound getter, including the derived
        // flags, reads the new values; id 176 is also raised by the line and reel updates.
        notifyPropertyChanged(157);
        notifyPropertyChanged(75);
        notifyPropertyChanged(51);
        notifyPropertyChanged(176);
        notifyPropertyChanged(118);
        notifyPropertyChanged(126);
        notifyPropertyChanged(55);
    }

    /**
     * Same pattern as updateFishingRod for the line fields, but it raises six ids instead of
     * seven.
     */
    public void updateFishingLine(String brandName, String typeName, String modelName, boolean link) {
        fishingLineBrandName = brandName;
        fishingLineTypeName = typeName;
        fishingLineModelName = modelName;
        fishingLineLink = link;
        notifyPropertyChanged(81);
        notifyPropertyChanged(48);
        notifyPropertyChanged(98);
        notifyPropertyChanged(176);
        notifyPropertyChanged(57);
        notifyPropertyChanged(43);
    }

    /**
     * Uses the same rule as getShowRodType, applied to the reel type and model.
     */
    @Bindable
    public boolean getShowReelType() {
        return reelTypeName != null &&
                !reelTypeName.isEmpty() && (reelModelName == null ||
                reelModelName.isEmpty());
    }

    /**
     * Parameters shadow the fields, hence the explicit this; the link flag has no clash and is
     * assigned directly.
     */
    public void updateReel(String reelBrandName, String reelTypeName, String reelModelName, boolean link) {
        this.reelBrandName = reelBrandName;
        this.reelTypeName = reelTypeName;
        this.reelModelName = reelModelName;
        reelLink = link;
        notifyPropertyChanged(105);
        notifyPropertyChanged(112);
        notifyPropertyChanged(64);
        notifyPropertyChanged(176);
        notifyPropertyChanged(83);
        notifyPropertyChanged(130);
        notifyPropertyChanged(53);
    }

    /**
     * Visibility depends on the brand alone: a type or model without a brand still hides the rod.
     */
    @Bindable
    public boolean getShowRod() {
        return fishingRodBrandName != null && !fishingRodBrandName.isEmpty();
    }

    @Bindable
    public boolean getShowLine() {
        return fishingLineBrandName != null && !fishingLineBrandName.isEmpty();
    }

    @Bindable
    public boolean getShowReel() {
        return reelBrandName != null && !reelBrandName.isEmpty();
    }

    /**
     * The link flags have no setters and change only through the last argument of the update
     * methods.
     */
    @Bindable
    private boolean fishingRodLink;

    @Bindable
    private boolean reelLink;

    @Bindable
    private boolean fishingLineLink;

    public boolean getFishingRodLink() {
        return fishingRodLink;
    }

    public boolean getReelLink() {
        return reelLink;
    }

    public boolean getFishingLineLink() {
        return fishingLineLink;
    }
}
