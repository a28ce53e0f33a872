/*
 * Stand-in for Slim3's org.slim3.datastore.StringAttributeMeta (Slim3 is not served by Maven
 * Central): only the members that this project uses.
 */
package org.slim3.datastore;

/**
 * The meta data of a String attribute.
 *
 * @param <M> the model type
 */
public class StringAttributeMeta<M> extends CoreAttributeMeta<M, String> {

    /**
     * @param modelMeta the model's meta
     * @param name the property's name in the datastore
     * @param fieldName the model's field name
     */
    public StringAttributeMeta(ModelMeta<M> modelMeta, String name, String fieldName) {
        super(modelMeta, name, fieldName, String.class);
    }
}
