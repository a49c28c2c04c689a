/*
 * Produces a millisecond clock value that keeps counting from a stored starting point. The first
 * call loads a base time and a last-sync wall time from SharedPrefs through the platform context.
 * Every call then adds the wall time elapsed since that sync to the base.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;

import app.agent.PlatformContextHolder;

public abstract class ClockUtils {
    /**
     * Wall-clock millis of the last sync, as read from prefs; each call measures its elapsed time
     * from this value.
     */
    public static long lastSyncTime;
    /**
     * Stored starting value; 0 means not loaded yet, so the load runs again on each call until a
     * platform context is available.
     */
    public static long baseTime;
    static String startLogMessage;
    static String logTag;
    static String baseTimeKey;
    static String lastSyncKey;

    public static long getMonotonicTime() {
        if (baseTime == 0) {
            if (Log.enabled) {
                Log.warn(logTag, startLogMessage);
            }
            // Both keys fall back to now, so with nothing stored the base equals the sync time and
            // the result starts at the current wall time.
            long now = System.currentTimeMillis();
            Context context = PlatformContextHolder.getPlatformContext() != null
                    ? PlatformContextHolder.getPlatformContext().getContext() : null;
            if (context != null) {
                baseTime = SharedPrefs.getLong2(context, baseTimeKey, now);
                lastSyncTime = SharedPrefs.getLong2(context, lastSyncKey, now);
            }
        }
        long elapsedRealtime = System.currentTimeMillis() - lastSyncTime;
        // A negative span means the wall clock is now earlier than the stored sync time. The span
        // is then measured from the platform context's creation time, or from 0 when there is no
        // platform context.
        if (elapsedRealtime < 0) {
            elapsedRealtime = System.currentTimeMillis() - (PlatformContextHolder.getPlatformContext() != null
                    ? PlatformContextHolder.getPlatformContext().getCreatedAt() : 0);
        }
        return baseTime + elapsedRealtime;
    }

    /**
     * Assigns every decoded string; passing true only runs the same assignments twice, so both
     * flag values leave identical fields.
     */
    public static void initStrings(boolean logMessage) {
        if (logMessage) {
            initStrings(false);
        }
        startLogMessage = RegistrationFilterKeys.decode("");
        logTag = RegistrationFilterKeys.decode("");
        lastSyncKey = RegistrationFilterKeys.decode("");
        baseTimeKey = RegistrationFilterKeys.decode("");
    }

    static {
        initStrings(false);
    }
}
