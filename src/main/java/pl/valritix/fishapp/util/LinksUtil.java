package pl.valritix.fishapp.util;

/**
 * Utility class for links usually sent from the backend
 */

public class LinksUtil {

    /**
     * Replaces slashes in the link using a regular expression
     *
     * @param link link String
     * @return link with the slashes replaced
     */
    public static String parseLink(String link) {

        // In regex form this matches an escaped "\/" sequence and replaces it with a plain "/",
        // so escaped slashes lose their backslash.
        String regex = "\\\\/";
        return link.replaceAll(regex, "/");
    }
}
