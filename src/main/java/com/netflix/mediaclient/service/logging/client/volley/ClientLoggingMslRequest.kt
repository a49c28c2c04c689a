/*
 * Base class for logging requests sent through the MSL Volley stack. Subclasses decide how the MSL
 * message is built, what is prepared before sending, and how the reply bytes are consumed.
 * onRequestStart runs first: it calls prepareResponse and then sets the URL from the session
 * store. createRequest gathers the body, the params map and the user credentials and passes them
 * to buildMslRequest. On reply, parseNetworkResponse reads three headers, keeps one in token, and
 * sends the body through parseBody, which times processResponseBytes and turns its failures into
 * VolleyError.
 */
package com.netflix.mediaclient.service.logging.client.volley

import android.os.SystemClock
import org.json.JSONException
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import content.ContentTypes
import app.msl.envelope.AbstractEnvelope
import java.io.IOException
import java.nio.charset.StandardCharsets
import app.drm.auth.ServiceUrlProvider
import result.ResultData
import app.context.registry.RequestAgent

/**
 * T is only an unchecked cast target: parseNetworkResponse casts whatever parseBody returns to T,
 * so a mismatch surfaces later at the caller, not here.
 */
abstract class ClientLoggingMslRequest<T> : MSLVolleyRequest<T>() {
    /**
     * Its headers parameter receives the params map given to createRequest, not the result of f().
     * userId and credentials are both null when no credential registry is set. body is null when
     * getBodyAsString returns null.
     */
    @Throws(IOException::class)
    abstract fun buildMslRequest(body: ByteArray?, headers: Map<*, *>?, userId: String?, credentials: AbstractEnvelope?): ResultData?
    abstract fun prepareResponse()

    /**
     * Called by parseBody with the raw reply body. A StatusCodeError or ParsingException thrown
     * here is rethrown unchanged; any other exception is wrapped in a new VolleyError.
     */
    abstract fun processResponseBytes(data: ByteArray?)

    override fun getPriority(): Request.Priority {
        return Request.Priority.a
    }

    override fun m(): Any {
        return ContentTypes.LOGGING
    }

    /**
     * This is final, so the order is fixed: prepareResponse always runs before the URL is set. The
     * cast makes mslStore a RequestAgent, and it throws ClassCastException if the store is any
     * other type.
     */
    final override fun onRequestStart() {
        val requestAgent: RequestAgent = mslStore as RequestAgent
        prepareResponse()
        parseUrl(requestAgent.sessionStore.buildUrl(bodyDataKey))
    }

    /**
     * A null response, or one without headers, only logs a warning at first. The body step below
     * still runs and turns the null into an error response.
     */
    final override fun parseNetworkResponse(response: NetworkResponse): Response<T>? {
        if (response != null && response.headers != null) {
            val headers = response.headers
            val features = headers[idHeader]
            val stateRef = headers[timestampHeader]
            // token is overwritten on every reply and becomes null when the session header is
            // missing.
            token = headers[sessionHeader]
            if (Log.enabled) {
                val sb1 = responseHeaderPrefix
                val sb = sb1 + features + fieldSeparator
                val brokenSb = sb + stateRef + sessionSeparator + token
                Log.debug(logTag4, brokenSb)
            }
            // The timestamp and id headers are only checked to see whether they parse as a long. A
            // value like "abc" is logged as an error and does not stop the body from being parsed.
            if (!StringUtils.isEmpty(stateRef)) {
                try {
                    java.lang.Long.parseLong(stateRef)
                } catch (caught1: Throwable) {
                    Log.error(logTag4, timestampParseError, caught1)
                }
            }
            if (!StringUtils.isEmpty(features)) {
                try {
                    java.lang.Long.parseLong(features)
                } catch (caught1: Throwable) {
                    Log.error(logTag4, idParseError, caught1)
                }
            }
        } else {
            Log.warn(logTag4, nullResponseMessage)
        }
        if (response != null) {
            val data = response.data
            if (data != null) {
                val length = data.size
            }
        }
        try {
            // If response is null, the !! throws NullPointerException here. The catch below wraps
            // it in a VolleyError, so the caller gets an error Response instead of a crash.
            val rawData = parseBody(response!!.data)
            if (Log.enabled) {
                val sb3 = bodyLogPrefix + String(response.data)
                Log.debug(logTag4, sb3)
            }
            // A null parse result is reported as a ParseException rather than a success holding
            // null.
            if (rawData == null) {
                return Response(ParseException(parseErrorMessage))
            }
            return Response(rawData as T, null)
        } catch (e: Exception) {
            // VolleyError subclasses such as StatusCodeError keep their type so callers can still
            // tell them apart. Everything else is wrapped.
            if (e is VolleyError) {
                return Response(e)
            } else {
                return Response(VolleyError(e))
            }
        }
    }

    /**
     * timestamp first holds the start time and is then reused for the duration. For example, a
     * start of 5000 ms and an end of 5120 ms leave 120 in timestamp. elapsedRealtime counts since
     * boot, so wall-clock changes do not skew it.
     */
    @Throws(VolleyError::class)
    fun parseBody(bArray: ByteArray?): Any? {
        timestamp = SystemClock.elapsedRealtime()
        try {
            processResponseBytes(bArray)
        } catch (e: Exception) {
            val isStatusError = e is StatusCodeError
            if (!isStatusError) {
                val excStr = exceptionLogPrefix + e.message
                Log.debugThrowable(logTag4, excStr, e)
            }
            // A StatusCodeError skips the debug log above. A ParsingException is logged but, like
            // a StatusCodeError, rethrown as is.
            if (e !is ParsingException && !isStatusError) {
                throw VolleyError(e)
            } else {
                throw e as VolleyError
            }
        }
        timestamp = SystemClock.elapsedRealtime() - timestamp
        if (Log.enabled) {
            val elapsedStr = elapsedPrefix + timestamp + elapsedSuffix + javaClass
            Log.verbose(logTag4, elapsedStr)
        }
        // parseBody returns the companion string emptyResult whatever processResponseBytes
        // consumed, and parseNetworkResponse casts it to T.
        return emptyResult
    }

    /**
     * A null construction becomes an empty map, so both the logging loop and buildMslRequest
     * always get a non-null map.
     */
    final override fun createRequest(construction: HashMap<*, *>?): ResultData? {
        val params = construction ?: HashMap<Any, Any>()
        return try {
            var headers: Map<*, *>? = null
            // If f() fails, the error is only logged and headers stays null. Headers are used only
            // for logging in this method, so the request is still built.
            try {
                headers = f()
            } catch (e: Throwable) {
                Log.error(paramsErrorTag, paramsFailureMessage, e)
            }
            val requestBody = getBodyAsString()
            // MSL parameter info is encoded only when method is 0, which is GET in Volley's
            // numbering. Other methods log null.
            val mslInfo: String? = if (method != 0) null else MSLVolleyRequest.encodeCurrentParams()
            if (Log.enabled) {
                Log.debug(logTag4, classLogPrefix + javaClass.simpleName)
                Log.debug(logTag4, requestLogPrefix + path)
                Log.debug(logTag4, requestBodyPrefix + requestBody)
                Log.debug(logTag4, mslPrefix + mslInfo)
                Log.debug(logTag4, versionLogPrefix + url)
                // When headers are absent or empty, a single message is logged instead of one line
                // per entry.
                if (headers != null && headers.size >= 1) {
                    for (key in headers.keys) {
                        val paramStr = paramLogPrefix + key + keyValueSeparator + headers[key]
                        Log.debug(logTag4, paramStr)
                    }
                } else {
                    Log.debug(logTag4, emptyParamsMessage)
                }
                if (params.size < 1) {
                    Log.debug(logTag4, emptyHeadersMessage)
                } else {
                    for (key in params.keys) {
                        val headerStr = headerLogPrefix + key + keyValueSeparator + params[key]
                        Log.debug(logTag4, headerStr)
                    }
                }
            }
            var userId: String? = null
            var credentials: AbstractEnvelope? = null
            // Credentials are optional. Without a registry, the request is built with null userId
            // and credentials.
            val registry: MSLUserCredentialRegistry? = credentialRegistry
            if (registry != null) {
                userId = registry.userId
                credentials = registry.userSession
                if (Log.enabled) {
                    Log.debug(logTag4, userPrefix + userId)
                    Log.debug(logTag4, credentialLogPrefix + credentials)
                }
            }
            Log.debug(logTag4, noCredentialsMessage)
            // The body is sent as UTF-8 bytes, and a null body stays null.
            buildMslRequest(requestBody?.toByteArray(StandardCharsets.UTF_8), params, userId, credentials)
        } catch (caught: JSONException) {
            Log.error(logTag4, jsonErrorMessage, caught)
            throw IOException(caught)
        } catch (caught: MslErrorException) {
            Log.error(logTag4, mslErrorLogMessage2, caught)
            // Only MslErrorException is also passed to handleMslError before being wrapped.
            handleMslError(caught)
            throw IOException(caught)
        } catch (caught: MslException) {
            Log.error(logTag4, mslErrorMessage2, caught)
            throw IOException(caught)
        }
    }

    /**
     * These fields are lateinit, so reading one before initStrings has run throws
     * UninitializedPropertyAccessException. The init block below fills them when the class loads.
     */
    companion object {
        internal lateinit var logTag4: String
        internal lateinit var elapsedPrefix: String
        internal lateinit var classLogPrefix: String
        internal lateinit var userPrefix: String
        internal lateinit var emptyParamsMessage: String
        /**
         * These three names are the response header keys that parseNetworkResponse reads for the
         * session token, timestamp and id.
         */
        internal lateinit var sessionHeader: String
        internal lateinit var timestampHeader: String
        internal lateinit var idHeader: String
        internal lateinit var requestLogPrefix: String
        internal lateinit var credentialLogPrefix: String
        internal lateinit var paramLogPrefix: String
        internal lateinit var requestBodyPrefix: String
        internal lateinit var responseHeaderPrefix: String
        internal lateinit var timestampParseError: String
        internal lateinit var idParseError: String
        internal lateinit var fieldSeparator: String
        internal lateinit var sessionSeparator: String
        internal lateinit var mslErrorLogMessage2: String
        internal lateinit var bodyLogPrefix: String
        internal lateinit var headerLogPrefix: String
        internal lateinit var parseErrorMessage: String
        /**
         * This value is the key passed to sessionStore.buildUrl when onRequestStart sets the URL.
         */
        internal lateinit var bodyDataKey: String
        internal lateinit var versionLogPrefix: String
        internal lateinit var mslPrefix: String
        internal lateinit var exceptionLogPrefix: String
        internal lateinit var emptyHeadersMessage: String
        internal lateinit var jsonErrorMessage: String
        internal lateinit var mslErrorMessage2: String
        internal lateinit var paramsErrorTag: String
        internal lateinit var paramsFailureMessage: String
        internal lateinit var nullParamName: String
        internal lateinit var nullResponseMessage: String
        internal lateinit var keyValueSeparator: String
        internal lateinit var noCredentialsMessage: String
        /**
         * parseBody returns this value as its successful result.
         */
        internal lateinit var emptyResult: String
        internal lateinit var elapsedSuffix: String

        init {
            initStrings(false)
        }

        // Fills the encoded string table at class load
        fun initStrings(repeat: Boolean) {
            // With repeat true, one full pass runs first and then the assignments run again. The
            // nested call passes false, so the recursion stops after one level.
            if (repeat) {
                initStrings(false)
            }
            // None of these assignments reads another field, so their order does not matter.
            elapsedPrefix = StringDecoder.decode("")
            userPrefix = StringDecoder.decode("")
            noCredentialsMessage = StringDecoder.decode("")
            sessionSeparator = StringDecoder.decode("")
            elapsedSuffix = StringDecoder.decode("")
            mslPrefix = StringDecoder.decode("")
            jsonErrorMessage = StringDecoder.decode("")
            timestampHeader = StringDecoder.decode("")
            headerLogPrefix = StringDecoder.decode("")
            fieldSeparator = StringDecoder.decode("")
            timestampParseError = StringDecoder.decode("")
            classLogPrefix = StringDecoder.decode("")
            emptyResult = StringDecoder.decode("")
            responseHeaderPrefix = StringDecoder.decode("")
            parseErrorMessage = StringDecoder.decode("")
            nullResponseMessage = StringDecoder.decode("")
            mslErrorMessage2 = StringDecoder.decode("")
            paramLogPrefix = StringDecoder.decode("")
            requestLogPrefix = StringDecoder.decode("")
            bodyDataKey = StringDecoder.decode("")
            credentialLogPrefix = StringDecoder.decode("")
            bodyLogPrefix = StringDecoder.decode("")
            logTag4 = StringDecoder.decode("")
            idHeader = StringDecoder.decode("")
            keyValueSeparator = StringDecoder.decode("")
            idParseError = StringDecoder.decode("")
            paramsFailureMessage = StringDecoder.decode("")
            nullParamName = StringDecoder.decode("")
            versionLogPrefix = StringDecoder.decode("")
            paramsErrorTag = StringDecoder.decode("")
            requestBodyPrefix = StringDecoder.decode("")
            sessionHeader = StringDecoder.decode("")
            emptyParamsMessage = StringDecoder.decode("")
            exceptionLogPrefix = StringDecoder.decode("")
            mslErrorLogMessage2 = StringDecoder.decode("")
            emptyHeadersMessage = StringDecoder.decode("")
        }
    }
}
