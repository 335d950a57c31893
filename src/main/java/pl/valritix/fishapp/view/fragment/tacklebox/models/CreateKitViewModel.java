/*
 * Bindable state for the kit creation form. Only name and saveClickable notify observers when set.
 * The rod, reel and line brand, type and model names and the three model-active flags are plain
 * fields whose setters don't notify, so bound views pick them up only when the binding is
 * re-evaluated. Clicks from the layout go through the on*Click methods, which look up the matching
 * listener at click time and do nothing when none is set. Listeners can therefore be installed
 * after the binding without losing later clicks.
 */
package pl.valritix.fishapp.view.fragment.tacklebox.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CreateKitViewModel extends BaseObservable {

    @Bindable
    private String name;
    /**
     * Starts true, so the save action is enabled until setSaveClickable(false) is called.
     */
    @Bindable
    private boolean saveClickable = true;

    /**
     * The three model-active flags start false and are read through get-prefixed getters rather
     * than is-prefixed ones.
     */
    private boolean fishingRodModelActive;
    private boolean reelModelActive;
    private boolean fishingLineModelActive;

    // fishing rod fields
    private String fishingRodBrandName;
    /**
     * Each of these name fields is null until its setter is called.
     */
    private String fishingRodTypeName;
    private String fishingRodModelName;

    // reel fields
    private String reelBrandName;
    private String reelTypeName;
    private String reelModelName;

    // fishing line fields
    private String fishingLineBrandName;
    private String fishingLineTypeName;
    private String fishingLineModelName;

    // button listeners
    private View.OnClickListener onFishingRodBrandClickListener;
    /**
     * Listener fields start null; a null listener turns the matching click method into a no-op.
     */
    private View.OnClickListener onFishingRodTypeClickListener;
    private View.OnClickListener onFishingRodModelClickListener;

    private View.OnClickListener onReelBrandClickListener;
    private View.OnClickListener onReelTypeClickListener;
    private View.OnClickListener onReelModelClickListener;

    private View.OnClickListener onFishingLineBrandClickListener;
    private View.OnClickListener onFishingLineTypeClickListener;
    private View.OnClickListener onFishingLineModelClickListener;

    /**
     * Save and delete listeners follow the same rule, where null means the click is ignored,
     * through onSaveClick and onDeleteClick.
     */
    private View.OnClickListener onSaveClickListener;
    private View.OnClickListener onDeleteClickListener;


    public String getName() {
        return name;
    }

    public String getFishingRodBrandName() {
        return fishingRodBrandName;
    }

    /**
     * Plain assignment without notifyPropertyChanged, unlike setName, so this change alone does
     * not refresh a bound view. The other equipment setters behave the same way.
     */
    public void setFishingRodBrandName(String fishingRodBrandName) {
        this.fishingRodBrandName = fishingRodBrandName;
    }

    public String getFishingRodTypeName() {
        return fishingRodTypeName;
    }

    public void setFishingRodTypeName(String fishingRodTypeName) {
        this.fishingRodTypeName = fishingRodTypeName;
    }

    public String getFishingRodModelName() {
        return fishingRodModelName;
    }

    public void setFishingRodModelName(String fishingRodModelName) {
        this.fishingRodModelName = fishingRodModelName;
    }

    public String getReelBrandName() {
        return reelBrandName;
    }

    public void setReelBrandName(String reelBrandName) {
        this.reelBrandName = reelBrandName;
    }

    public String getReelTypeName() {
        return reelTypeName;
    }

    public void setReelTypeName(String reelTypeName) {
        this.reelTypeName = reelTypeName;
    }

    public String getReelModelName() {
        return reelModelName;
    }

    public void setReelModelName(String reelModelName) {
        this.reelModelName = reelModelName;
    }

    public String getFishingLineBrandName() {
        return fishingLineBrandName;
    }

    public void setFishingLineBrandName(String fishingLineBrandName) {
        this.fishingLineBrandName = fishingLineBrandName;
    }

    public String getFishingLineTypeName() {
        return fishingLineTypeName;
    }

    public void setFishingLineTypeName(String fishingLineTypeName) {
        this.fishingLineTypeName = fishingLineTypeName;
    }

    public String getFishingLineModelName() {
        return fishingLineModelName;
    }

    public void setFishingLineModelName(String fishingLineModelName) {
        this.fishingLineModelName = fishingLineModelName;
    }

    public View.OnClickListener getOnFishingRodBrandClickListener() {
        return onFishingRodBrandClickListener;
    }

    /**
     * Replacing a listener takes effect on the next click, since the click methods read the field
     * each time; no observer is notified.
     */
    public void setOnFishingRodBrandClickListener(View.OnClickListener onFishingRodBrandClickListener) {
        this.onFishingRodBrandClickListener = onFishingRodBrandClickListener;
    }

    public View.OnClickListener getOnFishingRodModelClickListener() {
        return onFishingRodModelClickListener;
    }

    public void setOnFishingRodModelClickListener(View.OnClickListener onFishingRodModelClickListener) {
        this.onFishingRodModelClickListener = onFishingRodModelClickListener;
    }

    public View.OnClickListener getOnFishingRodTypeClickListener() {
        return onFishingRodTypeClickListener;
    }

    public void setOnFishingRodTypeClickListener(View.OnClickListener onFishingRodTypeClickListener) {
        this.onFishingRodTypeClickListener = onFishingRodTypeClickListener;
    }

    public View.OnClickListener getOnReelBrandClickListener() {
        return onReelBrandClickListener;
    }

    public void setOnReelBrandClickListener(View.OnClickListener onReelBrandClickListener) {
        this.onReelBrandClickListener = onReelBrandClickListener;
    }

    public View.OnClickListener getOnReelModelClickListener() {
        return onReelModelClickListener;
    }

    public void setOnReelModelClickListener(View.OnClickListener onReelModelClickListener) {
        this.onReelModelClickListener = onReelModelClickListener;
    }

    public View.OnClickListener getOnReelTypeClickListener() {
        return onReelTypeClickListener;
    }

    public void setOnReelTypeClickListener(View.OnClickListener onReelTypeClickListener) {
        this.onReelTypeClickListener = onReelTypeClickListener;
    }

    public View.OnClickListener getOnFishingLineBrandClickListener() {
        return onFishingLineBrandClickListener;
    }

    public void setOnFishingLineBrandClickListener(View.OnClickListener onFishingLineBrandClickListener) {
        this.onFishingLineBrandClickListener = onFishingLineBrandClickListener;
    }

    public View.OnClickListener getOnFishingLineModelClickListener() {
        return onFishingLineModelClickListener;
    }

    public void setOnFishingLineModelClickListener(View.OnClickListener onFishingLineModelClickListener) {
        this.onFishingLineModelClickListener = onFishingLineModelClickListener;
    }

    public View.OnClickListener getOnFishingLineTypeClickListener() {
        return onFishingLineTypeClickListener;
    }

    public void setOnFishingLineTypeClickListener(View.OnClickListener onFishingLineTypeClickListener) {
        this.onFishingLineTypeClickListener = onFishingLineTypeClickListener;
    }

    public View.OnClickListener getOnSaveClickListener() {
        return onSaveClickListener;
    }

    public void setOnSaveClickListener(View.OnClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
    }

    public View.OnClickListener getOnDeleteClickListener() {
        return onDeleteClickListener;
    }

    public void setOnDeleteClickListener(View.OnClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * These flags don't notify either, so set them before the binding evaluates or re-run the
     * binding afterwards.
     */
    public void setFishingRodModelActive(boolean fishingRodModelActive) {
        this.fishingRodModelActive = fishingRodModelActive;
    }

    public void setReelModelActive(boolean reelModelActive) {
        this.reelModelActive = reelModelActive;
    }

    public void setFishingLineModelActive(boolean fishingLineModelActive) {
        this.fishingLineModelActive = fishingLineModelActive;
    }

    public boolean isSaveClickable() {
        return saveClickable;
    }

    /**
     * Dispatch point for the layout: forwards the clicked view to the listener if one is set,
     * otherwise ignores the click. Every on*Click method below follows the same pattern with its
     * own listener.
     */
    public void onFishingRodBrandClick(View caller) {
        if (onFishingRodBrandClickListener != null) {
            onFishingRodBrandClickListener.onClick(caller);
        }
    }

    public void onFishingRodTypeClick(View caller) {
        if (onFishingRodTypeClickListener != null) {
            onFishingRodTypeClickListener.onClick(caller);
        }
    }

    public void onFishingRodModelClick(View caller) {
        if (onFishingRodModelClickListener != null) {
            onFishingRodModelClickListener.onClick(caller);
        }
    }

    public void onReelBrandClick(View caller) {
        if (onReelBrandClickListener != null) {
            onReelBrandClickListener.onClick(caller);
        }
    }

    public void onReelTypeClick(View caller) {
        if (onReelTypeClickListener != null) {
            onReelTypeClickListener.onClick(caller);
        }
    }

    public void onReelModelClick(View caller) {
        if (onReelModelClickListener != null) {
            onReelModelClickListener.onClick(caller);
        }
    }

    public void onFishingLineBrandClick(View caller) {
        if (onFishingLineBrandClickListener != null) {
            onFishingLineBrandClickListener.onClick(caller);
        }
    }

    public void onFishingLineTypeClick(View caller) {
        if (onFishingLineTypeClickListener != null) {
            onFishingLineTypeClickListener.onClick(caller);
        }
    }

    public void onFishingLineModelClick(View caller) {
        if (onFishingLineModelClickListener != null) {
            onFishingLineModelClickListener.onClick(caller);
        }
    }

    /**
     * Does not consult saveClickable; the flag is not checked anywhere in this class.
     */
    public void onSaveClick(View caller) {
        if (onSaveClickListener != null) {
            onSaveClickListener.onClick(caller);
        }
    }

    /**
     * Delete has no clickable flag of its own; a click reaches the listener whenever one is set.
     */
    public void onDeleteClick(View caller) {
        if (onDeleteClickListener != null) {
            onDeleteClickListener.onClick(caller);
        }
    }

    /**
     * Notifies so bound views show the new name at once, unlike the equipment setters.
     */
    public void setName(String name) {
        this.name = name;
        // generated binding id of the name property
        notifyPropertyChanged(128);
    }

    /**
     * Changing this notifies observers, so a bound save control can update its enabled state
     * immediately.
     */
    public void setSaveClickable(boolean isClickable) {
        this.saveClickable = isClickable;
        // generated binding id of the saveClickable property
        notifyPropertyChanged(3);
    }

    /**
     * Named with a get prefix; data binding accepts getX as the accessor for a property, just as
     * it accepts isX.
     */
    public boolean getFishingRodModelActive() {
        return fishingRodModelActive;
    }

    public boolean getReelModelActive() {
        return reelModelActive;
    }

    public boolean getFishingLineModelActive() {
        return fishingLineModelActive;
    }

}
