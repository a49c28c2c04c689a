/*
 * Loads the app's configuration once from a packaged asset. readConfig reads the whole asset as
 * UTF-8 text and passes it to JwtParser. load copies the parsed app id, version, key and backtrace
 * into an AchievementService and keeps it in a static field for later calls. The static
 * initializer sets the log and asset-name strings through initStrings before any load can run.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.netflix.mediaclient.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.jwt.AppId;
import app.jwt.GameData;
import app.jwt.JwtParser;

import org.json.JSONException;

public abstract class AssetConfigLoader {
    static String ioErrorMessage;
    static String assetName;
    static String successMessage;
    /**
     * Null until a load succeeds; after that, load returns this same object.
     */
    public static AchievementService cachedConfig;
    static String stateErrorMessage;
    static String logTag;
    static String errorMessage;

    static {
        initStrings(false);
    }

    /**
     * Synchronized so that overlapping first calls build a single instance. Any failure while
     * reading or parsing is logged and rethrown as a RuntimeException that wraps the cause;
     * nothing is cached, so a later call reads the asset again.
     */
    public static synchronized AchievementService load(Context context) {
        AchievementService achievementService = cachedConfig;
        if (achievementService != null) {
            return achievementService;
        }
        String id;
        int version;
        String key;
        String backtrace;
        try {
            GameData parse = readConfig(context);
            AppId appId = parse.appId;
            id = appId.id;
            version = appId.version;
            key = appId.key;
            backtrace = parse.backtrace;
            Log.debug(logTag, successMessage);
        } catch (Throwable th) {
            Object[] objArr = {th};
            Log.errorFormat(logTag, errorMessage, objArr);
            throw new RuntimeException(th);
        }
        try {
            // Never taken; keeps the IOException handler below valid for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // Assigns the cache and returns it in one step, so every later call takes the early
            // return above.
            return cachedConfig = new AchievementService(id, version, key, backtrace);
        } catch (IOException e) {
            Log.error(logTag, ioErrorMessage, e);
            throw new IllegalStateException(stateErrorMessage, e);
        }
    }

    /**
     * Throws IOException if the asset can't be opened and JSONException if parsing fails; load
     * turns both into RuntimeException.
     */
    public static GameData readConfig(Context context) throws IOException, JSONException {
        String str = assetName;
        StringBuilder sb = new StringBuilder();
        InputStream stream = context.getAssets().open(str);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            // Lines are appended without separators, so the asset's line breaks are removed before
            // parsing.
            sb.append(readLine);
        }
        bufferedReader.close();
        return JwtParser.parse(sb.toString());
    }

    /**
     * Passing true runs the same assignments twice, with the same results.
     */
    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        logTag = ExtendedObserverImplementation.decode("");
        assetName = ExtendedObserverImplementation.decode("");
        ioErrorMessage = ExtendedObserverImplementation.decode("");
        successMessage = ExtendedObserverImplementation.decode("");
        stateErrorMessage = ExtendedObserverImplementation.decode("");
        errorMessage = ExtendedObserverImplementation.decode("");
    }
}
