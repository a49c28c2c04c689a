/*
 * Produces retry delays that start at an initial value, grow by a fixed factor up to a cap, and
 * can be randomized around the current value. Once more than timeoutMillis has passed since the
 * last reset, it stops giving delays. reset() sets the starting delay and the start time, and the
 * constructor calls it. nextDelay() checks the time window through isWithinTimeout(), picks the
 * delay to return and then grows currentDelay for the next call. The static initializer fills the
 * log strings through initStrings.
 */
package app.net;

import com.netflix.mediaclient.Log;

public final class BackoffTimer {

    static String nextDelayPrefix;
    static String logTag;
    static String validityPrefix;
    static String currentDelayPrefix;

    static {
        initStrings(false);
    }
    public double growthFactor;
    public final int initialDelay;
    public double jitterFactor;
    public long lastTimestamp;
    public int currentDelay;
    public int maxDelay;
    public int timeoutMillis;
    public static char[] scrambleTable;

    public BackoffTimer(int initialDelay, double jitterFactor, double growthFactor, int maxDelay, int timeoutMillis) {
        this.jitterFactor = 0.5;
        this.growthFactor = 1.5;
        this.maxDelay = 60000;
        this.timeoutMillis = 120000;
        this.initialDelay = initialDelay;
        // A jitter outside (0, 1] becomes 0, so nextDelay returns currentDelay with no
        // randomization.
        if (jitterFactor > 1.0 || jitterFactor <= 0.0) {
            jitterFactor = 0.0;
        }
        this.jitterFactor = jitterFactor;
        this.growthFactor= growthFactor;
        this.maxDelay = maxDelay;
        this.timeoutMillis = timeoutMillis;
        reset();
    }

    // Decodes an obfuscated string by XOR-ing it with a generated table.
    public static String unscramble(String input) {
        int i = 0;
        if (scrambleTable == null) {
            // The table is built once per class and shared by all callers; each entry is in 0..62
            // because of the modulo.
            scrambleTable = new char[32767];
            int value = 3;
            for (int e = 0; e < 32767; e++) {
                value = (value ^ e) + value + 35;
                value %= 63;
                scrambleTable[e] = (char) value;
            }
        }
        char[] out = new char[input.length()];
        char[] buf = input.toCharArray();
        while (i < input.length()) {
            // Character i is XORed with table entry i, so the result depends only on the input,
            // and applying the routine twice gives the input back.
            out[i] += buf[i] ^ scrambleTable[i];
            i++;
        }
        return new String(out);
    }

    public static void initStrings(boolean recover) {
        if (recover) initStrings(false);
        nextDelayPrefix = unscramble("");
        currentDelayPrefix = unscramble("");
        logTag = unscramble("");
        validityPrefix = unscramble("");
    }

    public boolean isWithinTimeout() {
        // The nanosecond gap is divided down to milliseconds; a gap exactly equal to timeoutMillis
        // still counts as inside the window.
        boolean withinTimeout = (System.nanoTime() - lastTimestamp) / 1000000 <= timeoutMillis;
        Log.debug(logTag, validityPrefix + withinTimeout);
        return withinTimeout;
    }

    public long nextDelay() {
        int tmp;
        // -1 means the window has run out, and only reset() reopens it.
        if (!isWithinTimeout()) {
            return -1;
        }
        double random = Math.random();
        // Example with currentDelay 1000 and jitter 0.5: the width is 1500 - 500 + 1 = 1001, which
        // times random plus 500 gives a delay from 500 to 1500. The delay is taken before
        // currentDelay grows.
        if (jitterFactor <= 0.0) {
            tmp = currentDelay;
        } else {
            // Random delay in the range [current - jitter, current + jitter + 1)
            tmp = (int) (((((double)currentDelay + (double)currentDelay * jitterFactor))
                    - ((double)currentDelay - ((double)currentDelay * jitterFactor)) + 1.0) * random
                    + ((double)currentDelay - ((double)currentDelay * jitterFactor)));
        }
        // Checking against maxDelay / growthFactor before multiplying keeps currentDelay at or
        // below maxDelay. Example with growth 1.5 and max 60000: 1000, 1500, 2250, and so on; once
        // the delay reaches 40000 or more, it jumps to 60000.
        if (currentDelay >= ((double)maxDelay / growthFactor)) {
            currentDelay = maxDelay;
        } else {
            currentDelay = (int)(currentDelay * growthFactor);
        }
        // Both values are logged in whole seconds through integer division.
        Log.debug(logTag, currentDelayPrefix + (currentDelay / 1000));
        Log.debug(logTag, nextDelayPrefix + (tmp / 1000));
        return tmp;
    }

    public void reset() {
        currentDelay = initialDelay;
        lastTimestamp = System.nanoTime();
    }

}
