/* Stand-in for LitePal's LitePal (library not served by any registry): only the members this app calls. */
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalDB;

import java.util.List;

/** Entry point: the database named in assets/litepal.xml, one table per mapped class. */
public class LitePal {

    public static void initialize(Context context) {
        LitePalDB.init(context);
    }

    /** conditions[0] is the SQL where clause, the rest are its ? arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** All rows of the class's table, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return LitePalDB.find(modelClass, null, null);
    }
}
