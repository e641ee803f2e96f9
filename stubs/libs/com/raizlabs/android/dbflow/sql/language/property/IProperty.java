/*
 * Stand-in for DBFlow 4.x's IProperty (DBFlow 4.x is not served in a fitting form): a column of a
 * table.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
