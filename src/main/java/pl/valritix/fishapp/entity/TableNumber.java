/*
 * Integer codes, one per kind of record, for users, teams, catches, battles, their comments and
 * opinions.
 */
package pl.valritix.fishapp.entity;

public interface TableNumber {
    /**
     * Interface fields are implicitly public static final, and the seven codes run from 1 to 7
     * with no repeats.
     */
    int USER = 1;
    int TEAM = 2;
    int CATCH = 3;
    int CATCH_COMMENT = 4;
    int BATTLE = 5;
    int BATTLE_COMMENT = 6;
    int OPINION = 7;
}
