// Stand-in for LitePal (org.litepal), not served here: the SQLite store behind LitePal and LitePalSupport (no LitePal class of this name).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One SQLite database ("litepal.db") and a table per model class, made on first use from the
 * class's declared fields (columns added later are added with ALTER TABLE). Column types:
 * integer kinds, boolean (0/1), char and Date (ms) are INTEGER or TEXT as fits, float and
 * double REAL, String TEXT, byte[] BLOB; fields of any other type are not stored.
 */
public final class LitePalStore {

    public static final String DATABASE_NAME = "litepal.db";

    private static LitePalStore instance;

    private final Context context;
    private SQLiteDatabase db;
    private final Map<Class<?>, Table> tables = new HashMap<>();

    private LitePalStore(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            if (instance != null && instance.db != null && instance.db.isOpen()) {
                instance.db.close();
            }
            instance = new LitePalStore(app);
        }
    }

    public static synchronized LitePalStore get() {
        if (instance == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        return instance;
    }

    public synchronized SQLiteDatabase database() {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
            tables.clear();
        }
        return db;
    }

    // ---------------------------------------------------------------- table model

    /** A model class's table: its name, its columns and the field behind each. */
    static final class Table {
        final String name;
        final Class<?> type;
        /** Column name (lower case) to field, id excluded. */
        final LinkedHashMap<String, Field> columns = new LinkedHashMap<>();
        /** The model's own id field, or null when it has none. */
        Field idField;

        Table(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName().toLowerCase(Locale.ROOT);
        }
    }

    private synchronized Table table(Class<?> type) {
        Table table = tables.get(type);
        if (table != null) {
            return table;
        }
        if (!LitePalSupport.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(type.getName() + " does not extend LitePalSupport");
        }
        table = new Table(type);
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only static, transient and synthetic fields are left out here. LitePal's @Column
                // annotation is not read, so ignore, unique, nullable and default values have no
                // effect.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                String sqlType = sqlType(field.getType());
                // Fields of unlisted types are skipped. LitePal itself maps fields of model types,
                // and lists of them, to associations, which this store never saves.
                if (sqlType == null) {
                    continue;
                }
                field.setAccessible(true);
                String column = field.getName().toLowerCase(Locale.ROOT);
                if (column.equals("id") || column.equals("_id")) {
                    Class<?> t = field.getType();
                    if (t == long.class || t == Long.class || t == int.class || t == Integer.class) {
                        table.idField = field;
                    }
                    continue;
                }
                if (!table.columns.containsKey(column)) {
                    table.columns.put(column, field);
                }
            }
        }
        createOrUpgrade(table);
        tables.put(type, table);
        return table;
    }

    private void createOrUpgrade(Table table) {
        SQLiteDatabase db = database();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(table.name).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> e : table.columns.entrySet()) {
            sql.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table.name + ")", null)) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        // Columns are only ever added here, and a removed or retyped field keeps its old column as
        // it was. LitePal's version upgrade also drops columns whose fields are gone.
        for (Map.Entry<String, Field> e : table.columns.entrySet()) {
            if (!existing.contains(e.getKey())) {
                db.execSQL("ALTER TABLE " + table.name + " ADD COLUMN " + e.getKey() + ' '
                        + sqlType(e.getValue().getType()));
            }
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    // ---------------------------------------------------------------- ids

    synchronized long idOf(LitePalSupport model) {
        Table table = table(model.getClass());
        if (table.idField != null) {
            try {
                Object v = table.idField.get(model);
                long id = v == null ? 0L : ((Number) v).longValue();
                if (id > 0) {
                    return id;
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return model.baseObjId;
    }

    synchronized void setId(LitePalSupport model, long id) {
        Table table = table(model.getClass());
        model.baseObjId = id;
        if (table.idField != null) {
            try {
                Class<?> t = table.idField.getType();
                if (t == int.class || t == Integer.class) {
                    table.idField.set(model, (int) id);
                } else {
                    table.idField.set(model, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---------------------------------------------------------------- writes

    synchronized void save(LitePalSupport model) {
        Table table = table(model.getClass());
        long id = idOf(model);
        ContentValues values = values(table, model);
        SQLiteDatabase db = database();
        if (id > 0) {
            int changed = db.update(table.name, values, "id = ?", new String[]{String.valueOf(id)});
            if (changed > 0) {
                return;
            }
            values.put("id", id);
        }
        long rowId = db.insertOrThrow(table.name, null, values);
        setId(model, rowId);
    }

    synchronized boolean saveOrUpdate(LitePalSupport model, String... conditions) {
        Table table = table(model.getClass());
        if (conditions == null || conditions.length == 0) {
            save(model);
            return true;
        }
        List<Long> ids = new ArrayList<>();
        try (Cursor c = database().query(table.name, new String[]{"id"}, conditions[0], args(conditions),
                null, null, "id")) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        if (ids.isEmpty()) {
            setId(model, 0L);
            save(model);
            return true;
        }
        ContentValues values = values(table, model);
        for (long id : ids) {
            database().update(table.name, values, "id = ?", new String[]{String.valueOf(id)});
        }
        setId(model, ids.get(0));
        return true;
    }

    synchronized int update(LitePalSupport model, long id) {
        Table table = table(model.getClass());
        // Every column is written, fields holding 0, false or null included. LitePal's update
        // leaves out fields at their type's default unless setToDefault names them.
        return database().update(table.name, values(table, model), "id = ?", new String[]{String.valueOf(id)});
    }

    synchronized int delete(LitePalSupport model) {
        long id = idOf(model);
        if (id <= 0) {
            return 0;
        }
        Table table = table(model.getClass());
        int deleted = database().delete(table.name, "id = ?", new String[]{String.valueOf(id)});
        if (deleted > 0) {
            setId(model, 0L);
        }
        return deleted;
    }

    public synchronized int deleteAll(Class<?> type, String... conditions) {
        Table table = table(type);
        if (conditions == null || conditions.length == 0 || conditions[0] == null) {
            return database().delete(table.name, null, null);
        }
        return database().delete(table.name, conditions[0], args(conditions));
    }

    /**
     * The name passed to LitePal.deleteDatabase is not used. Only the tables this store has made
     * since the database was last opened are dropped. LitePal instead deletes the whole named
     * database.
     */
    public synchronized boolean deleteDatabase() {
        for (Table table : new ArrayList<>(tables.values())) {
            database().execSQL("DROP TABLE IF EXISTS " + table.name);
        }
        tables.clear();
        return true;
    }

    private static ContentValues values(Table table, Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : table.columns.entrySet()) {
                put(values, e.getKey(), e.getValue().get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) {
            values.putNull(key);
        } else if (v instanceof Integer) {
            values.put(key, (Integer) v);
        } else if (v instanceof Long) {
            values.put(key, (Long) v);
        } else if (v instanceof Short) {
            values.put(key, (Short) v);
        } else if (v instanceof Byte) {
            values.put(key, (Byte) v);
        } else if (v instanceof Boolean) {
            values.put(key, ((Boolean) v) ? 1 : 0);
        } else if (v instanceof Float) {
            values.put(key, (Float) v);
        } else if (v instanceof Double) {
            values.put(key, (Double) v);
        } else if (v instanceof Date) {
            values.put(key, ((Date) v).getTime());
        } else if (v instanceof byte[]) {
            values.put(key, (byte[]) v);
        } else {
            values.put(key, v.toString());
        }
    }

    // ---------------------------------------------------------------- reads

    public synchronized <T> List<T> find(Class<T> type, String[] columns, String[] conditions, String orderBy,
                                         String limit, String offset) {
        Table table = table(type);
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : args(conditions);
        String limitClause = limit;
        if (offset != null) {
            limitClause = offset + "," + (limit != null ? limit : "-1");
        }
        List<T> rows = new ArrayList<>();
        Set<String> wanted = null;
        if (columns != null && columns.length > 0) {
            wanted = new HashSet<>();
            for (String c : columns) {
                wanted.add(c.trim().toLowerCase(Locale.ROOT));
            }
        }
        try (Cursor c = database().query(table.name, null, where, args, null, null,
                orderBy != null ? orderBy : "id", limitClause)) {
            while (c.moveToNext()) {
                rows.add(read(table, type, c, wanted));
            }
        }
        return rows;
    }

    public synchronized int count(Class<?> type, String[] conditions) {
        Table table = table(type);
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String sql = "SELECT COUNT(*) FROM " + table.name + (where != null ? " WHERE " + where : "");
        try (Cursor c = database().rawQuery(sql, where == null ? null : args(conditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private <T> T read(Table table, Class<T> type, Cursor c, Set<String> wanted) {
        T model = newInstance(type);
        try {
            for (Map.Entry<String, Field> e : table.columns.entrySet()) {
                if (wanted != null && !wanted.contains(e.getKey())) {
                    continue;
                }
                int index = c.getColumnIndex(e.getKey());
                if (index < 0) {
                    continue;
                }
                Field field = e.getValue();
                Object value = value(c, index, field.getType());
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                field.set(model, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        setId((LitePalSupport) model, c.getLong(c.getColumnIndexOrThrow("id")));
        return model;
    }

    private static Object value(Cursor c, int i, Class<?> t) {
        if (c.isNull(i)) {
            return null;
        }
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == Date.class) return new Date(c.getLong(i));
        if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            return s.isEmpty() ? null : s.charAt(0);
        }
        if (t == byte[].class) return c.getBlob(i);
        return c.getString(i);
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (NoSuchMethodException e) {
            // A model without a no-argument constructor (e.g. a Kotlin class with required
            // parameters) is made without running one; its fields are then set from the row.
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field f = unsafeClass.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                Object unsafe = f.get(null);
                return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type);
            } catch (ReflectiveOperationException inner) {
                throw new IllegalStateException("cannot create " + type.getName(), inner);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private static String[] args(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
