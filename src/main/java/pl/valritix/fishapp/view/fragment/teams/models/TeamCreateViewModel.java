/*
 * Backs a team form layout through data binding: it holds the typed text, the picked photo URLs
 * and the publish-button state, and passes view clicks on to listeners that the owning screen
 * registers. Setters that raise change notifications make bound views re-read the matching
 * getters. The photo setters also recompute a derived has-picture flag and notify it, so the URL
 * and the flag stay in step. Each click handler does nothing until its listener is set.
 */
package pl.valritix.fishapp.view.fragment.teams.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

public class TeamCreateViewModel extends BaseObservable {

    /**
     * The owner sets these listeners; each matching onClick... method calls its listener only when
     * it is non-null.
     */
    private View.OnClickListener onAddLogoClickedListener;
    private View.OnClickListener onAddBkClickedListener;
    private View.OnClickListener onCreationDateClickedListener;
    private View.OnClickListener onDescriptionClick;
    private View.OnClickListener onPublishClick;

    private String name;
    private String description;
    private String creationDate;
    @Bindable
    private boolean publishButtonAvailable;

    private String teamPhotoUrl;
    private String teamBkPhotoUrl;

    /**
     * Derived flags, written only by the URL setters: true when the matching URL is non-null, so
     * an empty string still counts as a picture.
     */
    private boolean isPicture;
    private boolean isBkPicture;

    @Bindable
    public String getTeamPhotoUrl() {
        return teamPhotoUrl;
    }

    @Bindable
    public String getTeamBkPhotoUrl() {
        return teamBkPhotoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public View.OnClickListener getOnAddLogoClickedListener() {
        return onAddLogoClickedListener;
    }

    public void setOnAddLogoClickedListener(View.OnClickListener onAddLogoClickedListener) {
        this.onAddLogoClickedListener = onAddLogoClickedListener;
    }

    public View.OnClickListener getOnAddBkClickedListener() {
        return onAddBkClickedListener;
    }

    public void setOnAddBkClickedListener(View.OnClickListener onAddBkClickedListener) {
        this.onAddBkClickedListener = onAddBkClickedListener;
    }

    public View.OnClickListener getOnCreationDateClickedListener() {
        return onCreationDateClickedListener;
    }


    public void setOnCreationDateClickedListener(View.OnClickListener onCreationDateClickedListener) {
        this.onCreationDateClickedListener = onCreationDateClickedListener;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Unlike the photo, date and publish setters, setName and setDescription raise no change
     * notification.
     */
    public void setDescription(String description) {
        this.description = description;
    }


    public void setOnDescriptionClick(View.OnClickListener onDescriptionClick) {
        this.onDescriptionClick = onDescriptionClick;
    }

    public void onClickAddLogo(View view) {
        if (onAddLogoClickedListener != null) onAddLogoClickedListener.onClick(view);
    }

    public void onClickAddBk(View view) {
        if (onAddBkClickedListener != null) onAddBkClickedListener.onClick(view);
    }

    /**
     * The URL is stored and notified first, then the flag is recomputed from that stored URL and
     * notified, so both bound properties reflect the same value.
     */
    public void setTeamPhotoUrl(String teamPhotoUrl) {
        this.teamPhotoUrl = teamPhotoUrl;
        notifyPropertyChanged(142);
        isPicture = this.teamPhotoUrl != null;
        notifyPropertyChanged(78);
    }

    /**
     * Works the same way as setTeamPhotoUrl for the background: storing null makes getIsBkPicture
     * false, and any other string, even "", makes it true.
     */
    public void setTeamBkPhotoUrl(String teamBkPhotoUrl) {
        this.teamBkPhotoUrl = teamBkPhotoUrl;
        notifyPropertyChanged(150);
        isBkPicture = this.teamBkPhotoUrl != null;
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean getIsPicture() {
        return isPicture;
    }

    @Bindable
    public boolean getIsBkPicture() {
        return isBkPicture;
    }

    /**
     * Returns the placeholder "dd.mm.rrrr" while no date is set; null and "" both count as unset,
     * so a caller can't tell them apart through this getter.
     */
    @Bindable
    public String getCreationDate() {
        if (creationDate == null || creationDate.isEmpty())
            return "dd.mm.rrrr";
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
        notifyPropertyChanged(113);
    }

    public void onClicktCreationDate(View view) {
        if (onCreationDateClickedListener != null) onCreationDateClickedListener.onClick(view);
    }

    public void onPublishClick(View view) {
        if (onPublishClick != null) onPublishClick.onClick(view);
    }

    public void setOnPublishClick(View.OnClickListener onPublishClick) {
        this.onPublishClick = onPublishClick;
    }

    public boolean isPublishButtonAvailable() {
        return publishButtonAvailable;
    }

    /**
     * Stores the flag and notifies bound views, so the publish button's state follows it.
     */
    public void setPublishButtonAvailable(boolean publishButtonAvailable) {
        this.publishButtonAvailable = publishButtonAvailable;
        notifyPropertyChanged(77);
    }

    public void onDescriptionClick(View view) {
        if (onDescriptionClick != null) onDescriptionClick.onClick(view);
    }

    /**
     * True only for a non-null, non-empty description, because TextUtils.isEmpty treats null as
     * empty.
     */
    public boolean isDescription() {
        return !TextUtils.isEmpty(description);
    }
}
