/*
 * Sends a logging payload over the MSL path, which LoggingRequestFactory picks when the service is
 * ready and AuthCache.inFlight is false. The constructor stores the payload and headers, then
 * calls addCommonHeaders, which merges a content-type header and any extraHeaders into the
 * inherited header map. buildMslRequest builds the service URL from serviceUrlKey and the MSL
 * request parameters, wraps them with an outgoing message in a CtxWrapper, and runs that through a
 * RequestPipeline, then disconnects the session's connections. Outcomes reach the optional
 * listener under modelGroup, and response bytes are only logged.
 */
package com.netflix.mediaclient.service.logging.client.volley;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.Log;

import app.logging.callback.UploadCallback;
import app.auth.Connections;
import content.ContentTypes;
import app.msl.envelope.AbstractEnvelope;
import activity.DetailedStatus;
import app.session.CtxWrapper;
import app.session.LicenseSession;
import app.msl.codec.Config;
import app.logging.LoggingService;
import app.logging.UploadResultHandler;
import app.msl.AppConfig;
import j4.OutgoingMessage;
import j4.Pipeline;
import result.ResultData;
import j4.RequestPipeline;
import app.context.registry.RequestAgent;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

class LoggingEventsCLv2MslRequest extends ClientLoggingMslRequest<String> {

    public final UploadCallback listener;
    public final Map extraHeaders;
    public final String modelGroup;
    public final String position;

    static {
        initStrings(false);
    }

    public static void initStrings(final boolean reload) {
        if (reload)
            initStrings(false);
        constructorMessage = LoggingRequestFactory.decryptString("");
        contentType = LoggingRequestFactory.decryptString("");
        responseLogPrefix = LoggingRequestFactory.decryptString("");
        logTag = LoggingRequestFactory.decryptString("");
        serviceUrlKey = LoggingRequestFactory.decryptString("");
        contentTypeHeader = LoggingRequestFactory.decryptString("");
    }

    public LoggingEventsCLv2MslRequest(final String modelGroup,
            final String position, final Map extraHeaders,
            final UploadResultHandler client) {
        Log.debug(logTag, constructorMessage);
        listener = client;
        this.modelGroup = modelGroup;
        this.position = position;
        this.extraHeaders = extraHeaders;
        // Runs last in the constructor, after extraHeaders is assigned, because the override reads
        // that field; the map it returns is not kept here.
        addCommonHeaders();
    }

    @Override
    public final void prepareResponse() {}

    @Override
    public final String getBodyAsString() {
        // The position argument carries the payload text and doubles as the body here, while
        // modelGroup only serves as the id reported to the listener.
        return position;
    }

    @Override
    public final String getBodyContentType() {
        return contentType;
    }

    @Override
    public final Request.Priority getPriority() {
        return Request.Priority.a;
    }

    @Override
    public final Object getBody() {
        return ContentTypes.NONE;
    }

    @Override
    public final Map addCommonHeaders() {
        final Map result = super.addCommonHeaders();
        // The content-type header goes in before extraHeaders are copied, so an extra header with
        // the same key replaces it.
        result.put(contentTypeHeader, contentType);
        // A null or empty extraHeaders map adds nothing. Each value is cast to String, so a value
        // of any other type throws ClassCastException.
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            final Set<String> keys = extraHeaders.keySet();
            for (final String key : keys) {
                result.put(key, (String) extraHeaders.get(key));
            }
        }
        return result;
    }

    @Override
    public final ResultData buildMslRequest(final byte[] finalKey,
            final Map headers, final String argHost,
            final AbstractEnvelope predicate) throws IOException {
        // converter must be a LicenseSession, because every step below casts it to that type.
        final Pipeline pair = new RequestPipeline((LicenseSession) converter);
        final Boolean bl = Boolean.FALSE;
        ((AppConfig) ((LicenseSession) converter).callbacks).graphQLAgent.getClass();
        final String urlKey = serviceUrlKey;
        final String finalUrl = ((RequestAgent)
                ((AppConfig) ((LicenseSession) converter)
                        .callbacks).graphQLAgent).sessionStore.buildUrl(urlKey);
        // A built address that is not a valid URL throws MalformedURLException, an IOException,
        // out of this method.
        final URL url = new URL(finalUrl);
        final Config params = ((LicenseSession) converter).buildRequest(finalKey, argHost, predicate, bl, true);
        final CtxWrapper session = new CtxWrapper();
        // The outgoing message carries the caller's headers, the resolved URL and an empty list.
        // The serializer then pairs it with the parameters built above to make the call stored on
        // the session.
        session.message = new OutgoingMessage(((LicenseSession) converter).callbacks,
                ((LicenseSession) converter).esnProvider, url, headers, null,
                (List) Collections.emptyList());
        session.call = ((LicenseSession) converter).serializer
                .request(((LicenseSession) converter).msl, params, session.message);
        // The finally block runs Connections.disconnectAll on the session whether execute returns
        // or throws.
        try {
            return pair.execute(session);
        } finally {
            Connections.disconnectAll(session);
        }
    }

    @Override
    public final void handleFailure(final DetailedStatus status) {
        ((LoggingService) client).store.getClass();
        // A failure reports modelGroup through onRemove, matching the id that onSuccess reports; a
        // null listener skips both.
        if (listener != null)
            listener.onRemove(modelGroup);
    }

    @Override
    public final void onSuccess(final Object nothing) {
        if (listener != null)
            listener.onSuccess(modelGroup);
    }

    @Override
    public final void processResponseBytes(final byte[] bytes) {
        // The bytes are turned into text only when logging is enabled, and new String(bytes)
        // decodes them with the platform default charset.
        if (Log.enabled) {
            final String textResponse = new String(bytes);
            Log.verbose(logTag, responseLogPrefix.concat(textResponse));
        }
    }

    static String constructorMessage;
    static String contentType;
    static String responseLogPrefix;
    static String logTag;
    static String serviceUrlKey;
    static String contentTypeHeader;
}
