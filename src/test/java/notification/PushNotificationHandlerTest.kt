package notification

import activity.StatusConstants
import android.app.NotificationManager
import android.content.Context
import app.agent.AgentBase
import app.agent.AgentRegistry
import app.agent.AppServices
import app.agent.StatusListener
import app.graphql.FakeGraphQLRepository
import app.msl.AccountService
import app.ngp.GameSessionResponse
import app.ngp.Info
import app.ngp.NgpRevokePushConsentMutation
import app.ngp.RegisterPushConsent
import app.ngp.RegisterPushConsentMutation
import app.notification.agent.MessagingTokenRepository
import app.notification.agent.NotificationDispatcher
import app.notification.agent.PreferenceTokenStore
import app.notification.agent.UserStatusTracker
import app.result.Failure
import app.result.LogSink
import app.social.waitFor
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StringTable1

/**
 * A token the game registers is kept in the preferences; one that is blank is dropped; once the user is
 * logged in, the token is sent to the server as push consent, or revoked while notifications are off.
 * A notification event the game reports is logged for client logging with the push's tracking info.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sink = LogSink()

    // Never ready, so the user stays logged out and nothing is sent to the server.
    private val platform = object : NetflixPlatform {
        override fun start() {}
        override fun isReady() = false
        override fun addCallback(callback: StatusListener) {}
        override fun removeCallback(callback: StatusListener) = false
        override fun getAgentManager(): AppServices = throw UnsupportedOperationException()
    }
    private val services = object : AppServices {
        override fun <T> getAgent(type: Class<T>): T? = null
        override fun getLifecycle() = throw UnsupportedOperationException()
    }

    private fun handler(platform: NetflixPlatform, services: AppServices) = PushNotificationHandler(
        PreferenceTokenStore(context, sink, "store"),
        MessagingTokenRepository(context, services, Logger, sink, "repository", 1.seconds),
        NotificationDispatcher(context, sink, "dispatcher"),
        UserStatusTracker(platform),
        sink,
        "notifications",
        Dispatchers.Unconfined,
    )
    private val handler = handler(platform, services)

    // The account (MSL) agent, whose handshake can't run here (README), with the fake GraphQL client.
    private val appContext = Proxy.newProxyInstance(PlatformClientContext::class.java.classLoader, arrayOf(PlatformClientContext::class.java)) { _, method, _ ->
        if (method.name == "getContext") context else null
    } as PlatformClientContext
    private fun account(repository: FakeGraphQLRepository) = object : AgentBase(appContext, emptyList()), AccountService {
        override fun getAgentName() = "msl"
        override fun initialize() {}
        override fun getGraphQLRepository() = repository
    }

    private fun storedToken() =
        context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).getString("nf_push_token", null)

    @Test
    fun registeredTokenIsStored() {
        handler.registerNotificationToken("token-1")

        assertEquals("token-1", storedToken())
        assertEquals("token-1", handler.token)
    }

    @Test
    fun blankTokenIsDropped() {
        handler.registerNotificationToken("  ")

        assertNull(storedToken())
        assertNull(handler.token)
    }

    @Test
    fun onceLoggedInATokenGivesPushConsentAndWithNotificationsOffRevokesIt() {
        val consent = GameSessionResponse(RegisterPushConsent(listOf(Info(true))))
        val repository = FakeGraphQLRepository(answers = mapOf(RegisterPushConsentMutation.OPERATION_ID to consent))
        val account = account(repository).apply { updateStatus(StatusConstants.OK) }
        val user = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "isUserLoggedIn") true else null
        } as UserAgent
        val started = object : NetflixPlatform by platform {
            override fun addCallback(callback: StatusListener) = callback.onUserAgent(user)
        }
        val handler = handler(started, AgentRegistry(appContext, listOf(account)))

        handler.registerNotificationToken("token-1")
        waitFor { repository.sent.isNotEmpty() }
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        handler.registerNotificationToken("token-2")
        waitFor { repository.sent.size == 2 }

        assertEquals("token-1", (repository.sent[0] as RegisterPushConsentMutation).pushDeviceToken)
        assertEquals("token-2", (repository.sent[1] as NgpRevokePushConsentMutation).pushDeviceToken)
    }

    @Test(timeout = 10_000)
    fun registeringWhileTheAccountAgentIsNeverReadyFailsAtTheTimeout() {
        val notifier = MessagingTokenRepository(context, AgentRegistry(appContext, listOf(account(FakeGraphQLRepository()))), Logger, sink, "repository", 1.seconds)

        assertEquals(Failure(Sentinel), runBlocking { notifier.registerWithTimeout(NotificationToken("token-1")) })
    }

    @Test
    fun presentedNotificationIsLoggedWithItsTrackingInfo() {
        Logger.setEventSender(RecordingSender())
        Logger.setEventSender(null)
        // The MSL handshake sets this clock (MslAgent.kt:453-454) and can't run here (README).
        ClockUtils.baseTime = System.currentTimeMillis()
        ClockUtils.lastSyncTime = ClockUtils.baseTime
        val messageKey = StringTable1.decodeChunk1(10484)
        try {
            handler.handleNotificationEvent(NotificationEvent.PRESENTED, JSONObject().put(messageKey, "msg-1").toString())
        } finally {
            ClockUtils.baseTime = 0
            ClockUtils.lastSyncTime = 0
        }

        val event = Logger.pendingEvents().filterIsInstance<PushNotificationPresented>().single()
        assertEquals("msg-1", event.trackingInfo().toJSONObject().getString(messageKey))
    }
}
