/*
 * Stand-in for Slim3's org.slim3.datastore.SortCriterion (Slim3 is not served by Maven Central):
 * only the members that this project uses.
 */
package org.slim3.datastore;

import com.google.appengine.api.datastore.Query;
import com.google.appengine.api.datastore.Query.SortDirection;

/**
 * A sort order on one property.
 */
public class SortCriterion {

    private final String name;

    private final SortDirection direction;

    /**
     * @param name the property's name
     * @param direction the direction
     */
    public SortCriterion(String name, SortDirection direction) {
        this.name = name;
        this.direction = direction;
    }

    void addTo(Query query) {
        query.addSort(name, direction);
    }
}
