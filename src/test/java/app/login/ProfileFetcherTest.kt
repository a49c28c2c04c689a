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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringTable1

/** Choosing a profile (with its PIN) switches to it on the server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFetcherTest {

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
        assertEquals(PlayerCredentials("gamer-7", "token-1", "player-3"), result.profileInfo)
    }

    @Test
    fun switchWithoutAnAuthenticatedUserFails() {
        val result = runBlocking {
            ProfileFetcher(FakeGraphQLRepository(switched(null)), "profile-guid", null).fetchProfile()
        }

        assertEquals(StatusCode.GAMER_PROFILE_ID_MISSING, result.status.statusCode)
        assertNull(result.profileInfo)
    }

    /** The switch's answer as the mutation's adapter reads it, with the given type name and failure reason. */
    private fun answer(typename: Int, reason: Int): ProfileSwitchData {
        val key = StringTable1::decodeChunk1
        val json = mapOf(key(9407) to mapOf(key(5597) to key(typename), key(4428) to key(reason)))
        return ProfileSwitchMutation("profile-guid", "1234", null).adapter().fromJson(MapJsonReader(json), CustomScalarAdapters.Empty)
    }

    @Test
    fun wrongPinIsToldApartFromAMissingProfile() {
        val wrongPin = runBlocking { ProfileFetcher(FakeGraphQLRepository(answer(7466, 20479)), "profile-guid", "1234").fetchProfile() }
        val unknownAnswer = runBlocking { ProfileFetcher(FakeGraphQLRepository(answer(1, 20479)), "profile-guid", "1234").fetchProfile() }

        assertEquals(StatusCode.INVALID_PROFILE_PIN, wrongPin.status.statusCode)
        assertEquals(StatusCode.PROFILE_NOT_FOUND, unknownAnswer.status.statusCode)
    }
}
