/*
 * Stand-in for DBFlow 4.x's @Database (DBFlow 4.x is not served in a fitting form): names a
 * database and its version.
 */
package com.raizlabs.android.dbflow.annotation;

public @interface Database {
    String name();

    int version();
}
