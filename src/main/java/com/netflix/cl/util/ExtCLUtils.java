/*
 * Static helpers that write client-logging fields into org.json objects and turn throwables into
 * Error records. Each add method funnels into put, which rethrows JSONException as
 * IllegalArgumentException, so callers handle no checked exceptions. toError walks the cause chain
 * recursively, giving each cause its class name as code.
 */
package com.netflix.cl.util;

import com.netflix.cl.model.Data;
import com.netflix.cl.model.Error;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Helpers the client-logging model uses to write its fields; null values are left out. */
public final class ExtCLUtils {
    /**
     * No instances; every member is static.
     */
    private ExtCLUtils() {
    }

    public static void addStringToJson(JSONObject json, String key, String value) {
        if (value == null) {
            return;
        }
        put(json, key, value);
    }

    public static void addJsonToJson(JSONObject json, String key, JSONObject value) {
        if (value == null) {
            return;
        }
        put(json, key, value);
    }

    public static void addStringArrayToJson(JSONObject json, String key, String[] values) {
        if (values == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        put(json, key, array);
    }

    /** Writes data objects and tracking info as JSON objects, enums by name, the rest as is. */
    public static void addObjectToJson(JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            if (value instanceof Data) {
                put(json, key, ((Data) value).toJSONObject());
            } else if (value instanceof TrackingInfo) {
                put(json, key, ((TrackingInfo) value).toJSONObject());
            } else if (value instanceof Enum) {
                // Enums are written by declared name, so AppStateType.backgrounded becomes
                // "backgrounded" even if toString is overridden.
                put(json, key, ((Enum<?>) value).name());
            } else {
                put(json, key, value);
            }
        } catch (JSONException e) {
            // Catches JSONException from the toJSONObject calls; put already wraps its own.
            throw new IllegalArgumentException(e);
        }
    }

    public static Error toError(String code, Throwable throwable) {
        return toError(code, null, throwable);
    }

    /** An error record of the throwable and its causes. */
    public static Error toError(String code, String message, Throwable throwable) {
        if (throwable == null) {
            // A null throwable yields null, which also ends the recursion at the bottom of the
            // cause chain.
            return null;
        }
        // The self-cause check stops a throwable that is its own cause from recursing. Example: a
        // RuntimeException wrapping an IOException gives an Error with the given code whose cause
        // is an Error coded "java.io.IOException".
        Error cause = throwable.getCause() != null && throwable.getCause() != throwable
                ? toError(throwable.getCause().getClass().getName(), null, throwable.getCause())
                : null;
        JSONObject data = new JSONObject();
        try {
            // The message argument overrides the throwable's own; causes are always built with
            // null, so each carries its own message.
            data.put("message", message != null ? message : throwable.getMessage());
            data.put("stackTrace", android.util.Log.getStackTraceString(throwable));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return new Error(code, cause, data);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
