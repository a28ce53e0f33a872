/*
 * Stand-in for Slim3's org.slim3.datastore.ModelQuery (Slim3 is not served by Maven Central):
 * only the members that this project uses.
 */
package org.slim3.datastore;

import com.google.appengine.api.datastore.Entity;
import com.google.appengine.api.datastore.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * A query for the models of one kind.
 *
 * @param <M> the model type
 */
public class ModelQuery<M> {

    private final ModelMeta<M> meta;

    private final Query query;

    ModelQuery(ModelMeta<M> meta) {
        this.meta = meta;
        query = new Query(meta.kind);
    }

    /**
     * @param criteria the sort orders, first one first
     * @return this query
     */
    public ModelQuery<M> sort(SortCriterion... criteria) {
        for (SortCriterion criterion : criteria) {
            criterion.addTo(query);
        }
        return this;
    }

    /**
     * @return the models found
     */
    public List<M> asList() {
        List<M> list = new ArrayList<M>();
        for (Entity entity : Datastore.service().prepare(query).asIterable()) {
            list.add(meta.entityToModel(entity));
        }
        return list;
    }
}
