package app.games.identity

import android.os.Looper
import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.GamePlayerSession
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.SingleInterfaceObjectTypeAlt
import app.ngp.Handle
import app.ngp.NgpPublicUsersQuery
import app.ngp.PublicIdentity
import app.ngp.PublicUser
import app.ngp.PublicUser2
import app.result.LogSink
import app.settings.ConfigAgent
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 30-31: the game reads its current profile from the user agent, and looks up other players' profiles. */
@RunWith(RobolectricTestRunner::class)
class ProfilesLookupTest {
    private val profile = UserProfileImpl(JSONObject()).apply {
        setUcid("player-1"); setFullHandle("alice#1"); setGamePreferredLanguage("fr-FR")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: if (method.name == "toString") type.simpleName else null
        } as T

    private fun api(gatePending: Boolean = false, repository: FakeGraphQLRepository = FakeGraphQLRepository()): ProfilesApiImpl {
        val userAgent = stub(UserAgent::class.java, mapOf("getCurrentProfile" to profile,
            "shouldShowProfileGateOrMenu" to gatePending, "getGraphQLRepository" to repository))
        val platform = stub(NetflixPlatform::class.java, mapOf("isReady" to true))
        val context = RuntimeEnvironment.getApplication()
        val session = GamePlayerSession(stub(PlatformClientContext::class.java, mapOf("getContext" to context)), emptyList())
        val sink = LogSink()
        return ProfilesApiImpl(
            ProfileSyncClient(platform, userAgent, session, stub(ConfigAgent::class.java), AccessEventLoggerImpl(), sink, "sync"),
            PlayerIdentityRepository(platform, userAgent, session, AccessEventLoggerImpl(), sink, "identity"),
            sink, "profiles", Dispatchers.Unconfined,
        )
    }

    @Test
    fun currentProfileComesFromTheUserAgentsProfile() {
        val current = api().getCurrentProfile().data!!

        assertEquals("player-1", current.playerId)
        assertEquals("alice#1", current.handle)
        assertEquals("fr-FR", current.preferredLanguage)
    }

    @Test
    fun pendingProfileGateMeansNoPlayerSelectedAndIsLogged() {
        Logger.setEventSender(RecordingSender())
        Logger.setEventSender(null)

        assertEquals(-3, api(gatePending = true).getCurrentProfile().error!!.code)
        assertEquals(1, Logger.pendingEvents().filterIsInstance<CurrentProfileGetError>().size)
    }

    @Test
    fun otherPlayersAreLookedUpOnceEachAndComeBackByTheirIds() {
        val found = SingleInterfaceObjectTypeAlt.objectType.name
        val user = PublicUser(found, PublicUser2("b", PublicIdentity(found, Handle("bob#2"))), null, null)
        val repository = FakeGraphQLRepository(NgpPublicUsersQuery.Data(listOf(user)))
        var result: NetflixResult<Map<String, ProfileResult>>? = null

        api(repository = repository).getProfiles(listOf("b", "b")) { result = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("b"), (repository.sent.single() as NgpPublicUsersQuery).userIds)
        assertEquals("bob#2", result!!.data!!.getValue("b").profile!!.handle)
    }
}
