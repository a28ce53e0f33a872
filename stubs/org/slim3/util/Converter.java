/*
 * Stand-in for Slim3's org.slim3.util.Converter (Slim3 is not served by Maven Central):
 * only the members that this project calls.
 */
package org.slim3.util;

/**
 * Converts between a request string and an object of type T.
 *
 * @param <T> the object type
 */
public interface Converter<T> {

    /**
     * @param value the string
     * @return the object
     */
    T getAsObject(String value);

    /**
     * @param value the object
     * @return the string
     */
    String getAsString(Object value);

    /**
     * @param clazz a type
     * @return true when this converter handles the type
     */
    boolean isTarget(Class<?> clazz);
}
