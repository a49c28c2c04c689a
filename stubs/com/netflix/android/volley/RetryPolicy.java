// Stand-in for the retry policy of the com.netflix.android.volley library (not served by any registry). Own code.
package com.netflix.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Takes one more attempt for {@code error}, or throws it when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;

    /** The fork's short name of {@link #getCurrentRetryCount()}. */
    default int b() {
        return getCurrentRetryCount();
    }
}
