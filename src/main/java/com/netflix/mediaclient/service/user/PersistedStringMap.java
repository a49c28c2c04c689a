/*
 * Loads a string-to-string map from one JSON object kept in SharedPrefs under storageKey, filling
 * entries once when the object is constructed; nothing here writes the map back.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PersistedStringMap {
    static String emptyLogMessage;
    static String errorLogMessage;
    static String logTag;
    static String storageKey;
    public final HashMap<String, String> entries = new HashMap<>();
    public final Context context;

    public PersistedStringMap(Context context) {
        this.context = context;
        // entries is created by its field initializer before this body runs, so loadEntries can
        // fill it right away.
        loadEntries();
    }

    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        storageKey = CachedUserRegistry.decryptString("");
        emptyLogMessage = CachedUserRegistry.decryptString("");
        logTag = CachedUserRegistry.decryptString("");
        errorLogMessage = CachedUserRegistry.decryptString("");
    }

    // Reads the stored JSON object and copies its name/value pairs into the map.
    public final void loadEntries() {
        String json = SharedPrefs.getString(this.context, storageKey, null);
        // A missing or empty stored value leaves the map empty without logging.
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray names = jsonObject.names();
                if (names == null || names.length() < 1) {
                    Log.debug(logTag, emptyLogMessage);
                    return;
                }
                for (int i = 0; i < names.length(); i++) {
                    String name = names.getString(i);
                    this.entries.put(name, jsonObject.getString(name));
                }
            } catch (Throwable e) {
                Log.error(logTag, errorLogMessage, e);
            }
        }
    }

    static {
        initStrings(false);
    }
}
