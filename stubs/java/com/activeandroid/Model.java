/*
 * Stand-in for ActiveAndroid, a small ORM that no registry serves: only the members the app calls,
 * working for real on Android's SQLite.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of the table that the subclass's Table annotation names. Its Column fields are stored as
 * text.
 */
public abstract class Model {

    static final String ID = "Id";

    private Long mId;

    /**
     * Inserts a new row, or updates the row this model was loaded from.
     */
    public final void save() {
        SQLiteDatabase database = ActiveAndroid.getDatabase(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columnFields(getClass())) {
                Object value = field.get(this);
                values.put(field.getAnnotation(Column.class).name(),
                        value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = ActiveAndroid.tableName(getClass());
        if (mId == null) {
            mId = database.insertOrThrow(table, null, values);
        } else {
            database.update(table, values, ID + " = ?", new String[]{mId.toString()});
        }
    }

    /**
     * The row with the given id, or null when there is none.
     */
    public static <T extends Model> T load(Class<T> type, long id) {
        List<T> rows = query(type, ID + " = ?", new String[]{Long.toString(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Every row of the table, in id order, as models (for the query classes).
     */
    public static <T extends Model> List<T> all(Class<T> type) {
        return query(type, null, null);
    }

    /**
     * Deletes every row of the table (for the query classes).
     */
    public static void deleteAll(Class<? extends Model> type) {
        ActiveAndroid.getDatabase(type).delete(ActiveAndroid.tableName(type), null, null);
    }

    /**
     * The rows that match the selection, in id order, as models.
     */
    private static <T extends Model> List<T> query(Class<T> type, String selection, String[] selectionArgs) {
        SQLiteDatabase database = ActiveAndroid.getDatabase(type);
        List<T> rows = new ArrayList<>();
        Cursor cursor = database.query(ActiveAndroid.tableName(type), null, selection, selectionArgs, null, null, ID);
        try {
            List<Field> fields = ActiveAndroid.columnFields(type);
            while (cursor.moveToNext()) {
                T row = type.newInstance();
                ((Model) row).mId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                for (Field field : fields) {
                    String column = field.getAnnotation(Column.class).name();
                    field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(column)));
                }
                rows.add(row);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
