/*
 * Stand-in for Slim3's org.slim3.datastore.Model (Slim3 is not served by Maven Central):
 * only the members that this project uses.
 */
package org.slim3.datastore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as a datastore model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Model {
}
