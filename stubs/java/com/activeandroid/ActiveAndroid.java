/*
 * Stand-in for ActiveAndroid, a small ORM that no registry serves: only the members the app calls,
 * working for real on Android's SQLite.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Opens the app's database and runs transactions on it. A model's table is made from its
 * annotations the first time the model is used.
 */
public final class ActiveAndroid {

    private static final String DATABASE_NAME = "Application.db";

    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    public static void beginTransaction() {
        database.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public static void endTransaction() {
        database.endTransaction();
    }

    /**
     * The database, with the table of the given model made if it is not there yet.
     */
    static synchronized SQLiteDatabase getDatabase(Class<? extends Model> type) {
        if (createdTables.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                    .append(" (").append(Model.ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columnFields(type)) {
                sql.append(", ").append(field.getAnnotation(Column.class).name()).append(" TEXT");
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    /**
     * The fields annotated with Column, of the class and its superclasses, made accessible.
     */
    static List<Field> columnFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
