/*
 * Sends one reset-preferred-language mutation through the repository and turns the
 * vend-player-authorization-code payload into a NetflixResult that holds either the code string or
 * an error. fetchResult sends the mutation and passes the returned data to toResult. Any failure
 * other than cancellation is logged to errorSink and returned as an error result. The companion's
 * XOR decoder builds its key table on first use and keeps it in xorTable for later calls.
 */
package app.graphql3

import app.graphql.schema.AuthorizationCodeSuccessType
import app.ngp.OperationResponse
import app.ngp.ResetPreferredLanguageMutation
import app.playeraccess.AuthCodeTracker
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlin.coroutines.cancellation.CancellationException
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringTable9

/**
 * Wraps a GraphQL mutation and normalises the response into a [NetflixResult].
 */
class GraphQLExecutor(
    private val repository: GraphQLRepository,
    private val errorSink: AuthCodeTracker,
) {

    /**
     * One mutation instance is created per executor and sent again on every fetchResult call.
     */
    private val queryOptions: ResetPreferredLanguageMutation = ResetPreferredLanguageMutation()

    fun toResult(logical: OperationResponse): NetflixResult<String> {
        // Success is recognised by comparing the payload's GraphQL __typename with the success
        // type's name; any other typename falls through to the error path.
        if (logical.ngpVendPlayerAuthorizationCode.__typename == AuthorizationCodeSuccessType.type.name) {
            val code: String? = logical.ngpVendPlayerAuthorizationCode.onNGPVendPlayerAuthorizationCodeSuccess?.code
            return if (code != null) {
                NetflixResult.withData(code)
            } else {
                val msg: String = StringTable9.decode(13694)
                errorSink.logFailure(ErrorCodes.Common.INTERNAL, msg, null)
                NetflixResult.withError(ErrorCodes.Common.INTERNAL, msg)
            }
        }

        // An error payload without a description, or a payload of neither type, yields the fixed
        // message "Invalid response".
        val errMsg: String = logical.ngpVendPlayerAuthorizationCode
            .onNGPVendPlayerAuthorizationCodeError
            ?.description
            ?: "Invalid response"
        errorSink.logFailure(ErrorCodes.Common.INTERNAL, errMsg, null)
        return NetflixResult.withError(ErrorCodes.Common.INTERNAL, errMsg)
    }

    suspend fun fetchResult(): NetflixResult<String> {
        return try {
            val response = repository.mutate(queryOptions)
            // Apollo's dataAssertNoErrors throws when the response carries GraphQL errors or no
            // data, so those cases end up in the catch below.
            val logical = response.dataAssertNoErrors
            toResult(logical)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // becoming an error result.
            throw e
        } catch (e: Exception) {
            // Only Apollo network failures map to NETWORK; every other exception reports INTERNAL.
            val code = if (e is ApolloNetworkException) ErrorCodes.Common.NETWORK else ErrorCodes.Common.INTERNAL
            errorSink.logFailure(code, e.message, e.stackTraceToString())
            NetflixResult.withError(code, e.message)
        }
    }

    companion object {
        @JvmField
        var xorTable: CharArray? = null

        /** Decodes [s] by XOR against a lazily built key table. */
        @JvmStatic
        fun xorDecode(s: String): String {
            if (xorTable == null) {
                val newTable = CharArray(32767)
                xorTable = newTable
                var seed = 3
                for (i in 0 until 32767) {
                    // Each entry depends on the previous seed, and the modulo keeps every value in
                    // the range 0 to 62.
                    seed = (seed + (seed xor i) + 21) % 63
                    newTable[i] = seed.toChar()
                }
            }
            val table = xorTable!!
            val out = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                // Character i is XORed with table entry i, so decoding the output a second time
                // returns the original input.
                out[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(out)
        }
    }

}
