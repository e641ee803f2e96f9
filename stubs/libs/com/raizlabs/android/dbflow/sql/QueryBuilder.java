/*
 * Stand-in for DBFlow 4.x's QueryBuilder (DBFlow 4.x is not served in a fitting form): quoting of
 * SQL names.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** Puts backticks around a name that has none: "id" and "`id`" both give "`id`". */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
