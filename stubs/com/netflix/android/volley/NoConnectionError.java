// Stand-in for the com.netflix.android.volley connection error (library not served by any registry). Own code.
package com.netflix.android.volley;

public class NoConnectionError extends VolleyError {
    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
