/*
 * Health check that passes once the owning poller's current count reaches a fixed target, and logs
 * the count and target under the poller's tag on both outcomes.
 */
package net.prilatia;

import com.netflix.mediaclient.Log;

import app.health.HealthCheck;

public class CountCheck implements HealthCheck {
    final CheckPoller source;
    private final int targetCount;

    static String reachedPrefix;
    static String reachedSuffix;
    static String belowPrefix;
    static String belowSuffix;

    public CountCheck(CheckPoller source, int targetCount) {
        this.source = source;
        this.targetCount = targetCount;
    }

    static {
        initStrings(false);
    }

    /**
     * With trigger true the fields are assigned twice with the same results.
     */
    public static void initStrings(boolean trigger) {
        if (trigger) {
            initStrings(false);
        }

        reachedSuffix = StringDecoder.decode("");
        belowSuffix = StringDecoder.decode("");
        reachedPrefix = StringDecoder.decode("");
        belowPrefix = StringDecoder.decode("");
    }

    @Override
    public boolean check(int checkCount, long startTime) {
        // The checkCount argument is ignored and the count is read again from the poller.
        int count = this.source.currentCount();
        
        // The comparison is inclusive: with targetCount 3, a count of 3 passes and 2 fails.
        if (count >= this.targetCount) {
             Log.debug(this.source.tag, new StringBuilder(reachedPrefix).append(count).append(reachedSuffix).append(this.targetCount).toString());
             return true;
        }
        
        Log.debug(this.source.tag, new StringBuilder(belowPrefix).append(count).append(belowSuffix).append(this.targetCount).toString());
        return false;
    }
}
