/* Stand-in for LitePal's FluentQuery (library not served by any registry): only the members this app calls. */
package org.litepal;

import org.litepal.crud.LitePalDB;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The oldest matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = LitePalDB.find(modelClass, conditions, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
