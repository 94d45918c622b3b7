// Replacement for LitePal's model base class (not served here): save() inserts or updates a row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    /**
     * Only the model's own fields are written here; the real save also stores its associations.
     */
    public boolean save() {
        try {
            Class<?> c = getClass();
            SQLiteDatabase db = LitePal.db(c);
            ContentValues v = new ContentValues();
            Field idField = null;
            for (Field f : LitePal.fields(c)) {
                Object x = f.get(this);
                if (f.getName().equals("id")) idField = f;
                else v.put(f.getName(), x == null ? null : x instanceof Boolean ? ((Boolean) x ? "1" : "0") : "" + x);
            }
            long id = idField.getLong(this);
            if (id > 0) return db.update(LitePal.table(c), v, "id = ?", new String[]{String.valueOf(id)}) > 0;
            id = db.insert(LitePal.table(c), null, v);
            idField.setLong(this, id);
            return id > 0;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
