/*
 * Stand-in for DBFlow 4.x's SQLite query starter (DBFlow 4.x is not served in a fitting form).
 */
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }

    public static Select select() {
        return new Select("*");
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Select(null).from(table);
    }
}
