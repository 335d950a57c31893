/*
 * Binding model for the bait step of catch creation. It holds the bait brand, type, and model
 * names, a free-text description, an optional photo URL, and a click listener for each tappable
 * element. Layout click methods forward to these listeners and are no-ops when a listener is
 * unset. Only `setBaitPhotoUrl` sends a change notification; the other setters only store values,
 * so bound views pick them up only when the binding re-reads everything.
 */
package pl.valritix.fishapp.view.fragment.catches.create.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import pl.valritix.fishapp.BR;

public class CatchCreateBaitViewModel extends BaseObservable {

    private String baitPhotoUrl;
    /**
     * Fixed by the constructor and never changed afterwards.
     */
    private final boolean isPicture;

    public String getBaitBrandName() {
        return baitBrandName;
    }

    public void setBaitBrandName(String baitBrandName) {
        this.baitBrandName = baitBrandName;
    }

    public String getBaitTypeName() {
        return baitTypeName;
    }

    public void setBaitTypeName(String baitTypeName) {
        this.baitTypeName = baitTypeName;
    }

    public String getBaitModelName() {
        return baitModelName;
    }

    public void setBaitModelName(String baitModelName) {
        this.baitModelName = baitModelName;
    }

    private String baitBrandName;
    private String baitTypeName;
    private String baitModelName;
    private String description;

    private View.OnClickListener onBaitBrandClickListener;
    private View.OnClickListener onBaitModelClickListener;
    private View.OnClickListener onBaitTypeClickListener;
    private View.OnClickListener onNextClickListener;
    private View.OnClickListener onDescriptionClick;

    public View.OnClickListener getOnBaitBrandClickListener() {
        return onBaitBrandClickListener;
    }

    public void setOnBaitBrandClickListener(View.OnClickListener onBaitBrandClickListener) {
        this.onBaitBrandClickListener = onBaitBrandClickListener;
    }

    public View.OnClickListener getOnBaitModelClickListener() {
        return onBaitModelClickListener;
    }

    public void setOnBaitModelClickListener(View.OnClickListener onBaitModelClickListener) {
        this.onBaitModelClickListener = onBaitModelClickListener;
    }

    public View.OnClickListener getOnBaitTypeClickListener() {
        return onBaitTypeClickListener;
    }

    public void setOnBaitTypeClickListener(View.OnClickListener onBaitTypeClickListener) {
        this.onBaitTypeClickListener = onBaitTypeClickListener;
    }

    /**
     * A plain flag with no change notification; it is exposed through `getBaitModelActive`.
     */
    public void setBaitModelActive(boolean baitModelActive) {
        this.baitModelActive = baitModelActive;
    }

    private boolean baitModelActive;

    public View.OnClickListener getOnNextClickListener() {
        return onNextClickListener;
    }

    public void setOnNextClickListener(View.OnClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setOnDescriptionClick(View.OnClickListener onDescriptionClick) {
        this.onDescriptionClick = onDescriptionClick;
    }

    /**
     * `isPicture` must be decided when the model is created, because there is no setter for it.
     */
    public CatchCreateBaitViewModel(final boolean isPicture) {
        this.isPicture = isPicture;
    }

    @Bindable
    public String getBaitPhotoUrl() {
        return baitPhotoUrl;
    }


    /**
     * Sends the baitPhotoUrl property id so a bound image view reloads when the URL changes.
     */
    public void setBaitPhotoUrl(String baitPhotoUrl) {
        this.baitPhotoUrl = baitPhotoUrl;
        // BR.baitPhotoUrl is the generated data binding property id
        notifyPropertyChanged(BR.baitPhotoUrl);
    }

    public boolean isPicture() {
        return isPicture;
    }

    /**
     * The forwarding methods here and below share one pattern: pass the view to the matching
     * listener if it is set, otherwise ignore the click.
     */
    public void onBaitBrandClick(View view) {
        if (onBaitBrandClickListener != null) {
            onBaitBrandClickListener.onClick(view);
        }
    }

    public void onBaitTypeClick(View view) {
        if (onBaitTypeClickListener != null) {
            onBaitTypeClickListener.onClick(view);
        }
    }

    public void onBaitModelClick(View view) {
        if (onBaitModelClickListener != null) {
            onBaitModelClickListener.onClick(view);
        }
    }

    public void onNextClick(View view) {
        if (onNextClickListener != null) {
            onNextClickListener.onClick(view);
        }
    }

    public boolean getBaitModelActive() {
        return baitModelActive;
    }

    public void onDescriptionClick(View v) {
        if (onDescriptionClick != null) {
            onDescriptionClick.onClick(v);
        }
    }

    /**
     * True for any description of length at least 1, including whitespace only: `null` and `""`
     * give false, while `" "` gives true.
     */
    public boolean isDescription() {
        return !TextUtils.isEmpty(description);

    }
}
