/*
 * Bridges Volley request callbacks to a suspended coroutine. onResponse resumes it with an Apollo
 * HttpResponse built from the status, headers and body. onFailure resumes it with an
 * ApolloNetworkException that wraps the IO error. The companion keeps its own lazily built XOR key
 * table, separate from the one in GraphQLExecutor.
 */
package app.http

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okio.BufferedSource
import unnamed.StringTable3

class ResponseCallback(
    private val continuation: CancellableContinuation<HttpResponse>,
) : NetflixApolloMslVolleyRequest.Callback {

    override fun onResponse(code: Int, headers: List<HttpHeader>, bodySource: BufferedSource?) {
        continuation.resumeWith(
            if (bodySource == null) {
                Result.failure(NullPointerException("bodySource was null, statusCode = $code"))
            } else {
                Result.success(
                    HttpResponse.Builder(code)
                        .body(bodySource)
                        .addHeaders(headers)
                        .build(),
                )
            },
        )
    }

    override fun onFailure(exception: IOException) {
        continuation.resumeWith(Result.failure(ApolloNetworkException(StringTable3.decode(10582), exception)))
    }

    companion object {
        @JvmField
        var xorTable: CharArray? = null

        /** Decodes [s] by XOR against a lazily built key table. */
        @JvmStatic
        fun xorDecode(s: String): String {
            // The table is built once, on the first call, with entries from 0 to 62; decoding XORs
            // char i with entry i, so input must fit within 32767 chars.
            if (xorTable == null) {
                val newTable = CharArray(32767)
                xorTable = newTable
                var seed = 3
                for (i in 0 until 32767) {
                    seed = (seed + (seed xor i) + 78) % 63
                    newTable[i] = seed.toChar()
                }
            }
            val table = xorTable!!
            val out = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                out[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(out)
        }
    }
}
