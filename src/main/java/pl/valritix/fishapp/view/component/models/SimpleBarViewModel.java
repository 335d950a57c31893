/*
 * Holds the state a data-bound top bar reads: a title given as a string resource or as dynamic
 * text, flags for the cancel, forward and three extra buttons, their icons, and the click handlers
 * behind them. Owners set flags, icons and listeners. The on...Click methods forward to the stored
 * listener when one is set and do nothing otherwise. Icon setters notify data binding so a changed
 * icon is redrawn, while flag and listener setters raise no notification.
 */
package pl.valritix.fishapp.view.component.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;

import androidx.navigation.Navigation;

import pl.valritix.fishapp.R;

public class SimpleBarViewModel extends BaseObservable {

    /**
     * All listeners start null, and a null listener makes its click method a no-op.
     */
    private View.OnClickListener onCancelClick;
    private View.OnClickListener onForwardClick;
    private View.OnClickListener onAdditionalClick;
    private View.OnClickListener onAdditionalClick2;
    private View.OnClickListener onAdditionalClick3;
    /**
     * Runs before the back navigation in onClickBack, not in place of it.
     */
    private View.OnClickListener onBackClickBeforeReturn;

    /**
     * The three extra buttons share the same default icon until a setter replaces it.
     */
    @Bindable
    @DrawableRes
    private int additionalButtonIcon = R.drawable.ic_search_map_bule;
    @Bindable
    @DrawableRes
    private int additionalButtonIcon2 = R.drawable.ic_search_map_bule;
    @Bindable
    @DrawableRes
    private int additionalButtonIcon3 = R.drawable.ic_search_map_bule;
    @Bindable
    @DrawableRes
    private int returnButtonIcon = R.drawable.ic_back_arrow;
            
    @StringRes
    private int titleId;

    /**
     * Every button flag starts false; titleId and the dynamic title are set only in the
     * constructors and have no setters.
     */
    private boolean isCancelButton = false;
    private boolean isForwardButton = false;
    private boolean isAdditionalButton = false;
    private boolean isAdditionalButton2 = false;
    private boolean isAdditionalButton3 = false;
    /**
     * Set true only by the constructor that takes dynamicTitleText, and read through
     * getDynamicTitle.
     */
    private boolean dynamicTitle;

    private String dynamicTitleText;
    
    /**
     * Resource-only title, so dynamicTitleText stays null.
     */
    public SimpleBarViewModel(@StringRes int titleId) {
        this.titleId = titleId;
        this.dynamicTitle = false;
    }

    /**
     * Keeps titleId alongside the text, so both can be read through their getters.
     */
    public SimpleBarViewModel(String dynamicTitleText, @StringRes int titleId) {
        this.dynamicTitle = true;
        this.titleId = titleId;
        this.dynamicTitleText = dynamicTitleText;
    }

    public boolean isCancelButton() {
        return isCancelButton;
    }

    /**
     * Like the other flag setters, this sends no change notification, unlike the icon setters.
     */
    public void setCancelButton(boolean cancelButton) {
        isCancelButton = cancelButton;
    }

    public boolean isForwardButton() {
        return isForwardButton;
    }

    public void setForwardButton(boolean forwardButton) {
        isForwardButton = forwardButton;
    }

    public boolean isAdditionalButton() {
        return isAdditionalButton;
    }

    public void setAdditionalButton(boolean additionalButton) {
        isAdditionalButton = additionalButton;
    }

    public boolean isAdditionalButton2() {
        return isAdditionalButton2;
    }

    public void setAdditionalButton2(boolean additionalButton2) {
        isAdditionalButton2 = additionalButton2;
    }

    public boolean isAdditionalButton3() {
        return isAdditionalButton3;
    }

    public void setAdditionalButton3(boolean additionalButton3) {
        isAdditionalButton3 = additionalButton3;
    }

    public void setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public void setOnForwardClick(View.OnClickListener onForwardClick) {
        this.onForwardClick = onForwardClick;
    }

    public void setOnAdditionalClick(View.OnClickListener onAdditionalClick) {
        this.onAdditionalClick = onAdditionalClick;
    }

    public void setOnAdditionalClick2(View.OnClickListener onAdditionalClick2) {
        this.onAdditionalClick2 = onAdditionalClick2;
    }

    public void setOnAdditionalClick3(View.OnClickListener onAdditionalClick3) {
        this.onAdditionalClick3 = onAdditionalClick3;
    }

    public void setOnBackClickBeforeReturn(View.OnClickListener onBackClickBeforeReturn) {
        this.onBackClickBeforeReturn = onBackClickBeforeReturn;
    }

    /**
     * The optional listener runs first, and the back stack is popped whether or not a listener is
     * set; findNavController throws IllegalStateException if the view has no NavController.
     */
    public void onClickBack(View view) {
        if (onBackClickBeforeReturn != null) {
            onBackClickBeforeReturn.onClick(view);
        }
        Navigation.findNavController(view).popBackStack();
    }

    public int getTitleId() {
        return titleId;
    }

    public int getAdditionalButtonIcon() {
        return additionalButtonIcon;
    }

    public void setAdditionalButtonIcon(@DrawableRes int additionalButtonIcon) {
        this.additionalButtonIcon = additionalButtonIcon;
        // Stores the icon, then notifies observers with a fixed binding property id so views bound
        // to this icon refresh.
        notifyPropertyChanged(61);
    }

    public int getAdditionalButtonIcon2() {
        return additionalButtonIcon2;
    }

    public void setAdditionalButtonIcon2(@DrawableRes int additionalButtonIcon2) {
        this.additionalButtonIcon2 = additionalButtonIcon2;
        // Same refresh step, using this icon's own property id.
        notifyPropertyChanged(100);
    }

    public int getAdditionalButtonIcon3() {
        return additionalButtonIcon3;
    }

    public void setAdditionalButtonIcon3(@DrawableRes int additionalButtonIcon3) {
        this.additionalButtonIcon3 = additionalButtonIcon3;
        notifyPropertyChanged(99);
    }

    public int getReturnButtonIcon() {
        return returnButtonIcon;
    }

    public void setReturnButtonIcon(@DrawableRes int returnButtonIcon) {
        this.returnButtonIcon = returnButtonIcon;
        // Same refresh step for the return button icon.
        notifyPropertyChanged(67);
    }

    /**
     * Forwards the click to the listener set through setOnCancelClick, if any; the forward and
     * extra-button handlers below follow the same pattern.
     */
    public void onCancelClick(View view) {
        if (onCancelClick != null) {
            onCancelClick.onClick(view);
        }
    }

    public void onForwardClick(View view) {
        if (onForwardClick != null) {
            onForwardClick.onClick(view);
        }
    }

    public void onAdditionalClick(View view) {
        if (onAdditionalClick != null) {
            onAdditionalClick.onClick(view);
        }
    }

    public void onAdditionalClick2(View view) {
        if (onAdditionalClick2 != null) {
            onAdditionalClick2.onClick(view);
        }
    }

    public void onAdditionalClick3(View view) {
        if (onAdditionalClick3 != null) {
            onAdditionalClick3.onClick(view);
        }
    }

    public boolean getDynamicTitle() {
        return dynamicTitle;
    }

    public String getDynamicTitleText() {
        return dynamicTitleText;
    }
}
