/*
 * Stand-in for Slim3's org.slim3.datastore.CoreAttributeMeta (Slim3 is not served by Maven
 * Central): only the members that this project uses.
 */
package org.slim3.datastore;

import com.google.appengine.api.datastore.Query.SortDirection;

/**
 * The meta data of a model's attribute.
 *
 * @param <M> the model type
 * @param <A> the attribute type
 */
public class CoreAttributeMeta<M, A> {

    /**
     * The descending order on this attribute.
     */
    public final SortCriterion desc;

    /**
     * @param modelMeta the model's meta
     * @param name the property's name in the datastore
     * @param fieldName the model's field name
     * @param attributeClass the attribute's class
     */
    public CoreAttributeMeta(ModelMeta<M> modelMeta, String name, String fieldName,
            Class<?> attributeClass) {
        desc = new SortCriterion(name, SortDirection.DESCENDING);
    }
}
