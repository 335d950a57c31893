/*
 * Holds the strings, image URLs, time parts, flags and click handlers that a data-bound battle
 * screen reads. Setters for dates, description, captain details and the open flag only store the
 * value and notify no one. The setters for the time parts, timer text, the two photo URLs and the
 * three flags call notifyPropertyChanged, so a bound view refreshes as soon as they run. Click
 * handlers are injected through setters, and the layout reaches them through the onClick methods,
 * which pass the clicked view on to the listener if one is set.
 */
package pl.valritix.fishapp.view.fragment.battles.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class BattleViewModel extends BaseObservable {

    private String competitionBy;

    private String startDate;

    private String startHour;

    private String endDate;

    private String endHour;

    private String description;

    private String capitanName;

    private String capitanMethod;

    private String capitanPhotoUrl;

    private String capitanPosition;

    private String capitanPoints;

    private String photoUrl;

    /**
     * Time parts are kept as ready-to-show strings; this class does no arithmetic on them, so the
     * caller formats each value and pushes it through its setter.
     */
    private String days;

    private String hours;

    private String minutes;

    private String seconds;

    /**
     * Starts false and becomes true through setPhotoUrl; within this class only setIsPhoto(false)
     * turns it back off.
     */
    private boolean isPhoto = false;

    private boolean isMember = false;

    private boolean isPrivateOwner = false;

    private String timerText;

    /* Indicates if battle is public or private*/
    private boolean openBattle;

    /**
     * Listeners start null, and each matching onClick method does nothing until a listener is set.
     */
    private View.OnClickListener onParticipantClickedListener;

    private View.OnClickListener onRulesClickedListener;

    private View.OnClickListener joinBattle;

    private View.OnClickListener leaveBattle;

    private View.OnClickListener inviteBattle;

    public String getCompetitionBy() {
        return competitionBy;
    }

    /**
     * Plain setters like this one don't call notifyPropertyChanged, so a change made after binding
     * shows only when the binding next reads the whole model.
     */
    public void setCompetitionBy(String competitionBy) {
        this.competitionBy = competitionBy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getCapitanName() {
        return capitanName;
    }

    public void setCapitanName(String capitanName) {
        this.capitanName = capitanName;
    }

    public String getCapitanMethod() {
        return capitanMethod;
    }

    public void setCapitanMethod(String capitanMethod) {
        this.capitanMethod = capitanMethod;
    }

    public String getCapitanPosition() {
        return capitanPosition;
    }

    public void setCapitanPosition(String capitanPosition) {
        this.capitanPosition = capitanPosition;
    }

    public String getCapitanPoints() {
        return capitanPoints;
    }

    public void setCapitanPoints(String capitanPoints) {
        this.capitanPoints = capitanPoints;
    }

    public void setOnParticipantClickedListener(View.OnClickListener onParticipantClickedListener) {
        this.onParticipantClickedListener = onParticipantClickedListener;
    }

    public void setOnRulesClickedListener(View.OnClickListener onRulesClickedListener) {
        this.onRulesClickedListener = onRulesClickedListener;
    }

    public void setJoinBattle(View.OnClickListener joinBattle) {
        this.joinBattle = joinBattle;
    }

    public void setLeaveBattle(View.OnClickListener leaveBattle) {
        this.leaveBattle = leaveBattle;
    }

    public void setInviteBattle(View.OnClickListener inviteBattle) {
        this.inviteBattle = inviteBattle;
    }

    public boolean getOpenBattle() {
        return openBattle;
    }

    public void setOpenBattle(boolean openBattle) {
        this.openBattle = openBattle;
    }

    @Bindable
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
        // The literal is the binding field id for this property; it must match the id the binding
        // layer assigns to getDays, otherwise a different bound view, or none, refreshes. The
        // other notifying setters follow the same rule with their own ids.
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
        notifyPropertyChanged(159);
    }

    @Bindable
    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
        notifyPropertyChanged(110);
    }

    @Bindable
    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCapitanPhotoUrl() {
        return capitanPhotoUrl;
    }

    public void setCapitanPhotoUrl(String capitanPhotoUrl) {
        this.capitanPhotoUrl = capitanPhotoUrl;
        notifyPropertyChanged(116);
    }

    /**
     * The layout's click target; the clicked view is forwarded so the listener can use it, for
     * example for its context or for navigation.
     */
    public void onClickParticipants(View view) {
        if (onParticipantClickedListener != null) {
            onParticipantClickedListener.onClick(view);
        }
    }

    public void onClickRules(View view) {
        if (onRulesClickedListener != null) {
            onRulesClickedListener.onClick(view);
        }
    }

    @Bindable
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(147);
        // Any call flags a photo as present, even one with a null URL, and this second
        // notification refreshes views bound to getIsPhoto as well as those bound to the URL.
        setIsPhoto(true);
    }

    @Bindable
    public boolean getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(boolean photo) {
        isPhoto = photo;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getTimerText() {
        return timerText;
    }

    public void setTimerText(String timerText) {
        this.timerText = timerText;
        notifyPropertyChanged(34);
    }

    @Bindable
    public boolean getIsMember() {
        return isMember;
    }

    public void setIsMember(boolean member) {
        isMember = member;
        notifyPropertyChanged(93);
    }

    @Bindable
    public boolean getIsPrivateOwner() {
        return isPrivateOwner;
    }

    public void setIsPrivateOwner(boolean privateOwner) {
        isPrivateOwner = privateOwner;
        notifyPropertyChanged(50);
    }

    /**
     * Join, leave and invite use the same null-checked forwarding, so a button pressed before its
     * listener is set is silently ignored.
     */
    public void onClickJoin(View view) {
        if (joinBattle != null) {
            joinBattle.onClick(view);
        }
    }

    public void onClickLeaveBattle(View view) {
        if (leaveBattle != null) {
            leaveBattle.onClick(view);
        }
    }

    public void onClickInviteBattle(View view) {
        if (inviteBattle != null) {
            inviteBattle.onClick(view);
        }
    }
}
