/*
 * Stand-in for DBFlow 4.x's Where (DBFlow 4.x is not served in a fitting form): runs the query
 * (count, select or delete) with its values bound as parameters.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the count, select or delete text from the From and its AND-joined conditions, then runs
 * it with each value bound to a "?" placeholder, whereas DBFlow writes the escaped values into the
 * SQL text itself.
 */
public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions;
    private final List<Object> args = new ArrayList<>();

    Where(From<T> from, OperatorGroup conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    private String query() {
        StringBuilder query = new StringBuilder(from.select.columns == null ? "DELETE" : "SELECT " + from.select.columns)
                .append(" FROM ").append(FlowManager.getModelAdapter(from.table).getTableName())
                .append(" WHERE ");
        args.clear();
        conditions.appendConditionToQuery(query, args);
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    /** True if the count is above 0. */
    public boolean hasData(DatabaseWrapper wrapper) {
        DatabaseStatement statement = wrapper.compileStatement(query());
        try {
            statement.bindAll(args);
            return statement.simpleQueryForLong() > 0;
        } finally {
            statement.close();
        }
    }

    /** The rows that match, in the table's order. */
    public List<T> queryList() {
        String sql = query();
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(args.get(i));
        }
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> rows = new ArrayList<>();
        FlowCursor cursor = database().rawQuery(sql, values);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    /** Runs a delete. */
    public void execute() {
        DatabaseStatement statement = database().compileStatement(query());
        try {
            statement.bindAll(args);
            statement.execute();
        } finally {
            statement.close();
        }
    }
}
