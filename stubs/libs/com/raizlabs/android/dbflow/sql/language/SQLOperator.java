/*
 * Stand-in for DBFlow 4.x's SQLOperator (DBFlow 4.x is not served in a fitting form): one WHERE
 * condition, written with "?" for each value, the values going into args in order.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
