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

        // In regex form this matches a single "/" and replaces it with "/", so the string comes
        // back the same. Escaped "\/" sequences keep their backslash.
        String regex = "\\/";
        return link.replaceAll(regex, "/");
    }
}
