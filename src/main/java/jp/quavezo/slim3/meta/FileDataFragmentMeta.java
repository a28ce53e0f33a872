/*
 * Maps FileDataFragment models to and from datastore entities of kind FileDataFragment, each
 * holding one byte array as an unindexed Blob property and no version. entityToModel and
 * modelToEntity convert in each direction, and on a put the Slim3 path calls prePut, which runs
 * assignKeyIfNecessary before incrementVersion. Callers share the one instance returned by get(),
 * whose attribute fields describe the properties for queries.
 */
package jp.quavezo.slim3.meta;

import com.google.appengine.api.datastore.Blob;
import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.Key;

import jp.quavezo.slim3.model.FileDataFragment;

import org.slim3.datastore.CoreAttributeMeta;
import org.slim3.datastore.CoreUnindexedAttributeMeta;
import org.slim3.datastore.ModelMeta;

/**
 * Meta model class for {@link FileDataFragment}.
 * 
 */
public final class FileDataFragmentMeta extends
        ModelMeta<FileDataFragment> {

    /**
     * Unindexed, so the bytes cannot be used in query filters or sort orders; modelToEntity
     * matches this by writing the value with setUnindexedProperty.
     */
    public final CoreUnindexedAttributeMeta<FileDataFragment, byte[]> bytes =
        new CoreUnindexedAttributeMeta<FileDataFragment, byte[]>(this,
            "bytes", "bytes", byte[].class);

    public final CoreAttributeMeta<FileDataFragment, Key> key =
        new CoreAttributeMeta<FileDataFragment, Key>(this,
            "__key__", "key", Key.class);

    /**
     * Created once when the class loads; get() hands out this instance, although the public
     * constructor still allows others.
     */
    private static final FileDataFragmentMeta slim3_singleton =
        new FileDataFragmentMeta();

    /**
     * Returns the singleton instance of this class.
     *
     * @return the singleton instance
     */
    public static FileDataFragmentMeta get() {
       return slim3_singleton;
    }

    /**
     * Constructor.
     */
    public FileDataFragmentMeta() {
        super("FileDataFragment", FileDataFragment.class);
    }

    @Override
    public FileDataFragment entityToModel(Entity entity) {
        FileDataFragment model = new FileDataFragment();
        // The property is read back as a Blob and turned into a byte array, the reverse of
        // bytesToBlob in modelToEntity.
        model.setBytes(blobToBytes((Blob) entity.getProperty("bytes")));
        model.setKey(entity.getKey());
        return model;
    }

    @Override
    public Entity modelToEntity(Object model) {
        FileDataFragment m = (FileDataFragment) model;
        Entity entity = null;
        if(m.getKey() != null){
            entity = new Entity(m.getKey());
        } else {
            // Without a key the entity gets only its kind, and the datastore chooses the id when
            // it is stored.
            entity = new Entity(kind);
        }
        entity.setUnindexedProperty("bytes", bytesToBlob(m.getBytes()));
        return entity;
    }

    @Override
    protected Key getKey(Object model) {
        FileDataFragment m = (FileDataFragment) model;
        return m.getKey();
    }

    @Override
    protected void setKey(Object model, Key key) {
        validateKey(key);
        FileDataFragment m = (FileDataFragment) model;
        m.setKey(key);
    }

    @Override
    protected long getVersion(Object model) {
        // The model has no version property, so any caller that needs a version for this kind gets
        // an exception instead of a number.
        throw new IllegalStateException(
            "The version property of the model(jp.quavezo.slim3.model.FileDataFragment) is not defined.");
    }

    @Override
    protected void incrementVersion(Object model) {
        // NOP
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
