// Stand-in for LitePal (org.litepal), not served here: a small ORM on Android's SQLite, one table per model class.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.LitePalStore;

/**
 * The entry points the app uses: {@link #initialize}, {@link #where}, {@link #order},
 * {@link #deleteAll}. A condition array is LitePal's: element 0 is the SQL where-clause with
 * {@code ?} placeholders, the rest are its arguments in order. Column names are the model's
 * declared field names; the table name is the class's simple name in lower case.
 */
public final class LitePal {

    private LitePal() {
    }

    /** Opens (or creates) the database "litepal.db" in the app's database folder. */
    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    /** The database, opened on first use. */
    public static SQLiteDatabase getDatabase() {
        return LitePalStore.get().database();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return new FluentQuery().find(modelClass);
        }
        StringBuilder clause = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            clause.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = clause.append(')').toString();
        return new FluentQuery().where(conditions).find(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().findLast(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    /** Deletes the rows of the model's table that match; no conditions deletes every row. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.get().deleteAll(modelClass, conditions);
    }

    public static int delete(Class<?> modelClass, long id) {
        return LitePalStore.get().deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    /** Drops every table this store made and forgets them; the next use makes them again. */
    public static boolean deleteDatabase(String name) {
        return LitePalStore.get().deleteDatabase();
    }

    /** Marker kept for callers that pass LitePalSupport subclasses around generically. */
    static boolean isModel(Class<?> type) {
        return LitePalSupport.class.isAssignableFrom(type);
    }
}
