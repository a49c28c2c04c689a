// Stand-in for the com.netflix.android.volley server error (an HTTP error status; library not served). Own code.
package com.netflix.android.volley;

public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
