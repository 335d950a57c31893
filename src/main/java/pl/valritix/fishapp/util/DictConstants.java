/*
 * Holds the string names of the dictionaries for rod, lure and bait, reel and line options, as
 * interface constants that are implicitly public, static and final.
 */
package pl.valritix.fishapp.util;

/**
 * CONSTANTS NAMES of DICTIONARIES
 */
public interface DictConstants {

    String ROD_ACTION = "rod-action";
    String ROD_BRAND = "rod-brand";

    String LIRE_BAIT_CATEGORY = "lure-bait-category";
    String LURE_BAIT_TYPE = "lure-bait-type";

    String REEL_BRAND = "reel-brand";
    String REEL_TYPE = "reel-type";

    String LINE_BRAND = "line-brand";
    String LINE_COLOR = "line-color";
    String LINE_TYPE = "line-type";

}
