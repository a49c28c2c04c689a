package app.login

import app.context.registry.VolleyQueue
import app.errorreporting.AccessEventLoggerImpl
import app.graphql.schema.ObjectTypeRegistry
import app.graphql2.ApolloClientFactory
import app.graphql2.ServerConfig
import app.model3.AccountFields
import app.ngp.Account2
import app.ngp.ItemFragment
import app.ngp.NgpSsoLogin
import app.ngp.SsoLoginData
import app.ngp.SsoLoginMutation
import app.query.ApolloGraphQLRepository
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringCatalogEpsilon

/**
 * Silent SSO sign-in asks for the stored token's account (SsoLoginMutation) and reads the answer. Answers
 * can't come back through the network here (MSLVolleyRequest.kt:116, README), so the answer is given to the handler
 * as the mutation's own adapter reads it.
 */
@RunWith(RobolectricTestRunner::class)
class SignInHandlerTest {

    private val noNetwork = object : VolleyQueue {
        override fun dispatchRequest(request: NetflixDataRequest?) = false
    }
    private val handler = SignInHandler(
        "sso-token", "en", ApolloGraphQLRepository(ApolloClientFactory(ServerConfig("http://127.0.0.1:1/", noNetwork))),
        AccessEventLoggerImpl()
    )

    @Test
    fun storedTokenSignsInToItsAccount() {
        val answer = SsoLoginData(
            NgpSsoLogin(ObjectTypeRegistry.type.name, ItemFragment(Account2("t", AccountFields("owner-1", emptyList()))), null)
        )

        val result = handler.mapResponse(answer)

        assertEquals(SsoLoginMutation("sso-token", "en"), handler.request)
        assertEquals(StatusCode.OK, result.status.statusCode)
        assertEquals("owner-1", result.accountData?.accountId)
    }

    @Test
    fun refusedTokenGivesTheServersMessage() {
        val key = StringCatalogEpsilon::resolveKey
        val json = mapOf(
            key(7709) to mapOf(
                key(5597) to key(7837),
                key(1643) to "refused",
                key(7486) to mapOf(key(1013) to "Sign in again"),
            )
        )
        val answer = SsoLoginMutation("sso-token", "en").adapter().fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)

        val result = handler.mapResponse(answer)

        assertEquals("Sign in again", result.status.message)
        assertEquals(StatusCode.SSO_LOGIN_ERROR, result.status.statusCode)
        assertNull(result.accountData)
        // A cause the server names is read and given its own status.
        val badRequest = mapOf(key(7709) to mapOf(key(5597) to key(7837), key(1643) to key(20490)))
        val refused = SsoLoginMutation("sso-token", "en").adapter().fromJson(MapJsonReader(badRequest), CustomScalarAdapters.Empty)
        assertEquals(StatusCode.BAD_REQUEST, handler.mapResponse(refused).status.statusCode)
    }
}
