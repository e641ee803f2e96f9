/*
 * Stand-in for DBFlow 4.x's SQLite query starter (DBFlow 4.x is not served in a fitting form).
 */
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }
}
