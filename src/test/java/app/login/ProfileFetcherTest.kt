/*
 * Checks ProfileFetcher against FakeGraphQLRepository answering a ProfileSwitchMutation. The
 * switched helper builds that reply and includes an authenticated user only when a user id is
 * given. The fetcher must send the profile guid and the PIN as given and turn a success into
 * PlayerCredentials. When the user is absent, it must report GAMER_PROFILE_ID_MISSING with no
 * profile info.
 */
package app.login

import app.graphql.FakeGraphQLRepository
import app.graphql.schema.ObjectTypeJf
import app.ngp.AccessToken
import app.ngp.NgpAuthenticatedUser
import app.ngp.NgpProfile
import app.ngp.NgpProfileSwitch
import app.ngp.ProfileSwitchData
import app.ngp.ProfileSwitchMutation
import app.ngp.ProfileSwitchSuccess
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: choosing a profile (with its PIN) switches to it on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFetcherTest {

    /**
     * The token token-1 and the gamer id gamer-7 are fixed; a null userId leaves the authenticated
     * user out entirely.
     */
    private fun switched(userId: String?) = ProfileSwitchData(
        NgpProfileSwitch(
            ObjectTypeJf.type.name,
            ProfileSwitchSuccess(AccessToken("token-1"), NgpProfile("gamer-7"), userId?.let { NgpAuthenticatedUser(it) }),
            null
        )
    )

    @Test
    fun chosenProfileGivesItsGamerCredentials() {
        val repository = FakeGraphQLRepository(switched("player-3"))

        val result = runBlocking { ProfileFetcher(repository, "profile-guid", "1234").fetchProfile() }

        val sent = repository.sent.single() as ProfileSwitchMutation
        assertEquals("profile-guid", sent.profileGuid)
        assertEquals("1234", sent.profileAccessPin)
        assertEquals(StatusCode.OK, result.status.statusCode)
        // The credentials combine the profile's gamer id, the access token and the authenticated
        // user's id, in that order.
        assertEquals(PlayerCredentials("gamer-7", "token-1", "player-3"), result.profileInfo)
    }

    @Test
    fun switchWithoutAnAuthenticatedUserFails() {
        val result = runBlocking {
            // The PIN is null here, and the reply differs from the success case only in the
            // missing user.
            ProfileFetcher(FakeGraphQLRepository(switched(null)), "profile-guid", null).fetchProfile()
        }

        assertEquals(StatusCode.GAMER_PROFILE_ID_MISSING, result.status.statusCode)
        assertNull(result.profileInfo)
    }
}
