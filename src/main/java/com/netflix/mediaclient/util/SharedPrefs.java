/*
 * Null-guarded access to one private SharedPreferences file whose name is decoded at class load.
 * Each accessor first passes checkKey, which rejects a null context or key with a warning. Reads
 * return the caller's default, or null or false, when checkKey fails or any Throwable occurs.
 * Writes use apply, and failures are logged rather than thrown.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.netflix.mediaclient.Log;

import java.util.Set;

public abstract class SharedPrefs {
    static String prefsName;
    static String nullKeyMessage;
    static String writeErrorMessage;
    static String readErrorMessage;
    static String commitErrorMessage;
    static String nullContextMessage;
    static String stringSetKey;
    static String prefsMissingMessage;
    static String editorMissingMessage;

    public static int getInt2(Context context, String prefName, int defValue) {
        if (!checkKey(context, prefName)) {
            return defValue;
        }
        try {
            // Mode 0 is Context.MODE_PRIVATE. Every method opens the same file name, so keys are
            // shared across all callers.
            return context.getSharedPreferences(prefsName, 0).getInt(prefName, defValue);
        } catch (Throwable e) {
            Log.errorFormat(prefsName, readErrorMessage, e);
            return defValue;
        }
    }

    public static long getLong2(Context context, String prefName, long defValue) {
        if (!checkKey(context, prefName)) {
            return defValue;
        }
        try {
            return context.getSharedPreferences(prefsName, 0).getLong(prefName, defValue);
        } catch (Throwable e) {
            Log.errorFormat(prefsName, readErrorMessage, e);
            return defValue;
        }
    }

    public static String getString2(Context context, String prefName, String defValue) {
        if (!checkKey(context, prefName)) {
            return defValue;
        }
        try {
            return context.getSharedPreferences(prefsName, 0).getString(prefName, defValue);
        } catch (Throwable e) {
            Log.errorFormat(prefsName, readErrorMessage, e);
            return defValue;
        }
    }

    public static void runPrefTask(Context context) {
        try {
            new Thread(new PrefsCommitTask(context)).run();
        } catch (Throwable e) {
            Log.errorFormat(prefsName, commitErrorMessage, e);
        }
    }

    public static void putBoolean(Context context, String prefName, boolean value) {
        if (!checkKey(context, prefName)) {
            return;
        }
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
            editor.putBoolean(prefName, value);
            // apply updates memory at once and writes to disk in the background, so no write
            // result is available here.
            editor.apply();
        } catch (Throwable e) {
            Log.errorFormat(prefsName, writeErrorMessage, e);
        }
    }

    public static void putStringSet(Context context, Set<String> value) {
        String stringSetKey = SharedPrefs.stringSetKey;
        // The key is fixed, so only the context can fail this check. No catch surrounds the editor
        // calls, so their exceptions reach the caller.
        if (!checkKey(context, stringSetKey)) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        editor.putStringSet(stringSetKey, value);
        editor.apply();
    }

    public static boolean getBoolean2(Context context, String prefName) {
        if (!checkKey(context, prefName)) {
            return false;
        }
        try {
            return context.getSharedPreferences(prefsName, 0).getBoolean(prefName, false);
        } catch (Throwable e) {
            Log.errorFormat(prefsName, readErrorMessage, e);
            return false;
        }
    }

    /**
     * Commits an editor with no changes, synchronously on the calling thread, and logs any
     * failure.
     */
    public static void commit2(Context context) {
        try {
            context.getSharedPreferences(prefsName, 0).edit().commit();
        } catch (Throwable e) {
            Log.errorFormat(prefsName, commitErrorMessage, e);
        }
    }

    public static void remove(Context context, String prefName) {
        if (!checkKey(context, prefName)) {
            return;
        }
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
            // Missing preferences and a missing editor are logged as separate messages before
            // returning.
            if (sharedPreferences == null) {
                Log.errorMessage(prefsName, prefsMissingMessage);
                return;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                editor.remove(prefName);
                editor.apply();
            } else {
                Log.errorMessage(prefsName, editorMissingMessage);
            }
        } catch (Throwable e) {
            Log.errorFormat(prefsName, writeErrorMessage, e);
        }
    }

    public static void putLong(Context context, String prefName, long value) {
        if (!checkKey(context, prefName)) {
            return;
        }
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
            editor.putLong(prefName, value);
            editor.apply();
        } catch (Throwable e) {
            Log.errorFormat(prefsName, writeErrorMessage, e);
        }
    }

    /**
     * true only means the change was queued with apply, not that it has reached disk.
     */
    public static boolean putInt(Context context, String prefName, int value) {
        if (!checkKey(context, prefName)) {
            return false;
        }
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
            editor.putInt(prefName, value);
            editor.apply();
            return true;
        } catch (Throwable e) {
            Log.errorFormat(prefsName, writeErrorMessage, e);
            return false;
        }
    }

    public static boolean putString(Context context, String prefName, String value) {
        if (!checkKey(context, prefName)) {
            return false;
        }
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
            editor.putString(prefName, value);
            editor.apply();
            return true;
        } catch (Throwable e) {
            Log.errorFormat(prefsName, writeErrorMessage, e);
            return false;
        }
    }

    /**
     * Returns null when the key is absent, when checkKey fails, or when the read throws.
     */
    public static Set<String> getStringSet2(Context context) {
        String str = stringSetKey;
        if (!checkKey(context, str)) {
            return null;
        }
        try {
            return context.getSharedPreferences(prefsName, 0).getStringSet(str, null);
        } catch (Throwable e) {
            Log.errorFormat(prefsName, readErrorMessage, e);
            return null;
        }
    }

    /**
     * The one gate for every key-based method; both rejections log under the preference file name
     * as tag.
     */
    public static boolean checkKey(Context context, String prefName) {
        if (context == null) {
            Log.warn(prefsName, nullContextMessage);
            return false;
        }
        if (prefName == null) {
            Log.warn(prefsName, nullKeyMessage);
            return false;
        }
        return true;
    }

    /**
     * Decodes all messages, keys and the file name. With true, the same assignments run twice,
     * giving the same values.
     */
    public static void initStrings(boolean needReset) {
        if (needReset) {
            initStrings(false);
        }
        nullContextMessage = RegistrationFilterKeys.decode("");
        nullKeyMessage = RegistrationFilterKeys.decode("");
        prefsMissingMessage = RegistrationFilterKeys.decode("");
        writeErrorMessage = RegistrationFilterKeys.decode("");
        prefsName = RegistrationFilterKeys.decode("");
        readErrorMessage = RegistrationFilterKeys.decode("");
        stringSetKey = RegistrationFilterKeys.decode("");
        editorMissingMessage = RegistrationFilterKeys.decode("");
        commitErrorMessage = RegistrationFilterKeys.decode("");
    }

    static {
        initStrings(false);
    }
    // The same reads and commit under the names most callers use.
    public static String getString(Context context, String prefName, String defValue) {
        return getString2(context, prefName, defValue);
    }

    public static long getLong(Context context, String prefName, long defValue) {
        return getLong2(context, prefName, defValue);
    }

    public static boolean getBoolean(Context context, String prefName) {
        return getBoolean2(context, prefName);
    }

    public static Set<String> getStringSet(Context context) {
        return getStringSet2(context);
    }

    public static void commit(Context context) {
        commit2(context);
    }
}
