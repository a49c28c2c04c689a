/*
 * Sends a GraphQL operation through a session-secured channel and turns the reply into a Volley
 * response. On the way out, executeHttp merges the request headers into the parameters, builds a
 * JSON body naming the operation, and hands the bytes, user id and user session to
 * sendThroughSession. On the way back, parseNetworkResponse logs response headers, wraps the raw
 * reply in a SessionRecord, and passes it to parseBody, which checks the status and delegates
 * payload text to the subclass's parseData. Subclasses supply operationName, parseData and
 * addExtraParams. The companion strings must be filled by initStrings before any of this runs,
 * which the companion init block does.
 */
package com.netflix.mediaclient.service.msl.volley

import android.os.SystemClock
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import app.codes.Header
import app.session.SessionRecord
import result.ResultData
import app.context.registry.RequestAgent
import app.msl.envelope.AbstractEnvelope
import content.ContentTypes
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses decide what a payload means through parseData, while this class owns transport, error
 * wrapping and timing.
 */
abstract class GraphQLMSLVolleyRequest<T> : MSLVolleyRequest<T>() {
    /**
     * Overwritten on every parsed response from the session header, so it becomes null when that
     * header is absent.
     */
    var sessionId: String? = null

    /**
     * Holds the elapsedRealtime start stamp while parseBody runs and the duration only after
     * parseBody succeeds, so after a failure it still holds the start time.
     */
    var elapsedMs: Long = 0L

    open fun allowCaching(): Boolean {
        return false
    }

    /**
     * Final, so every subclass shares this parse path and its ordering of logging, record creation
     * and body parsing.
     */
    final override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<T> {
        super.parseNetworkResponse(networkResponse)
        val headers = networkResponse.c

        if (headers != null) {
            val str = headers[statusKey]
            val headerValue = networkResponse.c[clientIdKey]
            sessionId = networkResponse.c[sessionKey]
            if (Log.enabled) {
                Log.debug(
                    logTag,
                    StringBuilder().append(responseLogPrefix).append(str).append(separator).append(headerValue).append(sessionLogPrefix).append(sessionId).toString()
                )
            }
            // The parsed number is thrown away; these two parses only log an error when the header
            // is not a number, and they never stop parsing.
            if (!StringUtils.isEmpty(headerValue)) {
                try {
                    java.lang.Long.parseLong(headerValue)
                } catch (th: Throwable) {
                    Log.error(logTag, contentLengthError, th)
                }
            }
            if (!StringUtils.isEmpty(str)) {
                try {
                    java.lang.Long.parseLong(str)
                } catch (th2: Throwable) {
                    Log.error(logTag, parseErrorTag, th2)
                }
            }
        } else {
            Log.warn(logTag, missingResponseMessage)
        }
        val body = networkResponse.b
        if (body != null) {
            body.size
        }
        val sessionRecord: SessionRecord
        try {
            Log.debug(logTag, parseStartMessage)
            // A failure building the record becomes a ParseException response rather than a thrown
            // error, so Volley sees an error result.
            sessionRecord = SessionRecord(requestTag, networkResponse.c, networkResponse.a, body)
        } catch (th3: Throwable) {
            Log.error(logTag, recordErrorMessage, th3)
            return Response(ParseException(th3))
        }
        val parsed: Any?
        try {
            parsed = parseBody(sessionRecord)
            if (Log.enabled) {
                Log.debugFormat(logTag, bodyLogPrefix, parsed)
            }
        } catch (e: Exception) {
            // VolleyErrors keep their own type, such as a StatusCodeError from checkStatusCode,
            // while anything else is wrapped so that Volley only ever receives VolleyError.
            return if (e is VolleyError) {
                Response(e)
            } else {
                Response(VolleyError(e))
            }
        }
        // parseBody already throws when parseData returns null, so this branch is a second guard
        // that yields a ParseException response.
        if (parsed == null) {
            return Response(ParseException(emptyResponseMessage))
        }
        @Suppress("UNCHECKED_CAST")
        return Response(parsed as T, null)
    }

    /**
     * MslErrorException is caught before the broader MslException, so handleMslError runs only for
     * it, and both paths leave as IOException.
     */
    final override fun createRequest(parameters: HashMap<*, *>?): ResultData? {
        try {
            @Suppress("UNCHECKED_CAST")
            return executeHttp(parameters as HashMap<String, String>)
        } catch (mslError: MslErrorException) {
            handleMslError(mslError)
            throw IOException(mslError)
        } catch (e: MslException) {
            Log.error(logTag, mslErrorMessage3, e)
            val cause = e.cause
            // When a cause exists, the innermost cause is taken; an IOException found there is
            // rethrown as is instead of being wrapped again.
            val rootCause = if (cause == null) {
                e
            } else {
                MSLVolleyRequest.getRootCause(cause)
            }
            if (rootCause is IOException) {
                throw rootCause
            }
            throw IOException(e)
        }
    }

    fun executeHttp(parameters: HashMap<String, String>): ResultData {
        Log.debugFormat(logTag, executeLogPrefix, javaClass.simpleName)

        var headers: Map<String, String>?
        try {
            // A failure reading this.headers is logged and leaves headers null.
            headers = this.headers
        } catch (th: Throwable) {
            Log.error(fallbackLogTag, credentialsErrorMessage, th)
            headers = null
        }
        parameters.putAll(headers!!)
        val encodedBody = getBodyAsString()
        // When the inherited c is 0 the request goes to getUrl; any other value selects postUrl.
        val url = if (c == 0) getUrl else postUrl

        val create = Header(path, url, parameters, null, encodedBody)
        if (Log.enabled) {
            Log.debug(logTag, StringBuilder().append(timeLogPrefix).append(this.url).toString())
            Log.debug(logTag, StringBuilder().append(requestLogPrefix).append(create).toString())
        }

        // Without a credential registry the request is sent with a null user id and null user
        // session.
        val userId: String?
        val keyRequestData: AbstractEnvelope?
        val credentialRegistry = this.credentialRegistry

        if (credentialRegistry != null) {
            userId = credentialRegistry.getUserId()
            keyRequestData = credentialRegistry.getUserSession()
            if (Log.enabled) {
                Log.debug(logTag, StringBuilder().append(userIdLogPrefix).append(userId).toString())
                Log.debug(logTag, StringBuilder().append(credentialsLogPrefix).append(keyRequestData).toString())
            }
        } else {
            userId = null
            keyRequestData = null
        }

        // An empty body is rejected before sending. The default getBodyAsString never yields an
        // empty string, since it returns at least the text of an empty JSON object.
        if (StringUtils.isEmpty(encodedBody)) {
            throw NullPointerException()
        }
        val bytes = encodedBody.toByteArray(StandardCharsets.UTF_8)

        // allowCaching is read per call, so a subclass override changes caching for each request
        // it sends.
        return sendThroughSession(parameters, bytes, userId, keyRequestData, allowCaching())
    }

    @Throws(VolleyError::class)
    fun parseBody(sessionRecord: SessionRecord): Any? {
        // The start stamp is taken before the status check, so the measured time covers
        // checkStatusCode, payload extraction and parseData.
        elapsedMs = SystemClock.elapsedRealtime()
        val result: String?
        try {
            checkStatusCode(sessionRecord)

            val payloadText = sessionRecord.payloadText()
            result = parseData(payloadText)

        } catch (e: Exception) {
            // Only errors that are not StatusCodeError are logged here, because a status error is
            // expected and is rethrown unchanged.
            val z = e is StatusCodeError

            if (!z) {
                Log.debugThrowable(
                    fallbackLogTag,
                    StringBuilder().append(exceptionLogPrefix).append(e.message)
                        .toString(),
                    e
                )
            }

            if (z) {
                throw e as VolleyError
            } else if (e is VolleyError) {
                throw e
            } else {
                throw VolleyError(e)
            }
        }
        // Example: a start of 5000 and an end of 5120 leave elapsedMs at 120.
        elapsedMs = SystemClock.elapsedRealtime() - elapsedMs
        if (Log.enabled) {
            Log.verbose(
                logTag,
                StringBuilder().append(elapsedLogPrefix).append(elapsedMs).append(
                    classLogPrefix
                ).append(javaClass).toString()
            )
        }
        // A null from parseData is treated as a parse failure rather than as an empty result.
        if (result == null) {
            throw ParsingException()
        }
        return result
    }

    /**
     * Receives the payload text from the SessionRecord; returning null makes parseBody throw
     * ParsingException.
     */
    abstract fun parseData(payloadText: String): String?

    override fun m(): Any {
        return ContentTypes.GRAPHQL
    }

    /**
     * Order matters: the fixed header is set first, then the subclass hook runs, and the extra
     * header is written last.
     */
    final override fun addCommonHeaders(): MutableMap<String, String> {
        val map = super.addCommonHeaders()
        map[headerKey] = headerKeyValue
        addExtraParams()
        map[extraHeaderKey] = extraHeaderValue
        return map
    }

    abstract fun addExtraParams()

    /**
     * Builds a JSON object with one key for the operation name. With org.json, putting a null name
     * leaves the object empty, so the body becomes "{}". A JSONException is logged and the object
     * is still serialized.
     */
    override fun getBodyAsString(): String {
            val operationName = this.operationName
            Log.debugFormat(logTag, operationLogPrefix, operationName)
            val jSONObject = JSONObject()
            try {
                jSONObject.put(operationJsonKey, operationName)
            } catch (e: JSONException) {
                Log.error(logTag, jsonErrorMessage, e)
            }
            return jSONObject.toString()
    }

    abstract val operationName: String?

    final override fun onRequestStart() {
        // Takes the base URL from the session store of mslStore, which must be a RequestAgent or
        // the cast throws, and feeds its external form to parseUrl before the request starts.
        parseUrl(((mslStore as RequestAgent).sessionStore.getBaseUrl()).toExternalForm())
    }

    /**
     * Every string here is lateinit, so reading one before initStrings has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var logTag: String
        lateinit var headerKey: String
        lateinit var headerKeyValue: String
        lateinit var postUrl: String
        lateinit var bodyLogPrefix: String
        lateinit var timeLogPrefix: String
        lateinit var executeLogPrefix: String
        lateinit var responseLogPrefix: String
        lateinit var separator: String
        lateinit var elapsedLogPrefix: String
        lateinit var classLogPrefix: String
        lateinit var exceptionArgName: String
        lateinit var exceptionLogPrefix: String
        lateinit var statusKey: String
        lateinit var requestLogPrefix: String
        lateinit var operationLogPrefix: String
        lateinit var operationJsonKey: String
        lateinit var clientIdKey: String
        lateinit var credentialsLogPrefix: String
        lateinit var userIdLogPrefix: String
        lateinit var sessionKey: String
        lateinit var sessionLogPrefix: String
        /**
         * Runs once when the companion is first loaded, so any request code that reads these
         * fields finds them set.
         */
        init {
            initStrings(false)
        }
        @JvmStatic
        fun initStrings(isInitialized: Boolean) {
            // With true the method first calls itself with false and then assigns every field
            // again, so all assignments run twice; with false they run once.
            if (isInitialized) {
                initStrings(false)
            }

            parseErrorTag = StringDecoder.decode("")
            separator = StringDecoder.decode("")
            emptyResponseMessage = StringDecoder.decode("")
            credentialsLogPrefix = StringDecoder.decode("")
            bodyLogPrefix = StringDecoder.decode("")
            sessionKey = StringDecoder.decode("")
            requestTag = StringDecoder.decode("")
            extraHeaderValue = StringDecoder.decode("")
            executeLogPrefix = StringDecoder.decode("")
            missingResponseMessage = StringDecoder.decode("")
            elapsedLogPrefix = StringDecoder.decode("")
            clientIdKey = StringDecoder.decode("")
            sessionLogPrefix = StringDecoder.decode("")
            recordErrorMessage = StringDecoder.decode("")
            headerKeyValue = StringDecoder.decode("")
            headerKey = StringDecoder.decode("")
            jsonErrorMessage = StringDecoder.decode("")
            timeLogPrefix = StringDecoder.decode("")
            exceptionLogPrefix = StringDecoder.decode("")
            requestLogPrefix = StringDecoder.decode("")
            exceptionArgName = StringDecoder.decode("")
            extraHeaderKey = StringDecoder.decode("")
            mslErrorMessage3 = StringDecoder.decode("")
            responseLogPrefix = StringDecoder.decode("")
            contentLengthError = StringDecoder.decode("")
            parseStartMessage = StringDecoder.decode("")
            userIdLogPrefix = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            operationLogPrefix = StringDecoder.decode("")
            getUrl = StringDecoder.decode("")
            classLogPrefix = StringDecoder.decode("")
            fallbackLogTag = StringDecoder.decode("")
            operationJsonKey = StringDecoder.decode("")
            statusKey = StringDecoder.decode("")
            postUrl = StringDecoder.decode("")
            credentialsErrorMessage = StringDecoder.decode("")
        }
        lateinit var fallbackLogTag: String
        lateinit var credentialsErrorMessage: String
        lateinit var requestTag: String
        lateinit var parseStartMessage: String
        lateinit var extraHeaderKey: String
        lateinit var extraHeaderValue: String
        lateinit var emptyResponseMessage: String
        lateinit var missingResponseMessage: String
        lateinit var contentLengthError: String
        lateinit var parseErrorTag: String
        lateinit var recordErrorMessage: String
        lateinit var mslErrorMessage3: String
        lateinit var jsonErrorMessage: String
        lateinit var getUrl: String
    }
}
