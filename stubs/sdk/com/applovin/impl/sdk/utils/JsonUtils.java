// Stand-in for the AppLovin MAX ad SDK (JSON helpers): com.applovin.impl.sdk.utils.JsonUtils.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The array under the key, or the fallback when there is none or it isn't an array. */
    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray fallback) {
        if (json == null || key == null) {
            return fallback;
        }
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : fallback;
    }
}
