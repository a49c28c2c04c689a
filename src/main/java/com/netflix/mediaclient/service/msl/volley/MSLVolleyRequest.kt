/*
 * Adapts a Volley request into a base for message-layer calls: subclasses build the payload in
 * createRequest and take results through onSuccess and handleFailure, while this class supplies
 * URL, headers, cookies and timing. A successful reply passes through parseNetworkResponse, which
 * stores the session and auth cookies found in the response header, then deliverResponse, which
 * turns the start time into a duration before calling onSuccess. A failure passes through
 * parseNetworkError, which maps transport causes and HTTP codes to StatusCodeError, then
 * deliverError, which logs, emits an analytics ErrorOccurred event and calls handleFailure.
 * sendThroughSession posts raw bytes through a LicenseSession pipeline, and handleMslError turns
 * expired-session or not-authorized errors into a logout that waits for the user agent to be
 * ready. The companion's string constants are filled by its init block and are read by nearly
 * every method here.
 */
package com.netflix.mediaclient.service.msl.volley

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import app.msl.AccountService
import app.msl.MslAgent
import app.activity.TimeSource
import com.netflix.android.volley.AuthFailureError
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.ZenvaDexClient
import com.netflix.mediaclient.util.RequestHeaders
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.VolleyErrorMapper
import com.netflix.msl.MslErrorException
import app.net.CookieUtils
import app.security.CryptoConstants
import app.codes.Category
import app.session.SessionRecord
import app.session.CtxWrapper
import app.session.LicenseSession
import app.auth.Connections
import app.msl.envelope.AbstractEnvelope
import j4.OutgoingMessage
import j4.Pipeline
import j4.RequestPipeline
import http.ResponseState
import result.ResultData
import app.session.RequestContext
import activity.DetailedStatus
import app.context.registry.GraphQLAgent
import app.logging.LogSink
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashMap
import java.util.UUID
import unnamed.StringTable

/**
 * Passes method code 1 to the Volley base; the init block records a random request id and a start
 * time that addCommonHeaders and both delivery methods later read.
 */
abstract class MSLVolleyRequest<T> : Request<T>(1), MSLRequest {
    @JvmField
    var path: String? = null

    @JvmField
    var timestamp: Long = 0L

    @JvmField
    var token: String? = null

    @JvmField
    var headers: MutableMap<String, String>? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var mslStore: GraphQLAgent? = null

    @JvmField
    var client: LogSink? = null

    @JvmField
    var converter: RequestContext? = null

    @JvmField
    var userAgent: UserAgent? = null

    @JvmField
    var errorMapper: AccountService? = null

    @JvmField
    var credentialRegistry: MSLUserCredentialRegistry? = null

    @JvmField
    var responseState: ResponseState? = null

    @JvmField
    var handler: Handler? = null

    @JvmField
    var url: String? = null

    @JvmField
    var hostHash: Int = 0

    lateinit var requestId: UUID

    @JvmField
    var startTimeMs: Long = 0L

    init {
        t()
        requestId = UUID.randomUUID()
        startTimeMs = TimeSource.instance.now()
    }

    abstract fun createRequest(construction: HashMap<*, *>?): ResultData?

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<T>? {
        // Both cookie values are taken from the same response header value.
        val obj = networkResponse.headers[cookieResponseHeader]
        val value = CookieUtils.findPairValue(sessionCookieName, obj)
        val value2 = CookieUtils.findPairValue(authCookieName, obj)
        // Each cookie is saved only when found, so a response carrying only one of them updates
        // just that one.
        if (!StringUtils.isEmpty(value)) {
            CookieUtils.saveSessionCookie(value)
        }
        if (!StringUtils.isEmpty(value2)) {
            CookieUtils.saveAuthCookie(value2)
        }
        // The base version only harvests cookies and yields no parsed result.
        return null
    }

    final override fun deliverError(volleyError: VolleyError) {
        Log.warn(logTag, errorLogPrefix + volleyError.message)
        val networkResponse = volleyError.networkResponse
        if (networkResponse != null) {
            // The error body is decoded with the platform default charset.
            Log.debug(logTag, errorBodyLogPrefix + String(networkResponse.data))
        }
        // Converts the stored start time into the elapsed duration.
        startTimeMs = SystemClock.elapsedRealtime() - startTimeMs
        // The mapped status supplies both the numeric code and the name for the analytics event's
        // error details.
        val parseNetworkError = VolleyErrorMapper.map(volleyError)
        Logger.logEvent(
            ErrorOccurred(
                null, ErrorType.network,
                ErrorDetails(parseNetworkError.statusCode.value.toString(), parseNetworkError.statusCode.name, null, Log.getStackTrace(volleyError), null),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        // Subclasses receive the mapped status, not the raw Volley error.
        handleFailure(parseNetworkError)
    }

    abstract fun handleFailure(detailedStatus: DetailedStatus)

    /**
     * Sends [bytes] with [parameters] through the license session's request pipeline (the message layer posts it to
     * [url]); [timeoutMs], when given, replaces the outgoing message's own timeout.
     */
    fun sendThroughSession(
        parameters: HashMap<String, String>,
        bytes: ByteArray,
        userId: String?,
        keyRequestData: AbstractEnvelope?,
        cache: Boolean,
        timeoutMs: Int? = null,
    ): ResultData {
        // The same m() value feeds both the URL built by the session and the outgoing message.
        val mType = m()
        val msl = converter as LicenseSession
        val requestPipeline: Pipeline = RequestPipeline(msl)
        val uri = msl.buildUrl(mType, url)
        // The key-exchange flag is derived from whether keyRequestData was given.
        val mslRequest = msl.buildRequest(bytes, userId, keyRequestData, keyRequestData != null, cache)
        val context = CtxWrapper()
        val outgoing = OutgoingMessage(msl.callbacks, msl.esnProvider, uri, parameters, mType, Collections.emptyList())
        // With timeoutMs null the message keeps its own timeout.
        timeoutMs?.let { outgoing.setTimeout(it) }
        context.message = outgoing
        context.call = msl.serializer.request(msl.msl, mslRequest, outgoing)

        // The finally block disconnects every connection tied to the context even when execute
        // throws.
        try {
            return requestPipeline.execute(context)
        } finally {
            Connections.disconnectAll(context)
        }
    }

    fun handleMslError(ex: MslErrorException) {
        // Three log paths: an error with a category, an error without one, and an exception
        // carrying no error object.
        val mslError = ex.error
        if (mslError != null) {
            val category = mslError.category
            if (category != null) {
                Log.errorFormatWithThrowable(logTag, ex, mslErrorLogFormat, mslError.message, mslError.errorCode, category.name, category.code())
                Log.debugFormat(logTag, categoryLogFormat, category.name)
                // These two categories trigger a logout and skip error mapping entirely.
                if (category == Category.SESSION_EXPIRED || category == Category.NOT_AUTHORIZED) {
                    logoutWhenReady()
                    return
                }
                val mslAgent = errorMapper as MslAgent
                // The mapped status is only logged here; it is neither returned nor delivered to
                // handleFailure.
                val mapMslError = mslAgent.mapMslError(ex)
                if (mapMslError != null) {
                    Log.warnFormat(logTag, mappedErrorLogFormat, category.name, mapMslError.statusCode)
                    return
                } else {
                    Log.debugFormat(logTag, unmappedErrorLogFormat, category.name)
                    return
                }
            }
            Log.errorFormatWithThrowable(logTag, ex, uncategorizedErrorLogFormat, mslError.message, mslError.errorCode)
            return
        }
        Log.error(logTag, noErrorLogMessage, ex)
    }

    @Throws(StatusCodeError::class)
    fun checkStatusCode(sessionRecord: SessionRecord) {
        Log.debugFormat(logTag, statusLogFormat, sessionRecord.version)
        val c1 = sessionRecord.version
        if (c1 == 404) {
            val format = String.format(notFoundMessageFormat, c1, url)
            throw StatusCodeError(StatusCode.HTTP_NOT_FOUND, format)
        }
    }

    final override fun deliverResponse(response: T) {
        // Same duration conversion as deliverError, logged together with the concrete subclass
        // name.
        startTimeMs = SystemClock.elapsedRealtime() - startTimeMs
        Log.debug(logTag, responseTimeLogPrefix + startTimeMs + responseTimeLogSeparator + javaClass.simpleName)
        onSuccess(response)
    }

    /**
     * Unlike parseUrl, which hashes only the host, this hashes the whole string passed in.
     */
    final override fun setUrl(str: String) {
        url = Request.a(url, str)
        hostHash = str.hashCode()
    }

    abstract fun onSuccess(response: Any?)

    /**
     * Network causes take precedence over HTTP status: a ServerError whose cause is a
     * SocketTimeoutException becomes SOCKET_TIMEOUT, not a server code.
     */
    final override fun parseNetworkError(volleyError: VolleyError): VolleyError {
        val statusCode: StatusCode?
        val statusCode2: StatusCode?
        val th = volleyError.cause
        if (th is UnknownHostException) {
            statusCode = StatusCode.UNKNOWN_HOST
        } else if (th is ConnectException) {
            statusCode = StatusCode.CONNECTION_FAILED
        } else {
            statusCode = if (th is SocketTimeoutException) StatusCode.SOCKET_TIMEOUT else null
        }
        // The cause's own cause is examined only when the direct cause matched none of the three
        // network exceptions.
        if (statusCode != null) {
            statusCode2 = statusCode
        } else {
            val cause = volleyError.cause
            val cause2 = cause?.cause
            if (cause2 is UnknownHostException) {
                statusCode2 = StatusCode.UNKNOWN_HOST
            } else if (cause2 is ConnectException) {
                statusCode2 = StatusCode.CONNECTION_FAILED
            } else {
                statusCode2 = if (cause2 is SocketTimeoutException) StatusCode.SOCKET_TIMEOUT else null
            }
        }
        if (statusCode2 != null) {
            return StatusCodeError(statusCode2, volleyError.cause)
        }
        // Status 413, 404 and 502 get specific codes; any other server status, such as 503,
        // becomes HTTP_SERVER_ERROR wrapping the original error.
        if (volleyError is ServerError) {
            val i = volleyError.networkResponse.statusCode
            if (i == 413) {
                return StatusCodeError(StatusCode.HTTP_PAYLOAD_TOO_LARGE)
            }
            if (i == 404) {
                return StatusCodeError(StatusCode.HTTP_NOT_FOUND)
            }
            if (i == 502) {
                return StatusCodeError(StatusCode.HTTP_BAD_GATEWAY)
            }
            return StatusCodeError(StatusCode.HTTP_SERVER_ERROR, volleyError)
        }
        // Errors matching none of the cases are returned unchanged.
        return volleyError
    }

    fun parseUrl(url: String?) {
        // The first assigned URL wins; later calls only log and leave url, path and hostHash
        // unchanged.
        if (this.url != null) {
            Log.debug(logTag, urlAlreadySetLogMessage)
            return
        }
        this.url = url
        if (!TextUtils.isEmpty(url)) {
            val parse = Uri.parse(this.url)
            val host = parse.host
            path = parse.path
            if (path!!.startsWith(pathPrefix)) {
                path = path!!.substring(4)
            }
            if (host != null) {
                hostHash = host.hashCode()
                return
            }
        }
        // Reached when the URL is null or empty, or has no host.
        hostHash = 0
    }

    override fun getBodyContentType(): String {
        return bodyContentType
    }

    /**
     * The first call stores a new HashMap in headers, so later calls and addCommonHeaders share
     * it; a map already assigned to headers is returned as is.
     */
    final override fun getHeaders(): MutableMap<String, String> {
        val map = headers
        if (map != null) {
            return map
        }
        var c1: MutableMap<String, String> = Collections.emptyMap()
        // Collections.emptyMap returns the EMPTY_MAP singleton, so this check holds and a mutable
        // HashMap replaces it.
        if (c1 === Collections.EMPTY_MAP) {
            c1 = HashMap()
        }
        headers = c1
        return c1
    }

    final override fun getParams(): MutableMap<String, String> {
        // A new instance is returned on each call.
        return ZenvaDexClient()
    }

    final override fun getTrafficStatsTag(): Int {
        return hostHash
    }

    final override fun getUrl(): String? {
        return url
    }

    /**
     * Builds headers in a fixed order: request id, cookies, common headers from RequestHeaders,
     * retry count, request time, then the extra header, all written into the shared map from
     * getHeaders.
     */
    open fun addCommonHeaders(): MutableMap<String, String> {
        var map: MutableMap<String, String>?
        try {
            map = getHeaders()
        } catch (e2: AuthFailureError) {
            Log.errorFormat(logTag, authFailureLogFormat, e2)
            map = null
        }
        // An id already present in the map is kept and adopted as requestId; UUID.fromString
        // throws IllegalArgumentException if that value is not a valid UUID.
        if (map!!.keys.contains(requestIdHeader)) {
            val str = map[requestIdHeader]
            if (!StringUtils.areEqual(requestId.toString(), str)) {
                requestId = UUID.fromString(str)
            }
        } else {
            map[requestIdHeader] = "" + requestId
        }
        val sb = StringBuilder()
        // Without a context the Cookie header is still written, as an empty string.
        if (context != null) {
            val cookieString = CookieUtils.getCookieString()
            val findPairValue = CookieUtils.findPairValue(authCookieName, cookieString)
            val cookieString2 = CookieUtils.getCookieString()
            val findPairValue2 = CookieUtils.findPairValue(sessionCookieName, cookieString2)
            if (!StringUtils.isEmpty(findPairValue)) {
                sb.append(authCookiePrefix).append(findPairValue)
                // The separator follows the auth cookie only when that cookie exists.
                sb.append(cookieSeparator)
            }
            if (!StringUtils.isEmpty(findPairValue2)) {
                sb.append(sessionCookiePrefix).append(findPairValue2)
            }
        }
        map[cookieHeader] = sb.toString()
        val agent = userAgent
        // The language is null when no user agent is set.
        val currentAppLanguage = if (agent != null) agent.getCurrentAppLanguage() else null
        RequestHeaders.addHeaders(context, map, CryptoConstants.defaultLabel, currentAppLanguage)
        val policy = retryPolicy
        if (policy != null) {
            // The retry count header is one-based: the first attempt has currentRetryCount 0 and
            // sends 1, the first retry sends 2.
            map[retryCountHeader] = (policy.currentRetryCount + 1).toString()
        } else {
            map[retryCountHeader] = StringTable.get(459)
        }
        // Wall-clock time at the moment the headers are built, not the request's start time.
        map[requestTimeHeader] = System.currentTimeMillis().toString()
        map[extraHeaderName] = extraHeaderValue
        return map
    }

    open fun getBodyAsString(): String? {
        // Method code 0 has no body; any other method gets freshly encoded parameters.
        if (method == 0) {
            return null
        }
        return encodeCurrentParams()
    }

    abstract fun onRequestStart()

    /**
     * Synchronized on the request; if the user agent is not ready a LogoutOnReadyListener is
     * registered through the handler, if ready and logged in a logout is requested, and if ready
     * but logged out only a warning is logged.
     */
    @Synchronized
    fun logoutWhenReady() {
        Log.errorMessage(logTag, logoutCheckLogMessage)
        if (!userAgent!!.isReady()) {
            Log.debug(logTag, agentNotReadyLogMessage)
            handler!!.post {
                NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, LogoutOnReadyListener(this))
            }
        } else {
            Log.debug(logTag, agentReadyLogMessage)
            if (userAgent!!.isUserLoggedIn()) {
                Log.debug(logTag, logoutLogMessage)
                userAgent!!.requestMslLogout()
                return
            }
            Log.warn(logTag, notLoggedInLogMessage)
        }
    }

    companion object {
        internal lateinit var authCookieName: String
        internal lateinit var charsetName: String
        internal lateinit var authCookiePrefix: String
        internal lateinit var notFoundMessageFormat: String
        internal lateinit var agentReadyLogMessage: String
        internal lateinit var extraHeaderName: String
        internal lateinit var errorLogPrefix: String
        internal lateinit var errorParamName: String
        internal lateinit var unmappedErrorLogFormat: String
        internal lateinit var authFailureLogFormat: String
        internal lateinit var cookieHeader: String
        internal lateinit var sessionCookiePrefix: String
        internal lateinit var mslErrorLogFormat: String
        internal lateinit var agentNotReadyLogMessage: String
        internal lateinit var mappedErrorLogFormat: String
        internal lateinit var sessionCookieName: String
        internal lateinit var bodyContentType: String
        internal lateinit var pathPrefix: String
        internal lateinit var logoutLogMessage: String
        internal lateinit var statusLogFormat: String
        internal lateinit var paramsErrorMessage: String
        internal lateinit var cookieSeparator: String
        internal lateinit var notLoggedInLogMessage: String
        internal lateinit var logoutCheckLogMessage: String
        internal lateinit var responseTimeLogPrefix: String
        internal lateinit var encodeErrorMessage: String
        internal lateinit var urlAlreadySetLogMessage: String
        internal lateinit var errorBodyLogPrefix: String
        internal lateinit var responseTimeLogSeparator: String
        internal lateinit var extraHeaderValue: String
        internal lateinit var categoryLogFormat: String
        internal lateinit var exceptionParamName: String
        internal lateinit var uncategorizedErrorLogFormat: String
        internal lateinit var logTag: String
        internal lateinit var cookieResponseHeader: String
        internal lateinit var requestIdHeader: String
        internal lateinit var noErrorLogMessage: String
        internal lateinit var requestTimeHeader: String
        internal lateinit var retryCountHeader: String

        /**
         * Runs at class initialization, so the lateinit constants are set before any instance
         * method reads them.
         */
        init {
            initStrings(false)
        }

        // Fills the string constants used by this class.
        fun initStrings(reload: Boolean) {
            // With reload true the fill runs twice, once through the nested call and once below;
            // with false it runs once.
            if (reload) {
                initStrings(false)
            }
            authCookieName = LogoutOnReadyListener.decodeString("")
            charsetName = LogoutOnReadyListener.decodeString("")
            authCookiePrefix = LogoutOnReadyListener.decodeString("")
            notFoundMessageFormat = LogoutOnReadyListener.decodeString("")
            agentReadyLogMessage = LogoutOnReadyListener.decodeString("")
            extraHeaderName = LogoutOnReadyListener.decodeString("")
            errorLogPrefix = LogoutOnReadyListener.decodeString("")
            errorParamName = LogoutOnReadyListener.decodeString("")
            unmappedErrorLogFormat = LogoutOnReadyListener.decodeString("")
            authFailureLogFormat = LogoutOnReadyListener.decodeString("")
            cookieHeader = LogoutOnReadyListener.decodeString("")
            sessionCookiePrefix = LogoutOnReadyListener.decodeString("")
            mslErrorLogFormat = LogoutOnReadyListener.decodeString("")
            agentNotReadyLogMessage = LogoutOnReadyListener.decodeString("")
            mappedErrorLogFormat = LogoutOnReadyListener.decodeString("")
            sessionCookieName = LogoutOnReadyListener.decodeString("")
            bodyContentType = LogoutOnReadyListener.decodeString("")
            pathPrefix = LogoutOnReadyListener.decodeString("")
            logoutLogMessage = LogoutOnReadyListener.decodeString("")
            statusLogFormat = LogoutOnReadyListener.decodeString("")
            paramsErrorMessage = LogoutOnReadyListener.decodeString("")
            cookieSeparator = LogoutOnReadyListener.decodeString("")
            notLoggedInLogMessage = LogoutOnReadyListener.decodeString("")
            logoutCheckLogMessage = LogoutOnReadyListener.decodeString("")
            responseTimeLogPrefix = LogoutOnReadyListener.decodeString("")
            encodeErrorMessage = LogoutOnReadyListener.decodeString("")
            urlAlreadySetLogMessage = LogoutOnReadyListener.decodeString("")
            errorBodyLogPrefix = LogoutOnReadyListener.decodeString("")
            responseTimeLogSeparator = LogoutOnReadyListener.decodeString("")
            extraHeaderValue = LogoutOnReadyListener.decodeString("")
            categoryLogFormat = LogoutOnReadyListener.decodeString("")
            exceptionParamName = LogoutOnReadyListener.decodeString("")
            uncategorizedErrorLogFormat = LogoutOnReadyListener.decodeString("")
            logTag = LogoutOnReadyListener.decodeString("")
            cookieResponseHeader = LogoutOnReadyListener.decodeString("")
            requestIdHeader = LogoutOnReadyListener.decodeString("")
            noErrorLogMessage = LogoutOnReadyListener.decodeString("")
            requestTimeHeader = LogoutOnReadyListener.decodeString("")
            retryCountHeader = LogoutOnReadyListener.decodeString("")
        }

        // Walks the cause chain until an IOException or the last cause.
        @JvmStatic
        fun getRootCause(th: Throwable?): Throwable? {
            if (th == null) {
                return null
            }
            if (th is IOException || th.cause == null) {
                return th
            }
            return getRootCause(th.cause)
        }

        @JvmStatic
        fun encodeParams(zenvaDexClient: ZenvaDexClient): String {
            val sb = StringBuilder()
            try {
                for (entry in zenvaDexClient.entries) {
                    if (entry.value != null) {
                        sb.append(URLEncoder.encode(entry.key as String, charsetName))
                        sb.append('=')
                        sb.append(URLEncoder.encode(entry.value as String, charsetName))
                        sb.append('&')
                    }
                }
                return sb.toString()
            } catch (e2: Exception) {
                throw RuntimeException(encodeErrorMessage, e2)
            }
        }

        @JvmStatic
        fun encodeCurrentParams(): String? {
            try {
                val params = ZenvaDexClient()
                return if (params.params.size > 0) encodeParams(params) else null
            } catch (th: Throwable) {
                Log.error(logTag, paramsErrorMessage, th)
                return null
            }
        }
    }
}
