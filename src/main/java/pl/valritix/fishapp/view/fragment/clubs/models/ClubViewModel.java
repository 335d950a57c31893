/*
 * An observable binding model that holds a club profile's display texts, photo urls, click
 * listeners and button flags for its layout. The text fields are plain values that are read when
 * the layout binds. Only the two photo urls, their flags, the captain photo and the three button
 * flags call notifyPropertyChanged, so only those refresh a view that is already bound. Setting
 * either photo url also raises its matching flag. Each onClick method passes the view to a
 * listener set by the screen and does nothing while that listener is null.
 */
package pl.valritix.fishapp.view.fragment.clubs.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import pl.valritix.fishapp.util.Constants;

public class ClubViewModel extends BaseObservable {

    /**
     * These text setters do not notify, so set them before the binding is evaluated or rebind
     * afterwards. Counts such as members and posts are stored as String, so the caller formats
     * them.
     */
    private String clubName;
    private String members;
    private String posts;
    private String founded;

    private String catches;
    private String longestFish;
    private String heaviestFish;
    private String techniques;

    private String followers;

    private String description;

    private String capitanName;
    private String capitanMethod;
    private String capitanPosition;
    private String capitanPoints;

    /**
     * The Bindable annotation sits on the field here; the setter notifies and also sets isBgPhoto.
     */
    @Bindable
    private String bgPhotoUrl;
    /**
     * False until setBgPhotoUrl is first called. After that, only setIsBgPhoto(false) clears it.
     */
    private boolean isBgPhoto = false;

    @Bindable
    private String photoUrl;
    private boolean isPhoto = false;

    /**
     * Each listener may stay null, in which case its onClick method does nothing.
     */
    private  View.OnClickListener onPhotoClickedListener;
    private  View.OnClickListener onMembersClickedListener;
    private  View.OnClickListener onFollowlickedListener;
    private  View.OnClickListener onJoinClickedListener;
    private  View.OnClickListener onFollowersClickedListener;
    private  View.OnClickListener onPostClickedListener;
    private  View.OnClickListener onCapitanClickedListener;

    private String capitanPhotoUrl;

    /**
     * The three show flags are normally set together by setButtonVisibility from a single asker
     * status.
     */
    private boolean showNotesButton;

    private boolean showFollowButton;

    private boolean showJoinButton;

    public  String getClubName() {
        return clubName;
    }
    public  void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setFounded(String founded) {
        this.founded = founded;
    }

    public String getFounded() {
        return founded;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public String getPosts() {
        return posts;
    }

    public void setPosts(String posts) {
        this.posts = posts;
    }

    public String getCatches() {
        return catches;
    }

    public void setCatches(String catches) {
        this.catches = catches;
    }

    public String getLongestFish() {
        return longestFish;
    }

    public void setLongestFish(String longestFish) {
        this.longestFish = longestFish;
    }

    public String getHeaviestFish() {
        return heaviestFish;
    }

    public void setHeaviestFish(String heaviestFish) {
        this.heaviestFish = heaviestFish;
    }

    public String getTechniques() {
        return techniques;
    }

    public void setTechniques(String techniques) {
        this.techniques = techniques;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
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

    public void setOnPhotoClickedListener(View.OnClickListener onPhotoClickedListener) {
        this.onPhotoClickedListener = onPhotoClickedListener;
    }

    public void setOnMembersClickedListener(View.OnClickListener onMembersClickedListener) {
        this.onMembersClickedListener = onMembersClickedListener;
    }

    public void setOnFollowlickedListener(View.OnClickListener onFollowlickedListener) {
        this.onFollowlickedListener = onFollowlickedListener;
    }

    public void setOnJoinClickedListener(View.OnClickListener onJoinClickedListener) {
        this.onJoinClickedListener = onJoinClickedListener;
    }

    public void setOnFollowersClickedListener(View.OnClickListener onFollowersClickedListener) {
        this.onFollowersClickedListener = onFollowersClickedListener;
    }

    public void setOnPostClickedListener(View.OnClickListener onPostClickedListener) {
        this.onPostClickedListener = onPostClickedListener;
    }

    public void setOnCapitanClickedListener(View.OnClickListener onCapitanClickedListener) {
        this.onCapitanClickedListener = onCapitanClickedListener;
    }

    public String getBgPhotoUrl() {
        return bgPhotoUrl;
    }

    // The numbers passed to notifyPropertyChanged are the generated binding property ids.
    public void setBgPhotoUrl(String bgPhotoUrl) {
        // Any call, even with null, also sets isBgPhoto to true.
        this.bgPhotoUrl = bgPhotoUrl;
        notifyPropertyChanged(143);
        setIsBgPhoto(true);
    }

    @Bindable
    public boolean getIsBgPhoto() {
        return isBgPhoto;
    }

    /**
     * Public, so a caller can clear the flag. It notifies on its own, separately from the url.
     */
    public void setIsBgPhoto(boolean isBgPhoto) {
        this.isBgPhoto = isBgPhoto;
        notifyPropertyChanged(95);
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Works like setBgPhotoUrl: it stores the url, notifies, then marks isPhoto true whatever
     * value was passed.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(147);
        setIsPhoto(true);
    }

    public void setIsPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
        notifyPropertyChanged(68);
    }

    @Bindable
    public boolean getIsPhoto() {
        return isPhoto;
    }

    /**
     * Passes the click on to the listener set by the screen; a click before that listener is set
     * is dropped.
     */
    public void onClickPhoto(View view){
        if (onPhotoClickedListener != null){
            onPhotoClickedListener.onClick(view);
        }
    }

    public void onClickMembers(View view){
        if (onMembersClickedListener != null){
            onMembersClickedListener.onClick(view);
        }
    }

    public void onClickFollowers(View view){
        if (onFollowersClickedListener != null){
            onFollowersClickedListener.onClick(view);
        }
    }

    /**
     * Uses the listener stored through setOnFollowlickedListener.
     */
    public void onClickFollow(View view){
        if (onFollowlickedListener != null){
            onFollowlickedListener.onClick(view);
        }
    }
    public void onClickJoin(View view){
        if (onJoinClickedListener != null){
            onJoinClickedListener.onClick(view);
        }
    }

    public void onClickPosts(View view){
        if (onPostClickedListener != null){
            onPostClickedListener.onClick(view);
        }
    }

    public void onClickCapitan(View view){
        if (onCapitanClickedListener != null){
            onCapitanClickedListener.onClick(view);
        }
    }

    @Bindable
    public String getCapitanPhotoUrl() {
        return capitanPhotoUrl;
    }

    /**
     * Unlike the other two photos, the captain photo has no presence flag.
     */
    public void setCapitanPhotoUrl(String capitanPhotoUrl) {
        this.capitanPhotoUrl = capitanPhotoUrl;
        notifyPropertyChanged(116);
    }

    @Bindable
    public boolean getShowNotesButton() {
        return showNotesButton;
    }

    /**
     * Notifies on every call, even when the value has not changed.
     */
    public void setShowNotesButton(boolean showNotesButton) {
        this.showNotesButton = showNotesButton;
        notifyPropertyChanged(26);
    }

    @Bindable
    public boolean getShowFollowButton() {
        return showFollowButton;
    }

    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
        notifyPropertyChanged(108);
    }

    /**
     * Maps the asker's status in the club to one button set: none shows follow, captain and member
     * show notes, follower shows join; any other value hides all three.
     */
    public void setButtonVisibility(int askerStatus){
        // For example, a member status gives notes true, follow false and join false. Each setter
        // notifies, so the bound buttons update at once.
        setShowNotesButton(askerStatus == Constants.CLUB_ASKER_CAPITAN || askerStatus == Constants.CLUB_ASKER_MEMBER);
        setShowFollowButton(askerStatus == Constants.CLUB_ASKER_NONE);
        setShowJoinButton(askerStatus == Constants.CLUB_ASKER_FOLLOWER);
    }

    @Bindable
    public boolean getShowJoinButton() {
        return showJoinButton;
    }

    /**
     * The join flag is set by setButtonVisibility only when the status equals CLUB_ASKER_FOLLOWER.
     */
    public void setShowJoinButton(boolean showJoinButton) {
        this.showJoinButton = showJoinButton;
        notifyPropertyChanged(72);
    }
}
