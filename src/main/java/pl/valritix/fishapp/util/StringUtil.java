/*
 * String helpers for comma-separated lists, random hex identifiers and turning null into an empty
 * string. The list joiners return null for null or empty input, while the splitters return an
 * empty list for null.
 */
package pl.valritix.fishapp.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class StringUtil {

    private static final int UUID_LENGTH = 32;

    /**
     * Splits on bare commas without trimming, so "a, b" gives "a" and " b"; an empty string gives
     * a list with one empty item.
     */
    public static List<String> toList(String text) {
        List<String> items = new ArrayList<>();
        if (text != null) {
            Collections.addAll(items, text.split(","));
        }
        return items;
    }

    public static List<Integer> toIntList(String text) {
        List<Integer> items = new ArrayList<>();
        if (text != null) {
            String[] strItems = text.split(",");
            for (String item : strItems) {
                int id = NumberUtil.parseToInt(item);
                // Keeps only positive parsed values, so zero and negative results from
                // NumberUtil.parseToInt are dropped.
                if (id > 0) {
                    items.add(id);
                }
            }
        }
        return items;
    }

    public static String stringListtoString(List<String> list) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            int size = list.size();
            if (size == 1) {
                return list.get(0);
            }

            String value = list.get(0);
            // Joins with ", ", so ["a","b","c"] becomes "a, b, c"; passing that back to toList
            // keeps the leading spaces.
            for (int i = 1; i < list.size(); i++) {
                value += ", " + list.get(i);
            }
            return value;
        }
    }

    public static String intListtoString(List<Integer> list) {
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            int size = list.size();
            if (size == 1) {
                return list.get(0) + "";
            }

            String value = list.get(0) + "";
            for (int i = 1; i < list.size(); i++) {
                // Joins with a bare comma, so [3,5] becomes "3,5", the form toIntList reads back.
                value += "," + list.get(i);
            }
            return value;
        }
    }

    public static String generateUuid() {
        // A random UUID string is 36 characters with four hyphens, so removing them leaves exactly
        // 32 lowercase hex characters, and the substring keeps all of them.
        return UUID.randomUUID().toString().toLowerCase().replace("-", "").substring(0, UUID_LENGTH);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }


}
