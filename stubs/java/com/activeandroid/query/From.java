/*
 * Stand-in for ActiveAndroid, a small ORM that no registry serves: only the members the app calls.
 */
package com.activeandroid.query;

import com.activeandroid.Model;
import java.util.Collections;
import java.util.List;

/**
 * The whole table of a Select or a Delete.
 */
public final class From {

    private final Class<? extends Model> table;
    private final boolean delete;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    /**
     * For a Select, every row of the table in id order; for a Delete, it deletes them all and gives an empty list.
     */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        if (delete) {
            Model.deleteAll(table);
            return Collections.emptyList();
        }
        return (List<T>) Model.all(table);
    }
}
