/*
 * Stand-in for Slim3's org.slim3.datastore.CollectionAttributeMeta (Slim3 is not served by Maven
 * Central): only the members that this project uses.
 */
package org.slim3.datastore;

/**
 * The meta data of a collection attribute.
 *
 * @param <M> the model type
 * @param <A> the collection type
 * @param <E> the element type
 */
public class CollectionAttributeMeta<M, A, E> extends CoreAttributeMeta<M, A> {

    /**
     * @param modelMeta the model's meta
     * @param name the property's name in the datastore
     * @param fieldName the model's field name
     * @param attributeClass the collection's class
     */
    public CollectionAttributeMeta(ModelMeta<M> modelMeta, String name, String fieldName,
            Class<?> attributeClass) {
        super(modelMeta, name, fieldName, attributeClass);
    }
}
