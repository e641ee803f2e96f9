/*
 * Stand-in for DBFlow 4.x's Where (DBFlow 4.x is not served in a fitting form): runs the count
 * query with its values bound as parameters.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions;

    Where(From<T> from, OperatorGroup conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    /** True if the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        StringBuilder query = new StringBuilder("SELECT ").append(from.select.columns)
                .append(" FROM ").append(FlowManager.getModelAdapter(from.table).getTableName())
                .append(" WHERE ");
        List<Object> args = new ArrayList<>();
        conditions.appendConditionToQuery(query, args);
        DatabaseStatement statement = wrapper.compileStatement(query.toString());
        try {
            statement.bindAll(args);
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }
}
