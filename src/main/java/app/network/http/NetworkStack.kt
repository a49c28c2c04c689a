package app.network.http

import android.content.Context
import app.network.NetworkConfig
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.android.volley.toolbox.HttpResponse
import com.netflix.android.volley.toolbox.HttpStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The HTTP stack under the Volley network. An MSL request builds and sends its own message
 * (createRequest); any other request goes out as a plain HTTP call with its headers and form
 * parameters. Every body is read through [ControlledInputStream], which applies the bandwidth limit.
 */
class NetworkStack(val context: Context, val config: NetworkConfig) : HttpStack {

    override fun performRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        if (request is MSLVolleyRequest<*>) {
            val result = request.createRequest(HashMap(additionalHeaders))
                ?: throw IOException("No response from the message layer for ${request.javaClass.simpleName}")
            return HttpResponse(result.statusCode, result.headers, result.body?.let { ControlledInputStream(it) })
        }
        val headers = HashMap<String, String>()
        request.headers?.let { headers.putAll(it) }
        headers.putAll(additionalHeaders)
        val body = request.bodyBytes ?: encodeParams(request.params)
        if (body != null) {
            headers["Content-Type"] = request.postBodyContentType
        }
        val method = if (request.method == 0) "GET" else "POST"
        val result = execute(request.url, method, headers, body, config.connectTimeoutMs, request.timeoutMs)
        return HttpResponse(result.statusCode, result.headers, result.body?.let { ControlledInputStream(it) })
    }

    companion object {
        /**
         * Sends one HTTP call and returns its status, header lines and body (the error body for a
         * status of 400 and up).
         */
        @JvmStatic
        @Throws(IOException::class)
        fun execute(
            url: String,
            method: String,
            headers: Map<String, String>,
            body: ByteArray?,
            connectTimeoutMs: Int,
            readTimeoutMs: Int
        ): result.ResultData {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = connectTimeoutMs
            connection.readTimeout = readTimeoutMs
            connection.useCaches = false
            connection.doInput = true
            connection.requestMethod = method
            for ((name, value) in headers) {
                // A header whose name is empty can't go on the wire.
                if (name.isNotEmpty()) connection.setRequestProperty(name, value)
            }
            if (body != null && method != "GET") {
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.size)
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            if (status == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            val lines = ArrayList<NetworkResponse.Header>()
            for ((name, values) in connection.headerFields) {
                if (name == null) continue
                for (value in values) {
                    lines.add(NetworkResponse.Header(name, value))
                }
            }
            val stream: InputStream? = if (status >= 400) connection.errorStream else connection.inputStream
            return result.ResultData(status, lines, stream)
        }

        private fun encodeParams(params: Map<String, String>?): ByteArray? {
            if (params.isNullOrEmpty()) return null
            val sb = StringBuilder()
            for ((key, value) in params) {
                if (sb.isNotEmpty()) sb.append('&')
                sb.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
            }
            return sb.toString().toByteArray(Charsets.UTF_8)
        }
    }
}
