/*
 * Requests a gaming websocket access token through a GraphQL mutation and turns every outcome into
 * an ErrorInfo. fetchErrorInfo handles the transport: it sends the mutation under the given name
 * and maps Apollo exceptions to network or server errors. toErrorInfo maps the response shape,
 * using __typename to pick the branch. A success yields a TokenErrorInfo that carries the token
 * and nonce. Every other case yields an ErrorInfoImpl with a status code and message.
 */
package app.graphql.status

import app.graphql.schema.AccessTokenFailureType
import app.graphql.schema.AccessTokenSuccessType
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.ngp.CreateGamingWebSocketAccessToken
import app.ngp.CreateGamingWebSocketAccessTokenData
import app.ngp.WebsocketAccessTokenMutation
import app.request.FetchPolicy

class GraphQLErrorFetcher(val repository: GraphQLRepository, val name: String) {
    suspend fun fetchErrorInfo(): ErrorInfo {
        try {
            val mutation = WebsocketAccessTokenMutation(name)
            val policy = FetchPolicy.Default
            // Missing data becomes null and ends up as INTERNAL_ERROR. Data of any other non-null
            // type throws ClassCastException, which this try does not catch.
            val response = repository.mutate(mutation, policy).data as CreateGamingWebSocketAccessTokenData?
            val token = response?.createGamingWebSocketAccessToken
            return toErrorInfo(token)
        } catch (e: ApolloException) {
            // Network exceptions map to NETWORK_ERROR; every other Apollo failure maps to
            // SERVER_ERROR.
            val statusCode = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.SERVER_ERROR
            // A null exception message is appended as the text "null".
            val message = failurePrefix + e.message
            return ErrorInfoImpl(statusCode, message)
        }
    }

    companion object {
        private lateinit var illegalStateMessage: String
        private lateinit var apolloNullMessage: String
        private lateinit var forbiddenMessage: String
        private lateinit var nullResponseMessage: String
        private lateinit var missingUserMessage: String
        private lateinit var unknownErrorPrefix: String
        private lateinit var unknownTypeMessage: String
        private lateinit var failurePrefix: String
        private lateinit var unauthorizedMessage: String
        private lateinit var missingDataMessage: String
        private lateinit var repositoryParamName: String
        private lateinit var nameParamName: String

        init {
            initStrings(false)
        }

        /**
         * A null token, a typename matching neither schema type, and a matching typename without
         * its fragment each produce a distinct ErrorInfoImpl, so callers can tell these cases
         * apart only by status code and message.
         */
        fun toErrorInfo(token: CreateGamingWebSocketAccessToken?): ErrorInfo {
            if (token == null) {
                return ErrorInfoImpl(StatusCode.INTERNAL_ERROR, nullResponseMessage)
            }
            val typename = token.__typename
            // The typename is compared with the schema type's name, so a new response type falls
            // through to the unknown-type result.
            if (typename == AccessTokenSuccessType.type.name) {
                val success = token.onNGPCreateGamingWebSocketAccessTokenSuccess
                return if (success != null) {
                    TokenErrorInfo(success.gamingWebSocketAccessToken, success.nonceB64)
                } else {
                    // The typename says success but the success fragment is missing.
                    ErrorInfoImpl(StatusCode.SERVER_ERROR, missingUserMessage)
                }
            }
            if (typename == AccessTokenFailureType.type.name) {
                val failure = token.onNGPCreateGamingWebSocketAccessTokenFailure
                return if (failure != null) {
                    // Failure reasons are mapped by their position in the error enum
                    when (failure.reason.ordinal) {
                        // Ordinals 0, 1 and 2 map to UNAUTHORIZED, SERVER_ERROR and FORBIDDEN; a
                        // reason with ordinal 3 or higher gives INTERNAL_ERROR with its name
                        // appended. Reordering the enum changes this mapping.
                        0 -> ErrorInfoImpl(StatusCode.UNAUTHORIZED, unauthorizedMessage)
                        1 -> ErrorInfoImpl(StatusCode.SERVER_ERROR, apolloNullMessage)
                        2 -> ErrorInfoImpl(StatusCode.FORBIDDEN, forbiddenMessage)
                        else -> ErrorInfoImpl(StatusCode.INTERNAL_ERROR, unknownErrorPrefix + failure.reason)
                    }
                } else {
                    ErrorInfoImpl(StatusCode.SERVER_ERROR, missingDataMessage)
                }
            }
            return ErrorInfoImpl(StatusCode.INTERNAL_ERROR, unknownTypeMessage)
        }

        /**
         * Same two-pass pattern: true runs a false pass and then assigns every message again.
         */
        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            repositoryParamName = TokenErrorInfo.decodeString("")
            nameParamName = TokenErrorInfo.decodeString("")
            missingUserMessage = TokenErrorInfo.decodeString("")
            apolloNullMessage = TokenErrorInfo.decodeString("")
            missingDataMessage = TokenErrorInfo.decodeString("")
            nullResponseMessage = TokenErrorInfo.decodeString("")
            illegalStateMessage = TokenErrorInfo.decodeString("")
            unknownErrorPrefix = TokenErrorInfo.decodeString("")
            failurePrefix = TokenErrorInfo.decodeString("")
            forbiddenMessage = TokenErrorInfo.decodeString("")
            unauthorizedMessage = TokenErrorInfo.decodeString("")
            unknownTypeMessage = TokenErrorInfo.decodeString("")
        }
    }
}
