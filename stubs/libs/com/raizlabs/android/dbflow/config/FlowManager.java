/*
 * Stand-in for DBFlow 4.x's FlowManager (DBFlow 4.x is not served in a fitting form): holds the
 * application context and the app's databases, which init loads from the app's
 * GeneratedDatabaseHolder.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {

    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;
    private static DatabaseHolder holder;

    /** Called once from the Application's onCreate. */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No " + HOLDER, e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        // Gives null for an unknown table; DBFlow throws InvalidDBConfiguration instead.
        return holder.getDatabaseForTable(table);
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
