/*
 * Status whose message and retry flag are filled in by callers after construction; until then they
 * stay null and false. It also holds the shared string decoder that the other classes call from
 * their static initializers. The key table is built on first use and reused by every later call.
 */
package activity;

import com.netflix.mediaclient.StatusCode;

public final class DetailedStatus extends StatusResult {
    public String message;
    public boolean retryable;

    public DetailedStatus(final StatusCode status) {
        // Rejects null here so the inherited code checks can dereference statusCode.
        if (status == null)
            throw new IllegalArgumentException(nullStatusMessage);
        this.statusCode = status;
    }
    
    @Override
    public final boolean b() {
        return retryable;
    }

    @Override
    public final String getMessage() {
        return message;
    }
        
    @Override
    public final String toString() {
        return new StringBuilder(toStringPrefix).append(statusCode).toString();
    }

    static String toStringPrefix, nullStatusMessage;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        nullStatusMessage = decodeString("");
        toStringPrefix = decodeString("");
    }

    public static char[] xorKeyTable;

    /** Decodes an obfuscated string with a lazily generated XOR table. */
    public static String decodeString(String s) {
        if (DetailedStatus.xorKeyTable == null) {
            // The table has Short.MAX_VALUE entries, so an input longer than 32767 characters
            // throws ArrayIndexOutOfBoundsException in the loop below.
            DetailedStatus.xorKeyTable = new char[Short.MAX_VALUE];

            int t = 3;
            for (int i = 0; i < Short.MAX_VALUE; i++) {
                t = t + (t ^ i) + 40;
                // t stays non-negative, so the modulo keeps every table entry in the range 0..62.
                t = t % 63;
                DetailedStatus.xorKeyTable[i] = (char)t;
            }
        }

        char chars1[] = new char[s.length()];
        char chars2[] = s.toCharArray();
        for (int i = 0, l = s.length(); i < l; i++) {
            // chars1 starts zeroed, so the += stores the XOR result unchanged.
            chars1[i] += (char)(chars2[i] ^ DetailedStatus.xorKeyTable[i]);
        }

        return new String(chars1);
    }
}
