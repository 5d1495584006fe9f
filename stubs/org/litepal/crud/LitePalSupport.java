/* Stand-in for LitePal's LitePalSupport (library not served by any registry): only the members this app calls. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Arrays;

/** Base of the entity classes: each saved object is a row of the table named after its class. */
public class LitePalSupport {
    /** The row id, 0 while not saved. */
    long baseObjId;

    /** Inserts the object, or updates its row when it was saved before. */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePalDB.db();
            String table = LitePalDB.table(getClass());
            ContentValues values = LitePalDB.values(this);
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            LitePalDB.setId(this, id);
            return true;
        } catch (Exception e) {
            Log.e("LitePal", "save failed", e);
            return false;
        }
    }

    /**
     * conditions[0] is a where clause, the rest its arguments: the matching rows are updated with this
     * object's values, or the object is inserted when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        try {
            SQLiteDatabase db = LitePalDB.db();
            String table = LitePalDB.table(getClass());
            String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
            long firstId = -1;
            try (Cursor cursor = db.query(table, new String[]{"id"}, conditions[0], args, null, null, "id", "1")) {
                if (cursor.moveToFirst()) {
                    firstId = cursor.getLong(0);
                }
            }
            if (firstId == -1) {
                return save();
            }
            db.update(table, LitePalDB.values(this), conditions[0], args);
            LitePalDB.setId(this, firstId);
            return true;
        } catch (Exception e) {
            Log.e("LitePal", "saveOrUpdate failed", e);
            return false;
        }
    }

    /** Deletes the object's row; returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = LitePalDB.db().delete(LitePalDB.table(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        LitePalDB.setId(this, 0);
        return count;
    }
}
