// Stand-in for the base error of the com.netflix.android.volley library (not served by any registry). Own code.
package com.netflix.android.volley;

public class VolleyError extends Exception {
    /** The fork's short name of {@link #networkResponse}. */
    public final NetworkResponse a;
    public final NetworkResponse networkResponse;
    public long networkTimeMs;

    public VolleyError() {
        this.a = this.networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        this.a = this.networkResponse = response;
    }

    public VolleyError(String message) {
        super(message);
        this.a = this.networkResponse = null;
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
        this.a = this.networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.a = this.networkResponse = null;
    }
}
