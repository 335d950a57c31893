/*
 * Serializable holder of four badge counts (black, gold, silver and bronze), exposed read-only.
 */
package pl.valritix.fishapp.entity;

import java.io.Serializable;

public class Badges implements Serializable {
	/**
	 * Each count defaults to 0, and no setter or constructor in this class changes it.
	 */
	private int badgesblack;
	private int badgesgold;
	private int badgessilver;
	private int badgesbronze;

    public int getBadgesblack() {
        return badgesblack;
    }

    public int getBadgesgold() {
        return badgesgold;
    }

    public int getBadgessilver() {
        return badgessilver;
    }

    public int getBadgesbronze() {
        return badgesbronze;
    }
}
