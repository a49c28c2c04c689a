// Stand-in for the basic network of the com.netflix.android.volley library (not served by any registry). Own code,
// following the library's rules: a timeout or an authentication failure (401/403) is retried under the request's
// retry policy; a server error (5xx) only when the request asks for it; other statuses of 300 and up fail at once.
package com.netflix.android.volley.toolbox;

import android.content.Context;
import android.util.Log;

import com.netflix.android.volley.AuthFailureError;
import com.netflix.android.volley.Network;
import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.NoConnectionError;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.RetryPolicy;
import com.netflix.android.volley.ServerError;
import com.netflix.android.volley.TimeoutError;
import com.netflix.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Collections;

public class BasicNetwork implements Network {
    /** Logs each request's time when set. */
    public static boolean c;

    protected final Context context;
    protected final HttpStack stack;

    public BasicNetwork(Context context, HttpStack stack) {
        this.context = context;
        this.stack = stack;
    }

    public BasicNetwork(HttpStack stack) {
        this(null, stack);
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            long start = System.currentTimeMillis();
            HttpResponse httpResponse = null;
            byte[] body = null;
            try {
                // Hands the stack no extra headers, so no cache-validation headers are sent;
                // Volley's BasicNetwork passes headers built from the request's cache entry here.
                httpResponse = stack.performRequest(request, Collections.<String, String>emptyMap());
                body = httpResponse.content != null ? readAll(httpResponse.content) : new byte[0];
                long elapsed = System.currentTimeMillis() - start;
                if (c) {
                    Log.d("Volley", "HTTP " + httpResponse.statusCode + " in " + elapsed + " ms: " + request.getUrl());
                }
                int status = httpResponse.statusCode;
                NetworkResponse networkResponse = new NetworkResponse(status, body, httpResponse.headers, elapsed);
                if (status >= 200 && status <= 299) {
                    return networkResponse;
                }
                if (status == 401 || status == 403) {
                    retry(request, new AuthFailureError(networkResponse));
                } else if (status >= 500 && request.shouldRetryServerErrors()) {
                    retry(request, new ServerError(networkResponse));
                } else {
                    throw new ServerError(networkResponse);
                }
            } catch (SocketTimeoutException timeout) {
                retry(request, new TimeoutError(timeout));
            } catch (IOException io) {
                if (httpResponse == null) {
                    throw new NoConnectionError(io);
                }
                throw new VolleyError(io);
            }
        }
    }

    private static void retry(Request<?> request, VolleyError error) throws VolleyError {
        RetryPolicy policy = request.getRetryPolicy();
        if (policy == null) {
            throw error;
        }
        policy.retry(error);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
