/*
 * Static number helpers: parsing that returns a sentinel instead of throwing, two-decimal
 * truncation to text, decimal rounding and checked long-to-int narrowing.
 */
package pl.valritix.fishapp.util;

public class NumberUtil {
    /**
     * Any failure, null or "12a" included, returns Integer.MIN_VALUE, which callers must check
     * for.
     */
    public static int parseToInt(String string) {
        try {
            return Integer.parseInt(string);
        } catch (Exception e) {
            return Integer.MIN_VALUE;
        }
    }

    public static double parseToDouble(String string) {
        try {
            return Double.parseDouble(string);
        } catch (Exception e) {
            return Double.MIN_VALUE;
        }
    }

    /**
     * Truncates instead of rounding: 12.3456 keeps three characters after the dot's position,
     * giving "12.34". For 2.5 the index 4 is clamped to length 3, giving "2.5".
     */
    public static String formatDouble(double d) {
        String string = "" + d;
        int index = string.indexOf('.') + 3;

        if (index > string.length()) {
            index = string.length();
        }

        return string.substring(0, index);
    }

    /**
     * Scales, rounds to the nearest long and scales back: round(1.2345, 2) multiplies by 100 to
     * about 123.45, rounds to 123 and returns 1.23.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public static int safeLongToInt(long l) {
        if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
            throw new IllegalArgumentException
                    (l + " cannot be cast to int without changing its value.");
        }
        return (int) l;
    }
}
