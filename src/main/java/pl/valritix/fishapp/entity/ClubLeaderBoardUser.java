/*
 * Extends BattleClubUser with one user's leaderboard figures: rank, longest and heaviest fish,
 * catch count, total weight and a method id. Only ranking and methodId have setters. The other
 * statistics have getters only, so they keep their zero defaults unless set by reflection.
 */
package pl.valritix.fishapp.entity;

public class ClubLeaderBoardUser extends BattleClubUser {
    public ClubLeaderBoardUser(String uuid, String firstName, String surname, boolean capitan) {
        super(uuid, firstName, surname, capitan);
    }

    private long ranking;
    private double longestFish;
    private double heaviestFish;
    private int numberOfCatches;
    private double totalWeight;
    /**
     * Boxed, so it may be null, unlike the primitive statistics.
     */
    private Integer methodId;

    public long getRanking() {
        return ranking;
    }

    public double getLongestFish() {
        return longestFish;
    }

    public double getHeaviestFish() {
        return heaviestFish;
    }

    public int getNumberOfCatches() {
        return numberOfCatches;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public Integer getMethodId() {
        return methodId;
    }

    public void setMethodId(Integer methodId) {
        this.methodId = methodId;
    }

    public void setRanking(long ranking) {
        this.ranking = ranking;
    }
}
