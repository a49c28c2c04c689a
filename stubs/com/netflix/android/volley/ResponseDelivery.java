// Stand-in for the response delivery interface of the com.netflix.android.volley library (not served). Own code.
package com.netflix.android.volley;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response);

    void postError(Request<?> request, VolleyError error);
}
