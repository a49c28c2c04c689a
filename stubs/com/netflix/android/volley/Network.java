// Stand-in for the network interface of the com.netflix.android.volley library (not served). Own code.
package com.netflix.android.volley;

public interface Network {
    NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
