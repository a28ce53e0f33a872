/*
 * Maps FileData models to and from datastore entities of kind FileData: content type, file name, a
 * list of keys, a length and a version counter. entityToModel rebuilds the model from the entity's
 * properties, modelToEntity writes them back, and prePut runs before each put, first assigning a
 * key when needed and then raising the version by one. The keys in fragmentKeyList are stored as
 * plain Key values; loading what they refer to is left to the caller. get() returns the one shared
 * instance.
 */
package jp.quavezo.slim3.meta;

import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.Key;

import java.util.List;

import jp.quavezo.slim3.model.FileData;

import org.slim3.datastore.CollectionAttributeMeta;
import org.slim3.datastore.CoreAttributeMeta;
import org.slim3.datastore.ModelMeta;
import org.slim3.datastore.StringAttributeMeta;

/**
 * Meta model class for {@link FileData}.
 * 
 */
public final class FileDataMeta extends
        ModelMeta<FileData> {

    public final StringAttributeMeta<FileData> contentType =
        new StringAttributeMeta<FileData>(this,
            "contentType", "contentType");

    public final StringAttributeMeta<FileData> fileName =
        new StringAttributeMeta<FileData>(this,
            "fileName", "fileName");

    /**
     * A list of keys stored as one multi-valued property; toList in entityToModel reads it back as
     * a List of Key.
     */
    public final CollectionAttributeMeta<FileData, List<Key>, Key> fragmentKeyList =
        new CollectionAttributeMeta<FileData, List<Key>, Key>(this,
            "fragmentKeyList", "fragmentKeyList", List.class);

    public final CoreAttributeMeta<FileData, Key> key =
        new CoreAttributeMeta<FileData, Key>(this,
            "__key__", "key", Key.class);

    /**
     * Declared with int.class, while the datastore returns integer properties as Long, hence the
     * conversion in entityToModel.
     */
    public final CoreAttributeMeta<FileData, Integer> length =
        new CoreAttributeMeta<FileData, Integer>(this,
            "length", "length", int.class);

    /**
     * Counter that incrementVersion raises on every put made through prePut.
     */
    public final CoreAttributeMeta<FileData, Long> version =
        new CoreAttributeMeta<FileData, Long>(this,
            "version", "version", Long.class);

    private static final FileDataMeta slim3_singleton =
        new FileDataMeta();

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance
     */
    public static FileDataMeta get() {
       return slim3_singleton;
    }

    /**
     * Constructor.
     */
    public FileDataMeta() {
        super("FileData", FileData.class);
    }

    @Override
    public FileData entityToModel(Entity entity) {
        FileData model = new FileData();
        model.setContentType((String) entity.getProperty("contentType"));
        model.setFileName((String) entity.getProperty("fileName"));
        model.setFragmentKeyList((List<Key>) toList(
            Key.class, entity.getProperty("fragmentKeyList")));
        model.setKey(entity.getKey());
        // Integer values come back from the datastore as Long, so the value is narrowed to the
        // model's int here.
        model.setLength(longToPrimitiveInt((Long) entity.getProperty("length")));
        model.setVersion((Long) entity.getProperty("version"));
        return model;
    }

    @Override
    public Entity modelToEntity(Object model) {
        FileData m = (FileData) model;
        Entity entity = null;
        if(m.getKey() != null){
            entity = new Entity(m.getKey());
        } else {
            entity = new Entity(kind);
        }
        entity.setProperty("contentType", m.getContentType());
        entity.setProperty("fileName", m.getFileName());
        entity.setProperty("fragmentKeyList", m.getFragmentKeyList());
        // The int is stored as a datastore integer and comes back as Long on the next read.
        entity.setProperty("length", m.getLength());
        entity.setProperty("version", m.getVersion());
        return entity;
    }

    @Override
    protected Key getKey(Object model) {
        FileData m = (FileData) model;
        return m.getKey();
    }

    @Override
    protected void setKey(Object model, Key key) {
        validateKey(key);
        FileData m = (FileData) model;
        m.setKey(key);
    }

    @Override
    protected long getVersion(Object model) {
        FileData m = (FileData) model;
        // A model that was never stored has a null version, which is reported as 0.
        return m.getVersion() != null ? m.getVersion().longValue() : 0L;
    }

    @Override
    protected void incrementVersion(Object model) {
        FileData m = (FileData) model;
        // Starts from 0 when null, so the first put stores version 1, and a model at version 3 is
        // stored as 4.
        long version = m.getVersion() != null ? m.getVersion().longValue() : 0L;
        m.setVersion(version + 1L);
    }

    @Override
    protected void prePut(Object model) {
        assignKeyIfNecessary(model);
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
