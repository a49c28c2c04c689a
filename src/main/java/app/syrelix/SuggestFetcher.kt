/*
 * Requests a suggested handle through a GraphQL mutation and turns the outcome into a
 * SuggestResult. fetch sends the mutation with the refresh flag, passing query as the request
 * UUID, and hands the returned union value to toResult, which picks a status from its type name.
 * Any exception raised while sending or reading the response is caught and mapped instead of
 * thrown: network failures become NETWORK_ERROR, a response error whose extensions entry under a
 * fixed key equals a fixed value becomes POOL_EXHAUSTED, and anything else stays UNKNOWN_ERROR.
 */
package app.syrelix

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import autohandle.ResultStatus
import app.ngp.RequiredRef
import app.ngp.SuggestHandleResult
import app.ngp.UpiSuggestHandleMutation
import app.graphql.schema.HandleSuggestionsPoolExhaustedError
import app.graphql.schema.SuggestHandleThrottledError
import app.graphql.schema.SuggestedHandleSuccess
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

/**
 * This class handles suggesting a possible handle name.
 *
 * @property refreshFlag - Passed to the suggest handle mutation.
 */
internal class SuggestFetcher(
        private val userAgent: UserAgent,
        private val refreshFlag: Boolean,
        private val query: String
) {
    /**
     * This method fetches a suggested handle value.
     *
     * @return A SuggestResult representing the potential service suggested handle.
     */
    @SuppressWarnings("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    suspend fun fetch(): SuggestResult {
        // Declared outside the try so the catch block can read the response's errors; it stays
        // null if mutate itself threw.
        var response: ApolloResponse<RequiredRef>? = null

        try {
            val mutation = UpiSuggestHandleMutation(refreshFlag)
            response = userAgent.graphQLRepository.mutate(mutation, requestUuid = query)

            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so
            // such responses reach the catch block and its pool-exhausted check.
            val suggestHandleResult = response.dataAssertNoErrors.suggestHandleResult
            return toResult(suggestHandleResult)
        } catch (ex: Exception) {
            // The logged text is a fixed prefix followed by the exception's localized message,
            // which may render as "null".
            val message = "${_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ہۡ۱ۨۥ`(11691)}${ex.localizedMessage}"
            Log.errorMessage(u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۆۀۓ`(11690), message)

            var status = ResultStatus.UNKNOWN_ERROR
            // Default description kept when neither the network case nor the pool-exhausted case
            // applies.
            var errorDescription: String? = _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۅۋۻ_ێ۴ۑۘۉ`(8896)

            // The network case is checked first, so a network exception never goes through the
            // error-extension check.
            if (ex is ApolloNetworkException) {
                status = ResultStatus.NETWORK_ERROR
                errorDescription = "NetworkError"
            } else {
                // The result is null when there is no response or no error list; isNullOrEmpty
                // below treats that like an empty match.
                val handleSuggestionsPoolExhaustedError = response?.errors?.filter {
                    it.extensions?.get(_u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(4716)) ==
                            _u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(9169)
                }

                if (!handleSuggestionsPoolExhaustedError.isNullOrEmpty()) {
                    status = ResultStatus.POOL_EXHAUSTED
                    errorDescription = "NoMoreSuggestHandlesError"
                }
            }

            // Failure results carry only status and description, so handle stays null and retryMs
            // stays 0.
            return SuggestResult(status, errorDescription = errorDescription)
        }
    }

    /**
     * This method transforms a SuggestHandleResult to a SuggestResult object
     * that the modals can use.
     *
     * @param suggestHandleResult the result returned by the service.
     *
     * @return A SuggestResult representing the potential service suggested handle.
     */
    private companion object {
        /**
         * A null argument gives a null type name, which falls through to the else branch as
         * UNKNOWN_TYPE.
         */
        fun toResult(suggestHandleResult: SuggestHandleResult?): SuggestResult {
            return when (suggestHandleResult?.__typename) {
                // On success the handle is null if the fragment is missing, and retryMs falls back
                // to 0 when no wait time is given.
                SuggestedHandleSuccess.type.name -> {
                    SuggestResult(
                            status = ResultStatus.SUCCESS,
                            handle = suggestHandleResult.onNGPPlayer_SuggestedHandle?.handle,
                            retryMs = suggestHandleResult.onNGPPlayer_SuggestedHandle?.nextAvailableAfterMillis
                                    ?: 0,
                    )
                }

                HandleSuggestionsPoolExhaustedError.type.name -> {
                    SuggestResult(
                            status = ResultStatus.POOL_EXHAUSTED,
                            errorDescription = suggestHandleResult.onNGPPlayer_HandleSuggestionsPoolExhaustedError?.message,
                    )
                }

                SuggestHandleThrottledError.type.name -> {
                    SuggestResult(
                            status = ResultStatus.THROTTLED,
                            errorDescription = suggestHandleResult.onNGPPlayer_SuggestHandleThottledError?.message,
                    )
                }

                else -> {
                    // The message shows "null" when the result itself was null.
                    val message = "Unknown typename: ${suggestHandleResult?.__typename}"
                    Log.errorMessage(_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ۅۋۻ_ێ۴ۑۘۉ`(11690), message)

                    // UNKNOWN_TYPE marks a response that arrived without errors but with an
                    // unrecognized type, unlike UNKNOWN_ERROR from the catch block.
                    SuggestResult(status = ResultStatus.UNKNOWN_TYPE)
                }
            }
        }
    }
}
