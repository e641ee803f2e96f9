/*
 * Stand-in for DBFlow 4.x's Select (DBFlow 4.x is not served in a fitting form): the SELECT part
 * of a query.
 */
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    /** The columns selected; null for a DELETE. */
    final String columns;

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }
}
