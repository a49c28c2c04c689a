package app.games.identity

import android.os.Looper
import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.GamePlayerSession
import app.graphql.FakeGraphQLRepository
import app.graphql.schema.SingleInterfaceObjectTypeAlt
import app.ngp.EmptyInputMutation2
import app.ngp.Handle
import app.ngp.NgpPublicUsersQuery
import app.ngp.PublicIdentity
import app.ngp.PublicUser
import app.ngp.PublicUser2
import app.ngp.SavePreferredLanguageMutation
import app.result.LogSink
import app.settings.ConfigAgent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.MapJsonReader
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringTable1

/**
 * The game reads its current profile from the user agent, and looks up other players' profiles.
 * The game sets or resets its preferred language; the server's answer, read by the operation's own
 * adapter, goes to the user agent and back to the game. (The user agent has no profile guid: with one, the offline
 * queue's preferences stop at StringUtils, OfflineLanguageRequestProcessor.kt:53.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfilesApiImplTest {
    private val languagesSet = ArrayList<String>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "setPreferredLanguage") languagesSet += args[0] as String
            answers[method.name] ?: if (method.name == "toString") type.simpleName else null
        } as T

    private val selected = UserProfileImpl(JSONObject()).apply {
        setUcid("player-1"); setFullHandle("alice#1"); setGamePreferredLanguage("fr-FR")
    }

    private fun api(
        repository: FakeGraphQLRepository = FakeGraphQLRepository(),
        profile: UserProfile = stub(UserProfile::class.java),
        gatePending: Boolean = false,
    ): ProfilesApiImpl {
        val context = RuntimeEnvironment.getApplication()
        val userAgent = stub(UserAgent::class.java, mapOf("getCurrentProfile" to profile,
            "shouldShowProfileGateOrMenu" to gatePending, "getGraphQLRepository" to repository))
        val platform = stub(NetflixPlatform::class.java, mapOf("isReady" to true))
        val session = GamePlayerSession(stub(PlatformClientContext::class.java, mapOf("getContext" to context)), emptyList())
        val sink = LogSink()
        return ProfilesApiImpl(
            ProfileSyncClient(platform, userAgent, session, stub(ConfigAgent::class.java), AccessEventLoggerImpl(), sink, "sync"),
            PlayerIdentityRepository(platform, userAgent, session, AccessEventLoggerImpl(), sink, "identity"),
            sink, "profiles", Dispatchers.Unconfined,
        )
    }

    /** An answer as the server sends it: [root] holds an object of type [typename] with [field] set to [value]. */
    private fun <D : Operation.Data> answer(operation: Operation<D>, root: Int, typename: Int, field: Int, value: String) =
        operation.adapter().fromJson(
            MapJsonReader(mapOf(key(root) to mapOf(key(5597) to key(typename), key(field) to value))),
            CustomScalarAdapters.Empty,
        )

    private fun key(index: Int) = StringTable1.decodeChunk1(index)

    private fun result(call: (com.netflix.games.Callback<String>) -> Unit): NetflixResult<String> {
        var result: NetflixResult<String>? = null
        call { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun savedLanguageGoesToTheUserAgentAndTheGame() {
        val repository = FakeGraphQLRepository(answer(SavePreferredLanguageMutation(""), 8110, 8189, 6562, "fr-FR"))

        val result = result { api(repository).setPreferredLanguage("fr-FR", it) }

        assertEquals("fr-FR", (repository.sent.single() as SavePreferredLanguageMutation).preferredLanguage)
        assertEquals("fr-FR", result.data)
        assertEquals(listOf("fr-FR"), languagesSet)
    }

    @Test
    fun refusedLanguageGivesTheServersReasonAndChangesNothing() {
        val repository = FakeGraphQLRepository(answer(SavePreferredLanguageMutation(""), 8110, 8191, 7305, "not offered"))

        val result = result { api(repository).setPreferredLanguage("xx", it) }

        assertEquals(-1, result.error!!.code)
        assertEquals("not offered", result.error!!.message)
        assertTrue(languagesSet.isEmpty())
    }

    @Test
    fun resetLanguageFromTheServerGoesToTheUserAgentAndTheGame() {
        val repository = FakeGraphQLRepository(answer(EmptyInputMutation2(), 7759, 7876, 6562, "en-GB"))

        val result = result { api(repository).resetPreferredLanguage(it) }

        assertTrue(repository.sent.single() is EmptyInputMutation2)
        assertEquals("en-GB", result.data)
        assertEquals(listOf("en-GB"), languagesSet)
    }

    @Test
    fun languageQueuedWhileAnOlderOneIsSentStaysQueued() {
        val agent = mutableMapOf<String, Any?>()
        val newer = QueuedRequest("de-DE", "p1")
        lateinit var processor: OfflineLanguageRequestProcessor
        val sender = object : PreferredLanguageApi {
            override suspend fun fetchLanguage(language: String) = LoadResult.SUCCESS.also { processor.pendingMutation.set(newer) }
        }
        processor = OfflineLanguageRequestProcessor(PreferenceStore(RuntimeEnvironment.getApplication()),
            stub(UserAgent::class.java, agent), stub(SuspendingProfileLoader::class.java), sender)
        agent["getCurrentProfileGuid"] = "p1" // only after construction (see the class comment)
        processor.pendingMutation.set(QueuedRequest("fr-FR", "p1"))

        runBlocking { processor.processQueue() }

        assertSame(newer, processor.pendingMutation.get())
    }

    @Test
    fun currentProfileComesFromTheUserAgentsProfile() {
        val current = api(profile = selected).getCurrentProfile().data!!

        assertEquals("player-1", current.playerId)
        assertEquals("alice#1", current.handle)
        assertEquals("fr-FR", current.preferredLanguage)
    }

    @Test
    fun pendingProfileGateMeansNoPlayerSelectedAndIsLogged() {
        Logger.setEventSender(RecordingSender())
        Logger.setEventSender(null)

        assertEquals(-3, api(profile = selected, gatePending = true).getCurrentProfile().error!!.code)
        assertEquals(1, Logger.pendingEvents().filterIsInstance<CurrentProfileGetError>().size)
    }

    @Test
    fun otherPlayersAreLookedUpOnceEachAndComeBackByTheirIds() {
        val found = SingleInterfaceObjectTypeAlt.objectType.name
        val user = PublicUser(found, PublicUser2("b", PublicIdentity(found, Handle("bob#2"))), null, null)
        val repository = FakeGraphQLRepository(NgpPublicUsersQuery.Data(listOf(user)))
        var result: NetflixResult<Map<String, ProfileResult>>? = null

        api(repository, selected).getProfiles(listOf("b", "b")) { result = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("b"), (repository.sent.single() as NgpPublicUsersQuery).userIds)
        assertEquals("bob#2", result!!.data!!.getValue("b").profile!!.handle)
    }
}
