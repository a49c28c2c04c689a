/*
 * Base for HTTPS logging requests that build their URL once a service URL provider arrives.
 * handleResult stores the provider in owner, asks the subclass for getBaseUrl, extends that URL
 * with any getBody value through buildUrl, and records the result as requestKey together with a
 * hash of its host. Subclasses supply getBaseUrl and prepareLogging, and prepareLogging runs
 * before each debug log in buildUrl and parseBody. handleResult may run only once per request,
 * because a second call finds requestKey already set and throws.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest;
import com.netflix.mediaclient.util.StringUtils;

import app.drm.auth.ServiceUrlProvider;
import app.config.UrlProvider;

public abstract class ClientLoggingHttpsRequest extends HttpsVolleyRequest<String> {

    public UrlProvider owner;

    static {
        initStrings3(false);
    }

    public static void initStrings3(final boolean reload) {
        if (reload)
            initStrings3(false);
        primarySeparator = LoggingRequestFactory.decryptString("");
        illegalStateMessage = LoggingRequestFactory.decryptString("");
        secondarySeparator = LoggingRequestFactory.decryptString("");
        logTag = LoggingRequestFactory.decryptString("");
        urlLogFormat = LoggingRequestFactory.decryptString("");
        bodyLogFormat = LoggingRequestFactory.decryptString("");
    }

    public ClientLoggingHttpsRequest(final Context context) {
        super(context);
    }

    @Override
    public final void handleResult(final ServiceUrlProvider provider) {
        // owner is assigned before getBaseUrl runs, because subclasses read it there to build
        // their URL.
        owner = provider;
        final String url = getBaseUrl();
        if (requestKey != null)
            throw new IllegalStateException(illegalStateMessage);
        requestKey = buildUrl(url);
        // An empty key, or one in which Uri.parse finds no host, falls through to a hash of 0;
        // otherwise the hash is host.hashCode().
        if (!TextUtils.isEmpty(requestKey)) {
            final String host = Uri.parse(requestKey).getHost();
            if (host != null) {
                requestKeyHash = host.hashCode();
                return;
            }
        }
        requestKeyHash = 0;
    }

    @Override
    public final Request.Priority getPriority() {
        return Request.Priority.a;
    }

    // Appends the value of getBody(), when present, to the base URL.
    public final String buildUrl(final String baseUrl) {
        final Object bodyObj = getBody();
        final String bodyStr;
        // A body that is not a String is turned into text with toString, and a null or empty body
        // adds nothing, so the base URL comes back unchanged.
        if (bodyObj instanceof String) {
            bodyStr = (String) bodyObj;
        } else if (bodyObj != null) {
            bodyStr = bodyObj.toString();
        } else {
            bodyStr = null;
        }

        final String result;
        // The separator placed between the URL and the body depends on a contains test on the base
        // URL: primarySeparator when it passes, secondarySeparator otherwise.
        if (!StringUtils.isEmpty(bodyStr)) {
            result = baseUrl.contains("") ? (baseUrl + primarySeparator +
                    bodyStr) : (baseUrl + secondarySeparator + bodyStr);
        } else {
            result = baseUrl;
        }

        prepareLogging();
        Log.debugFormat(logTag, urlLogFormat, new Object[]{result});
        return result;
    }

    public abstract String getBaseUrl();

    @Override
    public final void parseBody(final String body) {
        prepareLogging();
        Log.debugFormat(logTag, bodyLogFormat, new Object[]{body});
    }

    public abstract void prepareLogging();

    static String primarySeparator;
    static String illegalStateMessage;
    static String secondarySeparator;
    static String urlLogFormat;
    static String bodyLogFormat;
    static String logTag;
}
