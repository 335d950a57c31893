/*
 * Passes text straight through: get returns its argument unchanged, null included.
 */
package pl.valritix.fishapp.util;

public class Message {
    public static String get(String text) {
        return text;
    }
}
