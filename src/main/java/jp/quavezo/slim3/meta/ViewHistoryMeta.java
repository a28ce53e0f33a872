/*
 * Maps ViewHistory models to and from datastore entities of kind ViewHistory, each holding only an
 * access time besides its key. A key already set on the model is reused, so writing a model with
 * the same key replaces the stored entity. prePut assigns a key when needed, and the version hooks
 * either throw or do nothing because the kind has no version property.
 */
package jp.quavezo.slim3.meta;

import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.Key;

import java.util.Date;

import jp.quavezo.slim3.model.ViewHistory;

import org.slim3.datastore.CoreAttributeMeta;
import org.slim3.datastore.ModelMeta;

/**
 * Meta model class for {@link ViewHistory}.
 * 
 */
public final class ViewHistoryMeta extends
        ModelMeta<ViewHistory> {

    /**
     * Indexed, which lets ViewHistoryService sort the history by this attribute in descending
     * order.
     */
    public final CoreAttributeMeta<ViewHistory, Date> accessTime =
        new CoreAttributeMeta<ViewHistory, Date>(this,
            "accessTime", "accessTime", Date.class);

    public final CoreAttributeMeta<ViewHistory, Key> key =
        new CoreAttributeMeta<ViewHistory, Key>(this,
            "__key__", "key", Key.class);

    private static final ViewHistoryMeta slim3_singleton =
        new ViewHistoryMeta();

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance
     */
    public static ViewHistoryMeta get() {
       return slim3_singleton;
    }

    /**
     * Constructor.
     */
    public ViewHistoryMeta() {
        super("ViewHistory", ViewHistory.class);
    }

    @Override
    public ViewHistory entityToModel(Entity entity) {
        ViewHistory model = new ViewHistory();
        // Datastore date values come back as java.util.Date, so the cast matches what
        // modelToEntity stored.
        model.setAccessTime((Date) entity.getProperty("accessTime"));
        model.setKey(entity.getKey());
        return model;
    }

    @Override
    public Entity modelToEntity(Object model) {
        ViewHistory m = (ViewHistory) model;
        Entity entity = null;
        // ViewHistory keys carry the model class name as their key name, so reusing the key here
        // makes every put for one class overwrite the same entity.
        if(m.getKey() != null){
            entity = new Entity(m.getKey());
        } else {
            entity = new Entity(kind);
        }
        entity.setProperty("accessTime", m.getAccessTime());
        return entity;
    }

    @Override
    protected Key getKey(Object model) {
        ViewHistory m = (ViewHistory) model;
        return m.getKey();
    }

    @Override
    protected void setKey(Object model, Key key) {
        validateKey(key);
        ViewHistory m = (ViewHistory) model;
        m.setKey(key);
    }

    @Override
    protected long getVersion(Object model) {
        throw new IllegalStateException(
            "The version property of the model(jp.quavezo.slim3.model.ViewHistory) is not defined.");
    }

    @Override
    protected void incrementVersion(Object model) {
        // NOP
    }

    @Override
    protected void prePut(Object model) {
        assignKeyIfNecessary(model);
        // Does nothing for this kind; the call only keeps prePut in the same order as it has for
        // versioned models.
        incrementVersion(model);
    }

    @Override
    public String getSchemaVersionName(){
        return "slim3.schemaVersion";
    }

    @Override
    public String getClassHierarchyListName(){
        return "slim3.classHierarchyList";
    }
}
