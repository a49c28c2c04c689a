/*
 * Health check that passes once more than a fixed number of milliseconds have elapsed since the
 * given start time, measured with SystemClock.elapsedRealtime(), and logs the duration and limit
 * on both outcomes.
 */
package net.prilatia;

import android.os.SystemClock;

import com.netflix.mediaclient.Log;

import app.health.HealthCheck;

public class ElapsedCheck implements HealthCheck {
    private final long timeoutMillis;
    final CheckPoller source;

    static String belowSuffix;
    static String elapsedPrefix;
    static String exceededSuffix;

    public ElapsedCheck(CheckPoller source, long timeoutMillis) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    static {
        initStrings(false);
    }

    public static void initStrings(boolean trigger) {
        if (trigger) {
            initStrings(false);
        }

        elapsedPrefix = StringDecoder.decode("");
        exceededSuffix = StringDecoder.decode("");
        belowSuffix = StringDecoder.decode("");
    }

    @Override
    public boolean check(int checkCount, long startTime) {
        long now = SystemClock.elapsedRealtime();
        // The difference is elapsed time only if startTime is on the elapsedRealtime timescale.
        long duration = now - startTime;
        
        // The comparison is strict: with timeoutMillis 5000, a duration of exactly 5000 fails and
        // 5001 passes.
        if (duration > this.timeoutMillis) {
            Log.debug(this.source.tag, new StringBuilder(elapsedPrefix).append(duration).append(exceededSuffix).append(this.timeoutMillis).toString());
            return true;
        }
        
        Log.debug(this.source.tag, new StringBuilder(elapsedPrefix).append(duration).append(belowSuffix).append(this.timeoutMillis).toString());
        return false;
    }
}
