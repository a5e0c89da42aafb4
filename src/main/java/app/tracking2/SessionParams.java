package app.tracking2;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.UUID;

/**
 * Parameters of one request; null values are left out.
 */
public final class SessionParams extends HashMap<String, String> {
    public static int logLevel = Utils.logLevel;

    public SessionParams add(String key, String value) {
        if (value != null) {
            put(key, value);
        }
        return this;
    }

    /**
     * The device identifier: its kind "k" and value "u", kept in the tracker's preferences from
     * the first session on.
     */
    public SessionParams addSessionInfo(Singular singular, boolean isSessionStart) {
        SharedPreferences prefs = singular.getPrefs();
        String id = prefs.getString("sdid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("sdid", id).commit();
        }
        add("k", "SDID");
        add("u", id);
        return this;
    }
}
