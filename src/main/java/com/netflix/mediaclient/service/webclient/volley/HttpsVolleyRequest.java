/*
 * Abstract request whose subclasses supply body parsing plus success and error handling. f()
 * builds outgoing headers from two stored cookies, a retry counter, the shared request headers,
 * the app language, a device id and a timestamp. a(NetworkResponse) saves any cookies the server
 * returned and rejects the response when a flagged error header appears. Otherwise it decodes the
 * body with the response charset and hands it to parseBody, turning any failure into a
 * VolleyError. Results then flow through a(Object) to onSuccess, or through a(VolleyError), which
 * logs an ErrorOccurred event and then calls handleError.
 */
package com.netflix.mediaclient.service.webclient.volley;

import android.content.Context;
import android.os.SystemClock;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.Response;
import com.netflix.android.volley.RetryPolicy;
import com.netflix.android.volley.VolleyError;
import com.netflix.android.volley.toolbox.HttpHeaderParser;
import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.ErrorOccurred;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.mediaclient.util.RequestHeaders;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.VolleyErrorMapper;

import app.logging.LogSink;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import activity.DetailedStatus;

import unnamed.StringTable1;

import app.security.CryptoConstants;

import app.drm.auth.AuthAgent;
import app.drm.auth.WidevineDeviceIdProvider;
import app.drm.auth.ServiceUrlProvider;
import app.net.CookieUtils;
import achievement.AchievementSource;

public abstract class HttpsVolleyRequest<T> extends Request<T> implements NetflixDataRequest {
    static String errorLogFormat;
    static String cookieHeaderKey;
    static String cookieHeaderPrefix;
    static String cookieName;
    static String cookieName2;
    static String cookiePrefix;
    static String cookieSeparator;
    static String debugPrefix;
    static String errorHeader;
    static String errorPrefix;
    static String errorValue;
    static String headerName;
    static String logMessage;
    static String logPrefix;
    static String logTag;
    static String parseErrorMessage;
    static String preferenceKey;
    static String retryCountHeader;
    static String sessionIdHeader;
    static String successBody;
    static String timestampHeader;
    public LogSink dataStore;
    public final Context context;
    /**
     * One map owned by this request. f() overwrites its entries on every call and returns this
     * same instance, so entries from an earlier call remain unless they are replaced.
     */
    public final HashMap headers = new HashMap(1);
    /**
     * May be null. f() casts it to WidevineDeviceIdProvider to read the session's fullEsn.
     */
    public AuthAgent session;
    public UserAgent userAgent;
    public String requestKey;
    public int requestKeyHash;

    /**
     * Passing true runs the false path first and then reassigns every field, giving the same
     * result as a single false call.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        cookieHeaderPrefix = ParsingException.decodeString("");
        successBody = ParsingException.decodeString("");
        cookiePrefix = ParsingException.decodeString("");
        cookieSeparator = ParsingException.decodeString("");
        cookieHeaderKey = ParsingException.decodeString("");
        errorValue = ParsingException.decodeString("");
        retryCountHeader = ParsingException.decodeString("");
        headerName = ParsingException.decodeString("");
        errorPrefix = ParsingException.decodeString("");
        sessionIdHeader = ParsingException.decodeString("");
        cookieName = ParsingException.decodeString("");
        debugPrefix = ParsingException.decodeString("");
        errorHeader = ParsingException.decodeString("");
        logTag = ParsingException.decodeString("");
        logMessage = ParsingException.decodeString("");
        preferenceKey = ParsingException.decodeString("");
        logPrefix = ParsingException.decodeString("");
        errorLogFormat = ParsingException.decodeString("");
        parseErrorMessage = ParsingException.decodeString("");
        cookieName2 = ParsingException.decodeString("");
        timestampHeader = ParsingException.decodeString("");
    }

    static {
        initStrings(false);
    }

    /**
     * Runs the inherited t() before the context is stored, and resets the shared AchievementSource
     * instance every time a request is built.
     */
    public HttpsVolleyRequest(Context context) {
        super(1);
        t();
        this.context = context;
        AchievementSource.INSTANCE.reset();
    }

    public abstract void onSuccess(Object result);

    public abstract void handleError(DetailedStatus detailedStatus);

    public abstract void parseBody(String body);

    public abstract void handleResult(ServiceUrlProvider serviceManager);

    /**
     * Not final, so subclasses can report a different priority.
     */
    @Override
    public Request.Priority k() {
        return Request.Priority.c;
    }

    @Override
    public final void a(String requestKey) {
        // The stored key combines the previous key with the argument through Request.a, but the
        // hash is taken from the argument alone, so o() reflects only the latest argument.
        this.requestKey = Request.a(this.requestKey, requestKey);
        this.requestKeyHash = requestKey.hashCode();
    }

    @Override
    public Map f() {
        // Each cookie found is written as its prefix, the value and the separator. With neither
        // cookie present the header is still put, as an empty string.
        StringBuilder sb = new StringBuilder();
        String cookieString = CookieUtils.getCookieString();
        String findPairValue = CookieUtils.findPairValue(cookieName, cookieString);
        if (!StringUtils.isEmpty(findPairValue)) {
            sb.append(cookiePrefix).append(findPairValue);
            sb.append(cookieSeparator);
        }
        // The cookie string is fetched a second time here, not reused from the first lookup.
        String cookieString2 = CookieUtils.getCookieString();
        String findPairValue2 = CookieUtils.findPairValue(cookieName2, cookieString2);
        if (!StringUtils.isEmpty(findPairValue2)) {
            sb.append(cookieHeaderPrefix).append(findPairValue2);
            sb.append(cookieSeparator);
        }
        this.headers.put(cookieHeaderKey, sb.toString());
        RetryPolicy retryPolicy = this.l;
        // If the policy's b() returns 2, the header becomes "3". Without a policy, a fixed table
        // entry is sent instead.
        if (retryPolicy != null) {
            this.headers.put(retryCountHeader, Integer.toString(retryPolicy.b() + 1));
        } else {
            this.headers.put(retryCountHeader, StringTable1.get(459));
        }
        // addHeaders runs twice: first with only the map, then with a label constant and the app
        // language, which is null when no UserAgent is set.
        RequestHeaders.addHeaders(this.context, this.headers);
        UserAgent userAgent = this.userAgent;
        String currentAppLanguage = userAgent != null ? userAgent.getCurrentAppLanguage() : null;
        RequestHeaders.addHeaders(this.context, this.headers, CryptoConstants.defaultLabel, currentAppLanguage);
        HashMap hashMap = this.headers;
        String str;
        // Prefer the id of the active session; fall back to the stored value.
        if (this.session == null || ((WidevineDeviceIdProvider) this.session).getSession() == null || ((WidevineDeviceIdProvider) this.session).getSession().fullEsn == null) {
            str = SharedPrefs.getString2(this.context, preferenceKey, null);
        } else {
            str = ((WidevineDeviceIdProvider) this.session).getSession().fullEsn;
        }
        // When neither source yields a non-empty id, no id header is added and any value from an
        // earlier call stays in the reused map.
        if (!StringUtils.isEmpty(str)) {
            hashMap.put(sessionIdHeader, new StringBuilder("").append(str).toString());
        }
        // Epoch milliseconds, refreshed on every call.
        this.headers.put(timestampHeader, Long.toString(System.currentTimeMillis()));
        // Only header names are logged, never their values.
        if (Log.enabled) {
            Log.verbose(logTag, new StringBuilder(debugPrefix).append(this.headers.keySet()).toString());
        }
        return this.headers;
    }

    @Override
    public final int o() {
        return this.requestKeyHash;
    }

    @Override
    public final String p() {
        return this.requestKey;
    }

    @Override
    public final Response a(NetworkResponse response) {
        String str;
        Log.debugFormat(logTag, logMessage, new Object[]{response.a});
        Map<String, String> map = response.c;
        // Both cookies are looked up in this one header value, and each is saved only when
        // non-empty. This happens before the error check, so cookies are kept even from a response
        // that is rejected below.
        String str3 = map.get(headerName);
        String findPairValue = CookieUtils.findPairValue(cookieName, str3);
        String findPairValue2 = CookieUtils.findPairValue(cookieName2, str3);
        if (!StringUtils.isEmpty(findPairValue)) {
            CookieUtils.saveSessionCookie(findPairValue);
        }
        if (!StringUtils.isEmpty(findPairValue2)) {
            CookieUtils.saveAuthCookie(findPairValue2);
        }
        if (map != null) {
            String str4 = map.get(errorHeader);
            if (!StringUtils.isEmpty(str4)) {
                if (Log.enabled) {
                    Log.warn(logTag, new StringBuilder(logPrefix).append(str4).toString());
                }
                // The error header is logged whenever it is present, but it rejects the response
                // only when it equals errorValue ignoring case. Any other value lets parsing go
                // on.
                if (errorValue.equalsIgnoreCase(str4)) {
                    Log.errorMessage(logTag, parseErrorMessage);
                    return new Response<>(new ParseException(parseErrorMessage));
                }
            }
        }
        try {
            // Uses the charset name that HttpHeaderParser.a returns for the headers. If that name
            // is unsupported, new String(byte[]) falls back to the platform default charset.
            str = new String(response.b, HttpHeaderParser.a(response.c));
        } catch (UnsupportedEncodingException e) {
            str = new String(response.b);
        }
        try {
            // parseBody returns nothing, so the subclass keeps its own results. A thrown
            // VolleyError passes through unchanged and any other exception is wrapped, so the
            // caller only ever receives a VolleyError.
            parseBody(str);
        } catch (Exception e2) {
            if (e2 instanceof VolleyError) {
                return new Response<>((VolleyError) e2);
            }
            return new Response<>(new VolleyError(e2));
        }
        // On success the Response carries the fixed successBody string rather than the parsed
        // data, with null as its second argument.
        return new Response<>(successBody, null);
    }

    @Override
    public final void a(VolleyError volleyError) {
        Log.warnFormat(logTag, errorLogFormat, new Object[]{volleyError.getMessage()});
        SystemClock.elapsedRealtime();
        // When the error's a field is set, its b bytes are decoded with the platform default
        // charset and logged at debug level.
        if (volleyError.a != null) {
            String str = new String(volleyError.a.b);
            Log.debug(logTag, new StringBuilder(errorPrefix).append(str).toString());
        }
        // The mapped status supplies both the numeric value and the enum name in ErrorDetails.
        DetailedStatus map = VolleyErrorMapper.map(volleyError);
        Logger logger = Logger.INSTANCE;
        ErrorType errorType = ErrorType.network;
        Throwable cause = volleyError.getCause();
        String errorMessage;
        // When there is a cause, its full stack trace becomes the message. Otherwise getMessage()
        // is used, which may be null.
        if (cause != null) {
            StringWriter writer = new StringWriter();
            cause.printStackTrace(new PrintWriter(writer));
            errorMessage = writer.toString();
        } else {
            errorMessage = volleyError.getMessage();
        }
        ErrorDetails errorDetails = new ErrorDetails(String.valueOf(map.statusCode.value), map.statusCode.name(), null, errorMessage, null);
        // The event is logged before handleError runs, so it is recorded even if the subclass
        // handler throws.
        logger.logEvent(new ErrorOccurred(null, errorType, errorDetails, NetflixPlatformProvider.INSTANCE.getGamePlaySessionId()));
        handleError(map);
    }

    @Override
    public final void a(Object obj) {
        SystemClock.elapsedRealtime();
        // The delivered object goes straight to the subclass with no further processing.
        onSuccess(obj);
    }
}
