// Replacement for LitePal (not served here): a small SQLite store, one table per model class.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> created = new HashSet<>();
    private String where;
    private String[] args;
    private int limit = -1;
    private int offset;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
        db = null;
        created.clear();
    }

    public static LitePal limit(int n) {
        LitePal q = new LitePal();
        q.limit = n;
        return q;
    }

    public static LitePal where(String... conditions) {
        LitePal q = new LitePal();
        q.where = conditions[0];
        q.args = Arrays.copyOfRange(conditions, 1, conditions.length);
        return q;
    }

    public LitePal offset(int n) {
        offset = n;
        return this;
    }

    public static <T> T find(Class<T> c, long id) {
        List<T> l = where("id = ?", String.valueOf(id)).find(c);
        return l.isEmpty() ? null : l.get(0);
    }

    public static int count(Class<?> c) {
        return (int) DatabaseUtils.queryNumEntries(db(c), table(c));
    }

    public <T> List<T> find(Class<T> c) {
        String sql = "SELECT * FROM " + table(c) + (where == null ? "" : " WHERE " + where)
                + " ORDER BY id LIMIT " + limit + " OFFSET " + offset;
        List<T> list = new ArrayList<>();
        try (Cursor cur = db(c).rawQuery(sql, args)) {
            while (cur.moveToNext()) {
                T o = c.newInstance();
                for (Field f : fields(c)) {
                    int i = cur.getColumnIndex(f.getName());
                    Class<?> t = f.getType();
                    if (cur.isNull(i)) continue;
                    // Only String and these primitive types are read back; other fields keep their
                    // defaults, where the real LitePal also maps types such as Date.
                    if (t == String.class) f.set(o, cur.getString(i));
                    else if (t == boolean.class) f.setBoolean(o, cur.getInt(i) != 0);
                    else if (t == int.class) f.setInt(o, cur.getInt(i));
                    else if (t == long.class) f.setLong(o, cur.getLong(i));
                    else if (t == float.class) f.setFloat(o, cur.getFloat(i));
                    else if (t == double.class) f.setDouble(o, cur.getDouble(i));
                }
                list.add(o);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Opens the database and creates the model's table on first use. */
    public static synchronized SQLiteDatabase db(Class<?> c) {
        // The file name is fixed here, not read from litepal.xml as the real library does.
        if (db == null) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        if (created.add(c)) {
            StringBuilder s = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(c)
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) {
                Class<?> t = f.getType();
                if (f.getName().equals("id")) continue;
                s.append(", ").append(f.getName()).append(t == String.class ? " TEXT"
                        : t == float.class || t == double.class ? " REAL" : " INTEGER");
            }
            db.execSQL(s.append(")").toString());
        }
        return db;
    }

    public static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static List<Field> fields(Class<?> c) {
        List<Field> l = new ArrayList<>();
        for (Field f : c.getDeclaredFields()) {
            if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
            f.setAccessible(true);
            l.add(f);
        }
        return l;
    }
}
