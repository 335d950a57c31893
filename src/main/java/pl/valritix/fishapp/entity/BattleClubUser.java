/*
 * A club member in a battle, built from a profile uuid and names, with a captain flag and points
 * that start at 0.
 */
package pl.valritix.fishapp.entity;

import android.text.TextUtils;

public class BattleClubUser extends SmallProfile {
    private String name;
    private double points;
    private boolean capitan;

    public BattleClubUser(String uuid, String firstName, String surname, boolean capitan) {
        setUuid(uuid);
        setFirstName(firstName);
        setSurname(surname);
        points = 0;
        this.capitan = capitan;
    }

    public boolean isCapitan() {
        return capitan;
    }

    public double getPoints() {
        return points;
    }

    /**
     * Two members are equal when userUuid matches the other's getUuid(); if either side is null,
     * the comparison falls back to the inherited equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BattleClubUser) {
            BattleClubUser other = ((BattleClubUser) obj);
            if (other.getUuid() != null && userUuid != null) {
                return userUuid.equals(other.getUuid());
            }
        }

        return super.equals(obj);
    }

    /**
     * Returns name when it is non-empty, otherwise first name and surname joined by a space, e.g.
     * "Ann" and "Lee" give "Ann Lee"; a null part is printed as "null".
     */
    public String getName(){
        if(!TextUtils.isEmpty(name)) return name;
        return getFirstName() + " " + getSurname();
    }
}
