/*
 * Status with a fixed code that is never retryable and carries no message; toString prints a
 * prefix followed by the code.
 */
package activity;

import com.netflix.mediaclient.StatusCode;

public final class DefaultStatus extends StatusResult {
    /**
     * Unlike DetailedStatus, does not reject null, and a null code makes the inherited c and d
     * throw NullPointerException.
     */
    public DefaultStatus(final StatusCode status) {
        this.statusCode = status;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final String getMessage() {
        return null;
    }
        
    @Override
    public final String toString() {
        return new StringBuilder(toStringPrefix).append(statusCode).toString();
    }

    static String toStringPrefix;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        toStringPrefix = DetailedStatus.decodeString("");
    }
}
