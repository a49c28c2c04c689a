package logout

import app.graphql.FakeGraphQLRepository
import app.ngp.EmptyInputMutation
import app.ngp.LogoutData
import app.ngp.NgpLogout
import app.ngp.OnNGPLogoutSuccess
import app.ngp.OnNgpLogoutFailure
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Signing out sends the logout mutation and tells the caller the server's answer. */
@RunWith(RobolectricTestRunner::class)
class LogoutRequestTest {

    private fun signOut(answer: NgpLogout): Pair<FakeGraphQLRepository, Pair<Status, String?>> {
        val repository = FakeGraphQLRepository(LogoutData(answer))
        var result: Pair<Status, String?>? = null
        LogoutRequest(repository, object : LogoutRequest.Callback {
            override fun onLogoutDone(status: Status, message: String?) {
                result = status to message
            }
        }).execute()
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return repository to result!!
    }

    @Test
    fun signOutReachesTheServerAndSucceeds() {
        val (repository, result) = signOut(NgpLogout("success", OnNGPLogoutSuccess("success", "signed out"), null))

        assertTrue(repository.sent.single() is EmptyInputMutation)
        assertEquals(StatusCode.OK, result.first.statusCode)
        assertEquals("signed out", result.second)
    }

    @Test
    fun refusedSignOutFailsWithTheServersReason() {
        val (_, result) = signOut(NgpLogout("failure", null, OnNgpLogoutFailure("failure", "no session")))

        assertEquals(StatusCode.REQUEST_FAILED, result.first.statusCode)
        assertEquals("no session", result.second)
    }
}
