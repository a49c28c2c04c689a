// Stand-in for the raw HTTP response of the com.netflix.android.volley library (not served). Own code.
package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.NetworkResponse;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
    public final int statusCode;
    public final List<NetworkResponse.Header> headers;
    public final InputStream content;

    public HttpResponse(int statusCode, List<NetworkResponse.Header> headers, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.content = content;
    }
}
