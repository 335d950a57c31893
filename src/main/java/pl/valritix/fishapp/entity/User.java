/*
 * User record, with Gson mapping "_id" to the id and "user_battle_statistics" to the battle
 * statistics.
 */
package pl.valritix.fishapp.entity;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("_id")
    private int id;
    /**
     * uuid, nick and photo have no setters and are set only by the four-argument constructor or by
     * reflection.
     */
    private String uuid;
    private String nick;
    private String photo;
    @SerializedName("user_battle_statistics")
    private BattleStatistics userBattleStatistics;

    public User() {
    }

    /**
     * Leaves the battle statistics null until setUserBattleStatistics is called.
     */
    public User(int id, String uuid, String nick, String photo) {
        this.id = id;
        this.uuid = uuid;
        this.nick = nick;
        this.photo = photo;
    }


    public int getId() {
        return id;
    }


    public String getUuid() {
        return uuid;
    }

    public String getNick() {
        return nick;
    }

    public String getPhoto() {
        return photo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BattleStatistics getUserBattleStatistics() {
        return userBattleStatistics;
    }

    public void setUserBattleStatistics(BattleStatistics userBattleStatistics) {
        this.userBattleStatistics = userBattleStatistics;
    }
}
