/*
 * Observable data-binding model for the create-battle form. The fragment puts display strings and
 * flags in through setters, which call notifyPropertyChanged so bound views re-read the getter.
 * The layout sends taps to the onClick methods, which pass them to listeners the fragment has set.
 * Some properties (name, location, description, reward description, add to Facebook) have no
 * notification, so the view shows changes to them only when it binds again.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

public class BattleCreateViewModel extends BaseObservable {

    // modes
    @Bindable
    private boolean publishButtonAvailable;
    /**
     * Plain field with no notification; getAddToFacebook is not bindable either.
     */
    private boolean addToFacebook;

    // picture
    private String battlePhotoUrl;
    /**
     * Derived from battlePhotoUrl and changed only in setBattlePhotoUrl.
     */
    private boolean isPicture;

    // start
    private String startDate;
    private String startHour;
    // end
    private String endDate;
    private String endHour;
    // description
    private String description;
    // reward description
    private String rewardDescription;
    // victory by
    private String victoryBy;
    // reward visible
    private boolean rewardVisible;
    // name
    private String name;
    // location
    private String location;
    // battle type
    private String battleType;

    // listeners
    private View.OnClickListener onAddLogoClickedListener;
    /**
     * Every listener may stay null; each matching onClick method then ignores the tap.
     */
    private View.OnClickListener onStartDateClickedListener;
    private View.OnClickListener onStartHourClickedListener;
    private View.OnClickListener onEndDateClickedListener;
    private View.OnClickListener onEndHourClickedListener;
    private View.OnClickListener onDescriptionClick;
    private View.OnClickListener onRewardDescriptionClick;
    private View.OnClickListener onMethodClick;
    private View.OnClickListener onSpeciesClick;
    private View.OnClickListener onVictoryByClick;
    private View.OnClickListener onBattleTypeByClick;
    private View.OnClickListener onPublishClick;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    public View.OnClickListener getOnAddLogoClickedListener() {
        return onAddLogoClickedListener;
    }

    public void setOnAddLogoClickedListener(View.OnClickListener onAddLogoClickedListener) {
        this.onAddLogoClickedListener = onAddLogoClickedListener;
    }

    public View.OnClickListener getOnStartDateClickedListener() {
        return onStartDateClickedListener;
    }

    public void setOnStartDateClickedListener(View.OnClickListener onStartDateClickedListener) {
        this.onStartDateClickedListener = onStartDateClickedListener;
    }

    public View.OnClickListener getOnStartHourClickedListener() {
        return onStartHourClickedListener;
    }

    public void setOnStartHourClickedListener(View.OnClickListener onStartHourClickedListener) {
        this.onStartHourClickedListener = onStartHourClickedListener;
    }

    public View.OnClickListener getOnEndDateClickedListener() {
        return onEndDateClickedListener;
    }

    public void setOnEndDateClickedListener(View.OnClickListener onEndDateClickedListener) {
        this.onEndDateClickedListener = onEndDateClickedListener;
    }

    public View.OnClickListener getOnEndHourClickedListener() {
        return onEndHourClickedListener;
    }

    public void setOnEndHourClickedListener(View.OnClickListener onEndHourClickedListener) {
        this.onEndHourClickedListener = onEndHourClickedListener;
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

    public void setOnRewardDescriptionClick(View.OnClickListener onRewardDescriptionClick) {
        this.onRewardDescriptionClick = onRewardDescriptionClick;
    }

    public void setOnMethodClick(View.OnClickListener onMethodClick) {
        this.onMethodClick = onMethodClick;
    }

    public void setOnVictoryByClick(View.OnClickListener onVictoryByClick) {
        this.onVictoryByClick = onVictoryByClick;
    }

    public void setOnBattleTypeByClick(View.OnClickListener onBattleTypeByClick) {
        this.onBattleTypeByClick = onBattleTypeByClick;
    }

    public void setOnSpeciesClick(View.OnClickListener onSpeciesClick) {
        this.onSpeciesClick = onSpeciesClick;
    }

    public void setAddToFacebook(boolean addToFacebook) {
        this.addToFacebook = addToFacebook;
    }

    public void onClickAddLogo(View v) {
        if (onAddLogoClickedListener != null) {
            onAddLogoClickedListener.onClick(v);
        }
    }

    @Bindable
    public String getBattlePhotoUrl() {
        return battlePhotoUrl;
    }

    /**
     * Sends two notifications, one after the URL changes and one after isPicture is recomputed, so
     * views bound to either property refresh.
     */
    public void setBattlePhotoUrl(String battlePhotoUrl) {
        this.battlePhotoUrl = battlePhotoUrl;
        notifyPropertyChanged(32);
        // set is picture
        this.isPicture = battlePhotoUrl != null;
        notifyPropertyChanged(78);
    }

    @Bindable
    public boolean getIsPicture() {
        return isPicture;
    }

    @Bindable
    public String getStartDate() {
        // Returns a placeholder pattern for null or empty, so the view shows a format hint until a
        // date is set; setStartDate("") brings the hint back.
        if (startDate == null || startDate.isEmpty()) {
            return "dd.mm.rrrr";
        }
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(37);
    }

    public void onClickStartDate(View v) {
        if (onStartDateClickedListener != null) {
            onStartDateClickedListener.onClick(v);
        }
    }

    @Bindable
    public String getStartHour() {
        // Same placeholder rule as the dates, with an hour pattern.
        if (startHour == null || startHour.isEmpty()) {
            return "hh.mm";
        }
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
        notifyPropertyChanged(80);
    }

    public void onClickStartHour(View v) {
        if (onStartHourClickedListener != null) {
            onStartHourClickedListener.onClick(v);
        }
    }

    @Bindable
    public String getEndDate() {
        // Null and empty both give the date placeholder, as for the start date.
        if (endDate == null || endDate.isEmpty()) {
            return "dd.mm.rrrr";
        }
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(5);
    }

    public void onClickEndDate(View v) {
        if (onEndDateClickedListener != null) {
            onEndDateClickedListener.onClick(v);
        }
    }

    @Bindable
    public String getEndHour() {
        // Null and empty both give the hour placeholder, as for the start hour.
        if (endHour == null || endHour.isEmpty()) {
            return "hh.mm";
        }
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
        notifyPropertyChanged(74);
    }

    public void onClickEndHour(View v) {
        if (onEndHourClickedListener != null) {
            onEndHourClickedListener.onClick(v);
        }
    }

    /**
     * True only for non-null, non-empty text, using TextUtils.isEmpty, so the layout can switch
     * between a prompt and the text.
     */
    public boolean isDescription() {
        return !TextUtils.isEmpty(description);
    }

    /**
     * Uses the same non-empty rule for the reward description.
     */
    public boolean isRewardDescription() {
        return !TextUtils.isEmpty(rewardDescription);
    }

    public void onDescriptionClick(View v) {
        if (onDescriptionClick != null) {
            onDescriptionClick.onClick(v);
        }
    }

    public void onRewardDescriptionClick(View v) {
        if (onRewardDescriptionClick != null) {
            onRewardDescriptionClick.onClick(v);
        }
    }

    public void onMethodClick(View v) {
        if (onMethodClick != null) {
            onMethodClick.onClick(v);
        }
    }

    public void onSpeciesClick(View v) {
        if (onSpeciesClick != null) {
            onSpeciesClick.onClick(v);
        }
    }

    public void onVictoryByClick(View v) {
        if (onVictoryByClick != null) {
            onVictoryByClick.onClick(v);
        }
    }

    /**
     * Unlike the dates, this and getBattleType return null as stored, with no placeholder.
     */
    @Bindable
    public String getVictoryBy() {
        return victoryBy;
    }

    /**
     * Notifies under its own id, so only views bound to this property refresh.
     */
    public void setVictoryBy(String victoryBy) {
        this.victoryBy = victoryBy;
        notifyPropertyChanged(29);
    }

    public void onBattleTypeByClick(View v) {
        if (onBattleTypeByClick != null) {
            onBattleTypeByClick.onClick(v);
        }
    }

    @Bindable
    public String getBattleType() {
        return battleType;
    }

    public void setBattleType(String battleType) {
        this.battleType = battleType;
        notifyPropertyChanged(84);
    }

    @Bindable
    public boolean getRewardVisible() {
        return rewardVisible;
    }

    /**
     * Changing this notifies bound views, so reward-related parts can show or hide.
     */
    public void setRewardVisible(boolean rewardVisible) {
        this.rewardVisible = rewardVisible;
        notifyPropertyChanged(44);
    }

    /**
     * Not bindable, so a view bound to it does not refresh when setAddToFacebook changes the
     * value.
     */
    public boolean getAddToFacebook() {
        return addToFacebook;
    }

    public boolean isPublishButtonAvailable() {
        return publishButtonAvailable;
    }

    /**
     * The field and setter are marked bindable, and the setter notifies so the publish button's
     * enabled state refreshes.
     */
    public void setPublishButtonAvailable(boolean publishButtonAvailable) {
        this.publishButtonAvailable = publishButtonAvailable;
        notifyPropertyChanged(77);
    }

    /**
     * Passes the tap only when a listener is set; a null listener makes the tap do nothing.
     */
    public void onPublishClick(View v) {
        if (onPublishClick != null) {
            onPublishClick.onClick(v);
        }
    }

    public void setOnPublishClick(View.OnClickListener onPublishClick) {
        this.onPublishClick = onPublishClick;
    }
}
