/*
 * Stand-in for Slim3's org.slim3.datastore.CoreUnindexedAttributeMeta (Slim3 is not served by
 * Maven Central): only the members that this project uses.
 */
package org.slim3.datastore;

/**
 * The meta data of an attribute that is stored unindexed.
 *
 * @param <M> the model type
 * @param <A> the attribute type
 */
public class CoreUnindexedAttributeMeta<M, A> extends CoreAttributeMeta<M, A> {

    /**
     * @param modelMeta the model's meta
     * @param name the property's name in the datastore
     * @param fieldName the model's field name
     * @param attributeClass the attribute's class
     */
    public CoreUnindexedAttributeMeta(ModelMeta<M> modelMeta, String name, String fieldName,
            Class<?> attributeClass) {
        super(modelMeta, name, fieldName, attributeClass);
    }
}
