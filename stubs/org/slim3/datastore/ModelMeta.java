/*
 * Stand-in for Slim3's org.slim3.datastore.ModelMeta (Slim3 is not served by Maven Central):
 * only the members that this project uses.
 */
package org.slim3.datastore;

import com.google.appengine.api.datastore.Blob;
import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.Key;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The meta data of a model: maps the model to a datastore entity and back.
 *
 * @param <M> the model type
 */
public abstract class ModelMeta<M> {

    /**
     * The entity kind.
     */
    protected final String kind;

    /**
     * @param kind the entity kind
     * @param modelClass the model class
     */
    public ModelMeta(String kind, Class<M> modelClass) {
        this.kind = kind;
    }

    /**
     * @param entity the entity
     * @return the model
     */
    public abstract M entityToModel(Entity entity);

    /**
     * @param model the model
     * @return the entity
     */
    public abstract Entity modelToEntity(Object model);

    protected abstract Key getKey(Object model);

    protected abstract void setKey(Object model, Key key);

    protected abstract long getVersion(Object model);

    protected abstract void incrementVersion(Object model);

    protected abstract void prePut(Object model);

    /**
     * @return the property name of the schema version
     */
    public abstract String getSchemaVersionName();

    /**
     * @return the property name of the class hierarchy list
     */
    public abstract String getClassHierarchyListName();

    /**
     * @param key a key
     * @throws IllegalArgumentException when the key is of another kind
     */
    protected void validateKey(Key key) {
        if (key != null && !kind.equals(key.getKind())) {
            throw new IllegalArgumentException("The kind(" + key.getKind()
                + ") of the key is not " + kind + ".");
        }
    }

    /**
     * Gives a model with no key a new key of this kind, allocated by the datastore.
     *
     * @param model the model
     */
    protected void assignKeyIfNecessary(Object model) {
        if (getKey(model) == null) {
            setKey(model, Datastore.service().allocateIds(kind, 1).getStart());
        }
    }

    protected byte[] blobToBytes(Blob blob) {
        return blob != null ? blob.getBytes() : null;
    }

    protected Blob bytesToBlob(byte[] bytes) {
        return bytes != null ? new Blob(bytes) : null;
    }

    /**
     * @param elementClass the element class
     * @param value a stored collection, or null for a missing property
     * @return a new list of the elements, empty for a missing property
     */
    @SuppressWarnings("unchecked")
    protected <E> List<E> toList(Class<E> elementClass, Object value) {
        return value != null ? new ArrayList<E>((Collection<E>) value) : new ArrayList<E>();
    }

    protected int longToPrimitiveInt(Long value) {
        return value != null ? value.intValue() : 0;
    }
}
