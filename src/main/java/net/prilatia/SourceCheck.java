/*
 * Health check that reads a SessionSource's current value and returns false on both paths. When
 * the value is null it also logs under its own tag, not a poller's.
 */
package net.prilatia;

import com.netflix.mediaclient.Log;

import app.health.HealthCheck;

public final class SourceCheck implements HealthCheck {
    public final SessionSource source;
    public final Decodable decoder;
    static String nullSourceMessage;
    static String nullSourceTag;

    /**
     * The decoder parameter is typed StringDecoder but is stored through the Decodable interface
     * that StringDecoder implements.
     */
    public SourceCheck(SessionSource source, StringDecoder decoder) {
        this.source = source;
        this.decoder = decoder;
    }

    static {
        initStrings(false);
    }

    public static void initStrings(boolean trigger) {
        if (trigger) {
            initStrings(false);
        }

        nullSourceMessage = StringDecoder.decode("");
        nullSourceTag = StringDecoder.decode("");
    }

    @Override
    public final boolean check(int attempt, long startTime) {
        if (this.source.current() == null) {
            Log.debug(nullSourceTag, nullSourceMessage);
            return false;
        }

        return false;
    }
}
