package com.example.minong.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (user id, token, entry choice, WeChat code...), kept as text in one
 * preferences file. init is called once by the Application.
 */
public class SPUtil {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // Every other method throws NullPointerException until this has run.
        preferences = context.getSharedPreferences("minong", Context.MODE_PRIVATE);
    }

    public static void addParm(String key, Object value) {
        // Every value is stored as text, and null becomes "null"; numbers come back through
        // getIntValue.
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public static String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public static int getIntValue(String key) {
        try {
            // A missing or non-numeric value gives 0.
            return Integer.parseInt(getStringValue(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * "0" when no token is stored (not logged in).
     */
    public static String getToken() {
        return preferences.getString("token", "0");
    }

    public static void clear() {
        // apply writes in the background, but reads made right after already see the cleared
        // values.
        preferences.edit().clear().apply();
    }
}
