package app.login

import app.graphql.FakeGraphQLRepository
import app.model3.AccountFields
import app.ngp.Account3
import app.ngp.LoginMutationData
import app.ngp.NgpLogin
import app.ngp.NgpLoginMutation
import app.ngp.RequiredObjectFieldData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.LoginParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password sign-in sends the player's credentials and reCAPTCHA token and gives the account signed in to. */
@RunWith(RobolectricTestRunner::class)
class LoginRequestTest {

    private val params = LoginParams("player@example.com", "secret", null, "captcha-token", true, 0, "US", null, null)
    private val noCallback = object : AccountCallback {
        override fun onAccountResult(accountData: app.profiles.ProfileSelection?, status: com.netflix.mediaclient.android.app.Status) {}
    }

    @Test
    fun signInSendsTheCredentialsAndGivesTheAccount() {
        val signedIn = NgpLogin("t", RequiredObjectFieldData(Account3("t", AccountFields("owner-1", emptyList()))), null)
        val repository = FakeGraphQLRepository(LoginMutationData(signedIn))

        val result = runBlocking { LoginRequest(repository, params, noCallback).login() }

        val sent = repository.sent.single() as NgpLoginMutation
        assertEquals("player@example.com", sent.credentials.userLoginId)
        assertEquals("secret", sent.credentials.password)
        assertEquals(Optional.present("captcha-token"), sent.recaptchaResult?.token)
        assertEquals(StatusCode.OK, result.status.statusCode)
        assertEquals("owner-1", result.accountData?.accountId)
    }

    @Test
    fun unreachableBackendIsANetworkError() {
        val repository = FakeGraphQLRepository(failure = ApolloNetworkException("offline"))

        val result = runBlocking { LoginRequest(repository, params, noCallback).login() }

        assertEquals(StatusCode.NETWORK_ERROR, result.status.statusCode)
        assertNull(result.accountData)
    }
}
