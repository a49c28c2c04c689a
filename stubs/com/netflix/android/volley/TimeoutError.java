// Stand-in for the com.netflix.android.volley timeout error (library not served by any registry). Own code.
package com.netflix.android.volley;

public class TimeoutError extends VolleyError {
    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
