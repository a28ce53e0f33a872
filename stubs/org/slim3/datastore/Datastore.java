/*
 * Stand-in for Slim3's org.slim3.datastore.Datastore (Slim3 is not served by Maven Central):
 * only the members that this project calls. It hands on to App Engine's DatastoreService.
 */
package org.slim3.datastore;

import com.google.appengine.api.datastore.DatastoreService;
import com.google.appengine.api.datastore.DatastoreServiceFactory;
import com.google.appengine.api.datastore.Key;
import com.google.appengine.api.datastore.Transaction;

/**
 * Stores and reads models through their metas.
 */
public final class Datastore {

    private Datastore() {
    }

    static DatastoreService service() {
        return DatastoreServiceFactory.getDatastoreService();
    }

    /**
     * @param meta the model's meta
     * @return a query for the models of that meta's kind
     */
    public static <M> ModelQuery<M> query(ModelMeta<M> meta) {
        return new ModelQuery<M>(meta);
    }

    /**
     * Puts a model, whose meta is found as jp.x.meta.NameMeta.get() for the model jp.x.model.Name.
     *
     * @param tx the transaction
     * @param model the model
     * @return the entity's key
     */
    public static Key put(Transaction tx, Object model) {
        ModelMeta<?> meta = getModelMeta(model.getClass());
        meta.prePut(model);
        return service().put(tx, meta.modelToEntity(model));
    }

    /**
     * @param key the key of the entity to delete
     */
    public static void delete(Key key) {
        service().delete(key);
    }

    /**
     * @return a new transaction
     */
    public static Transaction beginTransaction() {
        return service().beginTransaction();
    }

    /**
     * @param tx the transaction to commit
     */
    public static void commit(Transaction tx) {
        tx.commit();
    }

    private static ModelMeta<?> getModelMeta(Class<?> modelClass) {
        String metaName = modelClass.getName().replaceFirst("\\.model\\.(\\w+)$", ".meta.$1Meta");
        try {
            return (ModelMeta<?>) Class.forName(metaName).getMethod("get").invoke(null);
        } catch (Exception e) {
            throw new IllegalArgumentException("No meta for " + modelClass.getName(), e);
        }
    }
}
