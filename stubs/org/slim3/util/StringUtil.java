/*
 * Stand-in for Slim3's org.slim3.util.StringUtil (Slim3 is not served by Maven Central):
 * only the members that this project calls.
 */
package org.slim3.util;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * @param text the text
     * @return true when the text is null or has no characters
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
