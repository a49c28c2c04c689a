package com.netflix.nfgsdk.internal.graphql.impl.request

import activity.DetailedStatus
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Response
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import content.ContentTypes
import java.io.ByteArrayInputStream
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import result.ResultData

/**
 * Carries one Apollo HTTP request through the Volley queue and the MSL layer (the license session
 * RequestAgent gives it and the session's request pipeline, as GraphQLMSLVolleyRequest sends its
 * requests), and hands the answer back to [callback] exactly once: a 2xx answer, or an HTTP error
 * status with its body, through
 * onResponse (Apollo turns a non-2xx status into its HTTP error); a failure without an answer
 * (no connection, timeout) through onFailure.
 */
class NetflixApolloMslVolleyRequest(
    private val apolloRequest: HttpRequest,
    private val callback: Callback,
) : MSLVolleyRequest<NetworkResponse>(), NetflixDataRequest {

    interface Callback {
        fun onResponse(code: Int, headers: List<HttpHeader>, bodySource: BufferedSource?)

        fun onFailure(exception: IOException)
    }

    // The Apollo headers; RequestAgent reads and rewrites entries of this map before queueing.
    private val params: MutableMap<Any?, Any?> = LinkedHashMap<Any?, Any?>().also { map ->
        for (header in apolloRequest.headers) {
            map[header.name] = header.value
        }
    }

    private val body: ByteArray = apolloRequest.body?.let { httpBody ->
        val buffer = Buffer()
        httpBody.writeTo(buffer)
        buffer.readByteArray()
    } ?: ByteArray(0)

    // The last answer the message layer got; kept so that an HTTP error keeps its status and body.
    @Volatile
    private var lastStatus: Int = 0
    @Volatile
    private var lastHeaders: List<NetworkResponse.Header> = emptyList()
    @Volatile
    private var lastBody: ByteArray? = null

    override fun f(): MutableMap<Any?, Any?> = params

    /** Cancels the request; nothing is delivered after this. */
    fun abort() {
        cancel()
    }

    override fun onRequestStart() {
        parseUrl(apolloRequest.url)
    }

    override fun m(): Any = ContentTypes.GRAPHQL

    override fun createRequest(construction: HashMap<*, *>?): ResultData? {
        try {
            return sendApolloRequest(construction)
        } catch (mslError: MslErrorException) {
            handleMslError(mslError)
            throw IOException(mslError)
        } catch (e: MslException) {
            Log.error(GraphQLMSLVolleyRequest.logTag, GraphQLMSLVolleyRequest.mslErrorMessage3, e)
            val rootCause = e.cause?.let { MSLVolleyRequest.getRootCause(it) } ?: e
            if (rootCause is IOException) {
                throw rootCause
            }
            throw IOException(e)
        }
    }

    // As GraphQLMSLVolleyRequest.executeHttp, with the Apollo body and headers.
    private fun sendApolloRequest(construction: HashMap<*, *>?): ResultData {
        val parameters = HashMap<String, String>()
        construction?.forEach { (name, value) ->
            if (name != null && value != null) parameters[name.toString()] = value.toString()
        }
        for ((name, value) in params) {
            if (name != null && value != null) parameters[name.toString()] = value.toString()
        }
        parameters.putAll(getHeaders())
        apolloRequest.body?.contentType?.let { parameters["Content-Type"] = it }
        val registry = credentialRegistry
        val result = sendThroughSession(parameters, body, registry?.getUserId(), registry?.getUserSession(), false, timeoutMs)
        val bytes = result.body?.use { it.readBytes() } ?: ByteArray(0)
        lastStatus = result.statusCode
        lastHeaders = result.headers
        lastBody = bytes
        return ResultData(result.statusCode, result.headers, ByteArrayInputStream(bytes))
    }

    override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<NetworkResponse>? {
        super.parseNetworkResponse(networkResponse)
        return Response(networkResponse, null)
    }

    override fun onSuccess(response: Any?) {
        val networkResponse = response as NetworkResponse
        callback.onResponse(
            networkResponse.statusCode,
            toApolloHeaders(networkResponse.allHeaders),
            Buffer().write(networkResponse.data)
        )
    }

    override fun handleFailure(detailedStatus: DetailedStatus) {
        val status = lastStatus
        val errorBody = lastBody
        if (status >= 300 && errorBody != null) {
            callback.onResponse(status, toApolloHeaders(lastHeaders), Buffer().write(errorBody))
        } else {
            callback.onFailure(IOException(detailedStatus.statusCode.toString()))
        }
    }

    private fun toApolloHeaders(lines: List<NetworkResponse.Header>): List<HttpHeader> =
        lines.map { HttpHeader(it.name, it.value) }
}
