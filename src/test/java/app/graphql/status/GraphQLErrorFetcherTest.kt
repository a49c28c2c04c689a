/*
 * Runs GraphQLErrorFetcher, built with a repository and "master", against FakeGraphQLRepository. A
 * reply of the success access-token type becomes TOKEN_ISSUED, with the token as id and the nonce
 * as challenge. An ApolloNetworkException thrown by the repository becomes NETWORK_ERROR in the
 * returned info instead of escaping from fetchErrorInfo.
 */
package app.graphql.status

import app.graphql.FakeGraphQLRepository
import app.graphql.schema.AccessTokenSuccessType
import app.ngp.CreateGamingWebSocketAccessToken
import app.ngp.CreateGamingWebSocketAccessTokenData
import app.ngp.GamingWebSocketAccessTokenSuccess
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphQLErrorFetcherTest {

    @Test
    fun issuedTokenCarriesTokenAndNonce() {
        // The __typename is the success type and the last member, the error, is null, so the
        // success member is the one that gets read.
        val repository = FakeGraphQLRepository(
            CreateGamingWebSocketAccessTokenData(
                CreateGamingWebSocketAccessToken(
                    AccessTokenSuccessType.type.name,
                    GamingWebSocketAccessTokenSuccess("token-1", "nonce-1"),
                    null
                )
            )
        )

        val info = runBlocking { GraphQLErrorFetcher(repository, "master").fetchErrorInfo() }

        assertEquals(StatusCode.TOKEN_ISSUED, info.statusCode())
        assertEquals("token-1", info.id())
        assertEquals("nonce-1", info.challenge())
    }

    @Test
    fun networkFailureBecomesNetworkError() {
        // With failure set, every call records the operation and then throws, so no data ever
        // comes back.
        val repository = FakeGraphQLRepository(failure = ApolloNetworkException("offline"))

        val info = runBlocking { GraphQLErrorFetcher(repository, "master").fetchErrorInfo() }

        assertEquals(StatusCode.NETWORK_ERROR, info.statusCode())
    }
}
