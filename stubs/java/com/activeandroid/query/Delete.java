/*
 * Stand-in for ActiveAndroid, a small ORM that no registry serves: only the members the app calls.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * new Delete().from(Model.class).execute() deletes every row of that table.
 */
public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
