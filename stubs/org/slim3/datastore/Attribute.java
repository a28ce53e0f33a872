/*
 * Stand-in for Slim3's org.slim3.datastore.Attribute (Slim3 is not served by Maven Central):
 * only the members that this project uses.
 */
package org.slim3.datastore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a field of a model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Attribute {

    /**
     * @return true for the field that holds the entity's key
     */
    boolean primaryKey() default false;
}
