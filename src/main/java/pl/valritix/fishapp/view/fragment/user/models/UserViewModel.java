/*
 * Backs a user profile screen through Android data binding. Each setter stores its value and then
 * calls notifyPropertyChanged with a numeric field id, so bound views read the getter again, and
 * each click method forwards to a listener that the owning screen registers. Counts and rankings
 * arrive as ints but are stored as strings, and they hold their "0" or empty defaults until set.
 * Setting a photo or background URL also raises its presence flag, setting the description
 * recomputes whether one exists, and setProfileType decides which of the follow, add-to-friend and
 * invitation actions show.
 */
package pl.valritix.fishapp.view.fragment.user.models;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import pl.valritix.fishapp.R;

public class UserViewModel  extends BaseObservable {
    public String getName() {
        return name;
    }

    public String getClubName() {
        return clubName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * The presence flags isBgPhoto and isPhoto start false and become true only through the URL
     * setters or their own setters.
     */
    @Bindable
    private String photoUrl;
    @Bindable
    private String bgPhotoUrl;
    @Bindable
    private boolean isMyProfile;
    @Bindable
    private boolean isOnline;
    @Bindable
    private boolean isBgPhoto = false;
    @Bindable
    private boolean isPhoto = false;
    @Bindable
    private String name;
    @Bindable
    private String clubName;
    @Bindable
    private String methodName;
    private boolean isFriend;
    /**
     * Counts default to "0" and rankings, fish records, technique and team name to empty strings,
     * so those getters return non-null text before their setters run; description and countryName
     * start null.
     */
    private String friendsCount = "0";
    private String followersCount = "0";
    /**
     * The flag image is the global icon resource until setFlagResId replaces it.
     */
    private int flagResId = R.drawable.ic_global;
    private String countryName;
    private String countryRanking = "";
    private String globalRanking = "";
    private String longestFish = "";
    private String heaviestFish = "";
    private String technique = "";
    private String goldBattles = "0";
    private String silverBattles = "0";
    private String bronzeBattles = "0";
    private int battlesCount;
    private int tackleboxCount;
    private String teamName = "";
    private String description;
    /**
     * Derived inside setDescription and never set on its own.
     */
    private boolean isDescription;
    /**
     * All three action flags are recomputed together by setProfileType.
     */
    private boolean showFollow;
    private boolean showAddToFriend;
    private boolean showInvitation;

    /**
     * Each listener is optional; while one is null, the matching onClick method does nothing.
     */
    private View.OnClickListener onFriendsClickedListener;
    private View.OnClickListener onAddToBattleClickedListener;
    private View.OnClickListener onChatClickedListener;
    private View.OnClickListener onDiaryClickedListener;
    private View.OnClickListener onBattlesClickedListener;
    private View.OnClickListener onTackleboxClickedListener;
    private View.OnClickListener onTeamClickedListener;
    private View.OnClickListener onFollowClickedListener;
    private View.OnClickListener onAddToFriendsClickedListener;
    private View.OnClickListener onAcceptClickedListener;
    private View.OnClickListener onRejectClickedListener;

    public void setOnFriendsClickedListener(View.OnClickListener onFriendsClickedListener) {
        this.onFriendsClickedListener = onFriendsClickedListener;
    }

    public void setOnAddToBattleClickedListener(View.OnClickListener onAddToBattleClickedListener) {
        this.onAddToBattleClickedListener = onAddToBattleClickedListener;
    }

    public void setOnChatClickedListener(View.OnClickListener onChatClickedListener) {
        this.onChatClickedListener = onChatClickedListener;
    }

    public void setOnDiaryClickedListener(View.OnClickListener onDiaryClickedListener) {
        this.onDiaryClickedListener = onDiaryClickedListener;
    }

    public void setOnBattlesClickedListener(View.OnClickListener onBattlesClickedListener) {
        this.onBattlesClickedListener = onBattlesClickedListener;
    }

    public void setOnTackleboxClickedListener(View.OnClickListener onTackleboxClickedListener) {
        this.onTackleboxClickedListener = onTackleboxClickedListener;
    }

    public void setOnTeamClickedListener(View.OnClickListener onTeamClickedListener) {
        this.onTeamClickedListener = onTeamClickedListener;
    }

    public void setOnFollowClickedListener(View.OnClickListener onFollowClickedListener) {
        this.onFollowClickedListener = onFollowClickedListener;
    }

    public void setOnAddToFriendsClickedListener(View.OnClickListener onAddToFriendsClickedListener) {
        this.onAddToFriendsClickedListener = onAddToFriendsClickedListener;
    }

    public void setOnAcceptClickedListener(View.OnClickListener onAcceptClickedListener) {
        this.onAcceptClickedListener = onAcceptClickedListener;
    }

    public void setOnRejectClickedListener(View.OnClickListener onRejectClickedListener) {
        this.onRejectClickedListener = onRejectClickedListener;
    }

    public boolean getIsBgPhoto() {
        return isBgPhoto;
    }

    public void setIsBgPhoto(boolean isBgPhoto) {
        this.isBgPhoto = isBgPhoto;
        notifyPropertyChanged(95);
    }

    public String getBgPhotoUrl() {
        return bgPhotoUrl;
    }

    /**
     * Stores the URL and notifies, then marks a background as present through setIsBgPhoto, which
     * sends a second notification. The flag turns true even for a null or empty URL, and nothing
     * here sets it back to false.
     */
    public void setBgPhotoUrl(String bgPhotoUrl) {
        this.bgPhotoUrl = bgPhotoUrl;
        notifyPropertyChanged(143);
        this.setIsBgPhoto(true);
    }

    @Bindable
    public boolean getIsMyProfile() {
        return isMyProfile;
    }

    public void setIsMyProfile(boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
        notifyPropertyChanged(136);
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
        notifyPropertyChanged(141);
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Works the same way as setBgPhotoUrl: it stores the URL, notifies, and then sets isPhoto to
     * true through setIsPhoto, whatever the URL holds.
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        notifyPropertyChanged(147);
        this.setIsPhoto(true);
    }

    public boolean isPhoto() {
        return this.isPhoto;
    }

    public void setIsPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
        notifyPropertyChanged(68);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(128);
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
        notifyPropertyChanged(6);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        notifyPropertyChanged(164);
    }

    @Bindable
    public boolean getIsFriend() {
        return this.isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
        notifyPropertyChanged(156);
    }

    /**
     * Click methods pass the tapped view on unchanged to the registered listener.
     */
    public void onClickFriends(View view) {
        if(this.onFriendsClickedListener != null) {
            this.onFriendsClickedListener.onClick(view);
        }
    }

    public void onClickAddToBattle(View view) {
        if(this.onAddToBattleClickedListener != null) {
            this.onAddToBattleClickedListener.onClick(view);
        }
    }

    public void onClickChat(View view) {
        if(this.onChatClickedListener != null) {
            this.onChatClickedListener.onClick(view);
        }
    }

    @Bindable
    public String getFriendsCount() {
        return this.friendsCount;
    }

    /**
     * Converts the int to decimal text, so 12 is stored as "12" and -1 as "-1".
     */
    public void setFriendsCount(int count) {
        this.friendsCount = String.valueOf(count);
        notifyPropertyChanged(166);
    }

    @Bindable
    public String getFollowersCount() {
        return this.followersCount;
    }

    public void setFollowersCount(int count) {
        this.followersCount = String.valueOf(count);
        notifyPropertyChanged(30);
    }

    @Bindable
    public int getFlagResId() {
        return this.flagResId;
    }

    public void setFlagResId(int flagResId) {
        this.flagResId = flagResId;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getCountryRanking() {
        return this.countryRanking;
    }

    /**
     * The ranking stays an empty string until it is first set; after setCountryRanking(3) the
     * getter returns "3".
     */
    public void setCountryRanking(int count) {
        this.countryRanking = String.valueOf(count);
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getGlobalRanking() {
        return this.globalRanking;
    }

    public void setGlobalRanking(int count) {
        this.globalRanking = String.valueOf(count);
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getLongestFish() {
        return this.longestFish;
    }

    public void setLongestFish(String longestFish) {
        this.longestFish = longestFish;
        notifyPropertyChanged(162);
    }

    @Bindable
    public String getHeaviestFish() {
        return this.heaviestFish;
    }

    public void setHeaviestFish(String heaviestFish) {
        this.heaviestFish = heaviestFish;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getTechnique() {
        return this.technique;
    }

    public void setTechnique(String technique) {
        this.technique = technique;
        notifyPropertyChanged(140);
    }

    public void onClickDiary(View view) {
        if(this.onDiaryClickedListener != null) {
            this.onDiaryClickedListener.onClick(view);
        }
    }

    @Bindable
    public int getBattlesCount() {
        return this.battlesCount;
    }

    /**
     * Unlike the medal counts, the battle and tacklebox counts are kept as ints.
     */
    public void setBattlesCount(int battlesCount) {
        this.battlesCount = battlesCount;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getGoldBattles() {
        return this.goldBattles;
    }

    public void setGoldBattles(int count) {
        this.goldBattles = String.valueOf(count);
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getSilverBattles() {
        return this.silverBattles;
    }

    public void setSilverBattles(int count) {
        this.silverBattles = String.valueOf(count);
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getBronzeBattles() {
        return this.bronzeBattles;
    }

    public void setBronzeBattles(int count) {
        this.bronzeBattles = String.valueOf(count);
        notifyPropertyChanged(22);
    }

    public void onClickBattles(View view) {
        if(this.onBattlesClickedListener != null) {
            this.onBattlesClickedListener.onClick(view);
        }
    }

    @Bindable
    public int getTackleboxCount() {
        return this.tackleboxCount;
    }

    public void setTackleboxCount(int tackleboxCount) {
        this.tackleboxCount = tackleboxCount;
        notifyPropertyChanged(137);
    }

    public void onClickTacklebox(View view) {
        if(this.onTackleboxClickedListener != null) {
            this.onTackleboxClickedListener.onClick(view);
        }
    }

    @Bindable
    public String getTeamName() {
        return this.teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
        notifyPropertyChanged(2);
    }

    public void onClickTeam(View view) {
        if(this.onTeamClickedListener != null) {
            this.onTeamClickedListener.onClick(view);
        }
    }

    @Bindable
    public boolean getIsDescription() {
        return this.isDescription;
    }

    @Bindable
    public String getDescription() {
        return this.description;
    }

    /**
     * isDescription is true only for a non-null, non-empty string: null and "" both give false,
     * while "  " gives true, because TextUtils.isEmpty does not trim. Two notifications follow,
     * one for each changed value.
     */
    public void setDescription(String description) {
        this.description = description;
        this.isDescription = (!TextUtils.isEmpty(description));
        notifyPropertyChanged(139);
        notifyPropertyChanged(54);
    }

    @Bindable
    public boolean getShowFollow() {
        return this.showFollow;
    }

    @Bindable
    public boolean getShowAddToFriend() {
        return this.showAddToFriend;
    }

    @Bindable
    public boolean getShowInvitation() {
        return this.showInvitation;
    }

    /**
     * Sets the action flags by type. Type 0 shows follow when the user is not a friend and
     * add-to-friend when they are. Type 1 shows nothing. Type 2 shows the invitation, plus follow
     * when not a friend. Any other type leaves every flag hidden. The isFriend argument only
     * steers the flags and is not stored in the isFriend field.
     */
    public void setProfileType(int type, boolean isFriend, int followersCount) {
        // Clearing all three first means a later call never keeps a flag left over from an earlier
        // type.
        showFollow = false;
        showAddToFriend = false;
        showInvitation = false;
        switch (type) {
            case 0:
                if(!isFriend) showFollow = true;
                else showAddToFriend = true;
                break;
            case 1:
                break;
            case 2:
                showInvitation = true;
                if(!isFriend) showFollow = true;
                break;
        }
        // Goes through setFollowersCount, so the count is turned into text and notified as in a
        // direct call; three more notifications with fixed ids follow.
        this.setFollowersCount(followersCount);
        notifyPropertyChanged(31);
        notifyPropertyChanged(49);
        notifyPropertyChanged(25);
    }

    public void onClickFollow(View view) {
        if(this.onFollowClickedListener != null) {
            this.onFollowClickedListener.onClick(view);
        }
    }

    public void onClickAddToFriends(View view) {
        if(this.onAddToFriendsClickedListener != null) {
            this.onAddToFriendsClickedListener.onClick(view);
        }
    }

    /**
     * Accept and reject use separate listeners, so each can be set or left null on its own.
     */
    public void onClickAccept(View view) {
        if(this.onAcceptClickedListener != null) {
            this.onAcceptClickedListener.onClick(view);
        }
    }

    public void onClickReject(View view) {
        if(this.onRejectClickedListener != null) {
            this.onRejectClickedListener.onClick(view);
        }
    }
}
