// Stand-in for the com.netflix.android.volley authentication error (HTTP 401/403; library not served). Own code.
package com.netflix.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
        super();
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }

    public AuthFailureError(String message) {
        super(message);
    }
}
