package app.playeraccess

import activity.StatusConstants
import android.content.Intent
import android.os.Looper
import app.agent.AgentRegistry
import app.agent.AppServices
import app.agent.StatusListener
import app.automation.GameSessionManager
import app.automation.GameSessionManagerFactory
import app.automation.SessionDefaults
import app.crashreport.CrashReporterProvider
import app.adapters.ItemAdapter2
import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.AppContextHolder
import app.gamesession.AppContextHolder2
import app.gamesession.GameAccessHolder
import app.gamesession.GamePlayerSession
import app.gamesession.GameSessionTracker
import app.graphql.FakeGraphQLRepository
import app.ngp.NgpCheckAccessMutation
import app.ngp.ResetPreferredLanguageMutation
import app.result.LogSink
import app.settings.ConfigAgent
import app.settings.accessModeOf
import app.graphql.schema.EnumTypeHolderB2
import settings.ProfileGateMode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import com.google.gson.Gson
import com.netflix.games.NetflixResult
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.AuthStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.nfgsdk.internal.AchievementService
import com.netflix.nfgsdk.internal.AssetConfigLoader
import com.netflix.nfgsdk.internal.GameAppContext
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringTable1

/**
 * The access API as GameServicesProvider builds it (controller over the access service, the game
 * session's config, the player session agent); only the user agent, its GraphQL client and the platform's start
 * are stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerAccessControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private var playerId: String? = "p1"
    private var profile: UserProfile? = stub(UserProfile::class.java)
    private var userState = UserAgent.UserState.NOT_READY
    private val userListeners = mutableListOf<UserStatusListener>()
    /** How the platform's start ends: with this failure, with the user agent ([started]), or not yet. */
    private var platformFailure: Status? = null
    private var started = false

    @Suppress("UNCHECKED_CAST")
    private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> type.simpleName
                else -> answer(method.name, args)
            }
        } as T

    private lateinit var service: AccessServiceImpl

    private fun controller(
        repository: FakeGraphQLRepository = FakeGraphQLRepository(),
        gate: AuthStateHolder = AuthStateHolder(stub(ConfigAgent::class.java)),
        serviceContext: CoroutineContext = Dispatchers.Unconfined,
    ): PlayerAccessController {
        AssetConfigLoader.cachedConfig = AchievementService("game-1", 1, "key", "backtrace")
        val appContext = GameAppContext(context, Gson())
        val registry = AgentRegistry(appContext, listOf(GamePlayerSession(appContext, emptyList())))
        // The reporter's config as createPlatform makes it (its initialize stops at StringUtils, ActivityTracker.java:56).
        CrashReporterProvider.getInstance().config = CrashReporterConfig("backtrace", "app", "1.0", "1", "model", "35", null, true)
        val userAgent = stub(UserAgent::class.java) { name, args ->
            when (name) {
                "getCurrentPlayerId" -> playerId
                "getCurrentProfile" -> profile
                "getGraphQLRepository" -> repository
                "getUserState" -> userState
                "performSharedLogoutCheck" -> false
                "addListener" -> userListeners.add(args!![0] as UserStatusListener).let { null }
                else -> null
            }
        }
        val platform = object : NetflixPlatform {
            override fun start() {}
            override fun isReady() = started
            override fun addCallback(callback: StatusListener) {
                platformFailure?.let(callback::onStatus)
                if (started) callback.onUserAgent(userAgent)
            }
            override fun removeCallback(callback: StatusListener) = false
            override fun getAgentManager(): AppServices = registry
        }
        GameSessionManager(appContext, platform)
        service = AccessServiceImpl(
            platform, appContext, userAgent, gate, AccessEventLoggerImpl(),
            serviceContext, object : GameSessionManagerFactory {}, SessionDefaults(),
        )
        return PlayerAccessController(service, LogSink(), "access", Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        AssetConfigLoader.cachedConfig = null
    }

    private fun key(index: Int) = StringTable1.decodeChunk1(index)

    private fun authCode(controller: PlayerAccessController): NetflixResult<String> {
        var result: NetflixResult<String>? = null
        controller.getPlayerAuthorizationCode { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun authorizationCodeFromTheServerGoesToTheGame() {
        val answer = ResetPreferredLanguageMutation().adapter().fromJson(
            MapJsonReader(mapOf(key(6249) to mapOf(key(5597) to key(8961), key(4380) to "code-1"))),
            CustomScalarAdapters.Empty,
        )
        val repository = FakeGraphQLRepository(answer)

        assertEquals("code-1", authCode(controller(repository)).data)
        assertTrue(repository.sent.single() is ResetPreferredLanguageMutation)
    }

    @Test
    fun authorizationCodeWithoutAProfileFailsWithoutAsking() {
        profile = null
        val repository = FakeGraphQLRepository()

        assertEquals(-3, authCode(controller(repository)).error!!.code)
        assertTrue(repository.sent.isEmpty())
    }

    @Test
    fun registeredHandlerHearsTheKnownPlayerAndThenTheSignOut() {
        val events = mutableListOf<PlayerAccessEvent>()
        val controller = controller()
        controller.registerEventHandler(object : EventHandler {
            override fun onNetflixUiShown() {}
            override fun onNetflixUiHidden() {}
            override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) { events += playerAccessEvent }
        })
        assertEquals(PlayerAccessInfo("p1"), events.single().current)

        playerId = null
        userListeners.single().onLogout(UserAgent.LogoutReason.USER_LOGOUT)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(events.last().current)
        assertEquals(PlayerAccessInfo("p1"), events.last().previous)
        assertEquals(2, events.size)
    }

    /** The check runs on the IO dispatcher and first waits (up to 5 s) for the game's activity. */
    private fun nextScreen(): String {
        var intent: Intent? = null
        val deadline = System.currentTimeMillis() + 15_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(context).nextStartedActivity
        }
        return intent!!.component!!.className
    }

    @Test
    fun accessRequestAfterAFailedStartOpensTheErrorScreen() {
        platformFailure = StatusConstants.unknownError
        controller().requestPlayerAccess { }

        assertEquals(SdkErrorActivity::class.java.name, nextScreen())
    }

    @Test
    fun accessUiForASignedInPlayerWithoutProfileOpensTheProfileGate() {
        started = true
        controller().showNetflixAccessUIIfNecessary()

        assertEquals(SdkAuthActivity::class.java.name, nextScreen())
    }

    @Test
    fun accessUiBeforeTheServiceInitializedItselfOpensTheProfileGate() {
        started = true
        // The service's own initialize never runs, so the request's status sync is the first one.
        controller(serviceContext = Job().apply { cancel() }).showNetflixAccessUIIfNecessary()

        assertEquals(SdkAuthActivity::class.java.name, nextScreen())
    }

    @Test
    fun homeExperienceFromTheConfigOpensThePrePlayHomeMenu() {
        AssetConfigLoader.cachedConfig = AchievementService("game-1", 1, "key", "backtrace")
        val config = ConfigRepository(GameAppContext(context, Gson()), emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The config as its adapter reads it, its home experience HOME.
        config.configStore.value.settings = ItemAdapter2.obj().fromJson(
            MapJsonReader(mapOf(key(8656) to key(20473))), CustomScalarAdapters.Empty,
        )
        controller(gate = AuthStateHolder(config))

        CoroutineScope(Dispatchers.Unconfined).launch {
            AccessServiceImpl.handleAccessState(service, CheckAccessResult(PlayerAccessState.HOME_MENU, StatusConstants.OK), false)
        }

        assertEquals(MenuActivity::class.java.name, shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun postLoginNavigationFromTheConfigAsksForTheProfileGate() {
        // The config as its adapter reads it, its post-login navigation PROFILE_GATE (the value NgpAccessCheckCallback tests).
        val settings = ItemAdapter2.obj().fromJson(
            MapJsonReader(mapOf(key(8657) to EnumTypeHolderB2.PROFILE_GATE.rawValue)), CustomScalarAdapters.Empty,
        )
        assertEquals(ProfileGateMode.PROFILE_GATE, accessModeOf(settings.ngpPostLoginNavigation))
    }

    @Test
    fun accessCheckDenialForAnInvalidTokenSignsThePlayerOut() {
        AssetConfigLoader.cachedConfig = AchievementService("game-1", 1, "key", "backtrace")
        val appContext = GameAppContext(context, Gson())
        // The check's denial as the mutation's adapter reads it, its action at the invalid-token position.
        val denial = NgpCheckAccessMutation(null, null, null).adapter().fromJson(
            MapJsonReader(mapOf(key(8206) to mapOf(key(5597) to key(8590), key(198) to key(20488)))),
            CustomScalarAdapters.Empty,
        )
        val loggedOut = CountDownLatch(1)
        val userAgent = stub(UserAgent::class.java) { name, _ ->
            when (name) {
                "getUserState" -> UserAgent.UserState.READY
                "getGraphQLRepository" -> FakeGraphQLRepository(denial)
                "requestNgpAccessLogout" -> loggedOut.countDown().let { null }
                else -> null
            }
        }
        val session = GamePlayerSession(appContext, emptyList())
        session.accessMonitor = GameAccessHolder(
            AgentRegistry(appContext, listOf(userAgent)), appContext, AppContextHolder(context),
            GameSessionTracker(context), AppContextHolder2(context),
        )

        session.onUserStateLoaded(null)

        assertTrue(loggedOut.await(10, TimeUnit.SECONDS))
    }
}
