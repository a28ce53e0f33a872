/*
 * Stand-in for Slim3's org.slim3.util.ApplicationMessage (Slim3 is not served by Maven Central):
 * only the members that this project calls.
 */
package org.slim3.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages of the resource bundle "application".
 */
public final class ApplicationMessage {

    private ApplicationMessage() {
    }

    /**
     * @param key the message key
     * @param args the arguments for the message's placeholders
     * @return the formatted message
     * @throws MissingResourceException when the bundle has no such key
     */
    public static String get(String key, Object... args) {
        return MessageFormat.format(ResourceBundle.getBundle("application").getString(key), args);
    }
}
