// Stand-in for LitePal's org.litepal.crud.DataSupport (no registry serves LitePal): a model class extends it
// and is stored as rows of a table named after the class, one column per non-static field (inherited ones
// too) of a plain type, plus an "id" key. The table is made on first use.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.LitePal;
import org.litepal.annotation.Column;
import org.litepal.crud.async.SaveExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class DataSupport {
    /** The row's id; 0 until the object is saved or read back. */
    long baseObjId;

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /**
     * Updates the rows that match the conditions (or this object's own row when there are none) with this
     * object's fields; inserts a new row when nothing matched. Returns false when the database refused.
     */
    public boolean saveOrUpdate(String... conditions) {
        String table = getClass().getSimpleName();
        try {
            SQLiteDatabase db = database(getClass());
            ContentValues values = new ContentValues();
            for (Field field : columns(getClass())) {
                put(values, field.getName(), field.get(this));
            }
            String where = null;
            String[] args = null;
            if (conditions != null && conditions.length > 0) {
                where = conditions[0];
                args = Arrays.copyOfRange(conditions, 1, conditions.length);
            } else if (baseObjId > 0) {
                where = "id = ?";
                args = new String[]{String.valueOf(baseObjId)};
            }
            if (where != null && db.update(table, values, where, args) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        } catch (SQLException | IllegalAccessException e) {
            Log.e("LitePal", "saveOrUpdate " + table + " failed", e);
            return false;
        }
    }

    public SaveExecutor saveOrUpdateAsync(final String... conditions) {
        return new SaveExecutor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return saveOrUpdate(conditions);
            }
        });
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String limit) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        List<T> rows = new ArrayList<>();
        Cursor cursor = database(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, "id", limit);
        try {
            List<Field> fields = columns(modelClass);
            // A model needs a constructor with no parameters, of any visibility, or reading fails
            // with IllegalStateException; LitePal's own class can also build models whose
            // constructors all take parameters.
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : fields) {
                    read(cursor, cursor.getColumnIndexOrThrow(field.getName()), field, row);
                }
                if (row instanceof DataSupport) {
                    ((DataSupport) row).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName() + " rows", e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** The database, with the model's table made if it is not there yet. */
    private static SQLiteDatabase database(Class<?> modelClass) {
        // The table is made here on every use, from the model's fields at that moment, while
        // LitePal makes its tables from the litepal.xml mapping when the database opens; IF NOT
        // EXISTS never changes a table that is already there, so a field added to a model later
        // gets no column, and saving or reading that model then fails.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                sql.append(" UNIQUE");
            }
            if (column != null && !column.defaultValue().isEmpty()) {
                sql.append(" DEFAULT '").append(column.defaultValue().replace("'", "''")).append('\'');
            }
        }
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /** Non-static, non-transient fields of a plain type, from the model class up to DataSupport. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of any other type, such as another model or a list, are neither stored
                // nor read back, while LitePal keeps references between models as associations.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null && !field.getName().equalsIgnoreCase("id")) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    private static void put(ContentValues values, String name, Object value) {
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(name, ((Date) value).getTime());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(name, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(name, ((Number) value).longValue());
        } else {
            values.put(name, value.toString());
        }
    }

    private static void read(Cursor cursor, int i, Field field, Object row) throws IllegalAccessException {
        Class<?> t = field.getType();
        if (cursor.isNull(i)) {
            if (!t.isPrimitive()) {
                field.set(row, null);
            }
        } else if (t == String.class) {
            field.set(row, cursor.getString(i));
        } else if (t == int.class || t == Integer.class) {
            field.set(row, cursor.getInt(i));
        } else if (t == long.class || t == Long.class) {
            field.set(row, cursor.getLong(i));
        } else if (t == short.class || t == Short.class) {
            field.set(row, cursor.getShort(i));
        } else if (t == byte.class || t == Byte.class) {
            field.set(row, (byte) cursor.getInt(i));
        } else if (t == boolean.class || t == Boolean.class) {
            field.set(row, cursor.getInt(i) != 0);
        } else if (t == float.class || t == Float.class) {
            field.set(row, cursor.getFloat(i));
        } else if (t == double.class || t == Double.class) {
            field.set(row, cursor.getDouble(i));
        } else if (t == Date.class) {
            field.set(row, new Date(cursor.getLong(i)));
        } else {
            field.set(row, cursor.getString(i).charAt(0));
        }
    }
}
