/*
 * Sends one logging payload over HTTPS and reports the outcome to an optional listener under
 * requestId. The body string is encoded with the charset named by charsetName and serves as the
 * bytes for both encodeBody and getBodyBytes. The URL comes from getBaseUrl, which the inherited
 * handleResult calls after it has stored owner.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import android.content.Context;

import com.netflix.mediaclient.Log;

import app.gamesession.AuthCache;
import app.logging.callback.UploadCallback;
import content.ContentTypes;
import app.drm.auth.ServiceUrlProvider;
import activity.DetailedStatus;
import app.logging.LoggingService;
import app.logging.UploadResultHandler;

import java.util.HashMap;
import java.util.Map;

public class LoggingEventsCLv2HttpsRequest extends ClientLoggingHttpsRequest {

    public final String requestId;
    public final String body;
    public final UploadCallback listener;

    static {
        initStrings4(false);
    }

    public static void initStrings4(final boolean reload) {
        if (reload)
            initStrings4(false);
        charsetName = LoggingRequestFactory.decryptString("");
        encodeErrorFormat = LoggingRequestFactory.decryptString("");
        headerName = LoggingRequestFactory.decryptString("");
        headerValue = LoggingRequestFactory.decryptString("");
        urlKey = LoggingRequestFactory.decryptString("");
        logTag = LoggingRequestFactory.decryptString("");
        constructorMessage = LoggingRequestFactory.decryptString("");
        fallbackUrl = LoggingRequestFactory.decryptString("");
        baseUrlLogPrefix = LoggingRequestFactory.decryptString("");
        contentType = LoggingRequestFactory.decryptString("");
    }

    public LoggingEventsCLv2HttpsRequest(final Context context,
            final String requestId, final String body,
            final UploadResultHandler client) {
        super(context);
        Log.debug(logTag, constructorMessage);
        listener = client;
        this.requestId = requestId;
        this.body = body;
    }

    @Override
    public final void handleError(final DetailedStatus status) {
        ((LoggingService) dataStore).store.getClass();
        // A failure reports requestId through onRemove and a success reports it through onSuccess;
        // a null listener skips both.
        if (listener != null)
            listener.onRemove(requestId);
    }

    @Override
    public final void onSuccess(final Object nothing) {
        if (listener != null)
            listener.onSuccess(requestId);
    }

    @Override
    public final byte[] encodeBody() {
        try {
            // An unsupported charset or a null body is caught, logged, and turned into a null
            // return instead of an exception, so callers of getBodyBytes must accept null.
            return body.getBytes(charsetName);
        } catch (final Exception e) {
            Log.errorFormat(logTag, encodeErrorFormat, new Object[]{e});
            return null;
        }
    }

    @Override
    public final String getBaseUrl() {
        Log.debug(logTag, new StringBuilder(
                baseUrlLogPrefix).append(AuthCache.inFlight).toString());
        // While AuthCache.inFlight is true, the fixed fallbackUrl is used and owner is never
        // touched. The same flag also makes LoggingRequestFactory choose this HTTPS class over the
        // MSL one.
        if (AuthCache.inFlight)
            return fallbackUrl;
        // owner must be a ServiceUrlProvider, which is the type handleResult stores; any other
        // UrlProvider would fail this cast.
        return ((ServiceUrlProvider) owner).buildUrl(urlKey);
    }

    @Override
    public final void prepareLogging() {}

    @Override
    public final String getBodyContentType() {
        return contentType;
    }

    @Override
    public final Map getHeaders() {
        // The inherited header map is cast to HashMap and gains one extra header in place, so this
        // relies on super.getHeaders returning a HashMap.
        final Map map = super.getHeaders();
        ((HashMap) map).put(headerName, headerValue);
        return map;
    }

    @Override
    public final byte[] getBodyBytes() {
        return encodeBody();
    }

    @Override
    public final String getPostBodyContentType() {
        // Reports the same contentType as getBodyContentType, so both content-type queries agree.
        return contentType;
    }

    @Override
    public final Object getBody() {
        return ContentTypes.NONE;
    }

    static String charsetName;
    static String encodeErrorFormat;
    static String baseUrlLogPrefix;
    static String contentType;
    static String urlKey;
    static String logTag;
    static String constructorMessage;
    static String headerName;
    static String headerValue;
    static String fallbackUrl;
}
