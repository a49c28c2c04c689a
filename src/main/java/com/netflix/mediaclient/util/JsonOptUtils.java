/*
 * Static helpers that read an optional value from a JSONObject and fall back to a fixed default
 * when the key is missing or holds JSON null.
 */
package com.netflix.mediaclient.util;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonOptUtils {
    /**
     * isNull is true both for an absent key and for an explicit JSON null, so either case returns
     * defaultValue; a present value of the wrong type makes the getString call throw
     * JSONException.
     */
    public static String optString(JSONObject obj, String key, String defaultValue)
            throws JSONException{
        return !obj.isNull(key) ? obj.getString(key) : defaultValue;
    }
    /**
     * Missing or null yields false.
     */
    public static boolean optBoolean (JSONObject obj, String key) throws JSONException {
        return (!obj.isNull(key))?obj.getBoolean(key):false;
    }

    /**
     * Missing or null yields -1, so a stored -1 cannot be told apart from an absent key.
     */
    public static int optInt (JSONObject obj, String key) throws JSONException{
        return (!obj.isNull(key))?obj.getInt(key):-1;
    }

    /**
     * Missing or null yields null rather than an exception.
     */
    public static JSONObject optJSONObject(JSONObject obj, String key)throws JSONException{
        return (!obj.isNull(key))?obj.getJSONObject(key):null;
    }
}
