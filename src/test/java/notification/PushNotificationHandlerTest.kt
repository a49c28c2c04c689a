/*
 * Builds a PushNotificationHandler from its real collaborators over the Robolectric application
 * context, then checks what registerNotificationToken keeps. The platform never reports ready and
 * the services return no agent, so the tests only observe local state. Dispatchers.Unconfined
 * starts the handler's coroutines on the calling thread, so the stored value can be asserted right
 * after the call returns. The token is read back both from the nfxpref preferences file under
 * nf_push_token and from the handler's token field.
 */
package notification

import android.content.Context
import app.agent.AppServices
import app.agent.StatusListener
import app.notification.agent.MessagingTokenRepository
import app.notification.agent.NotificationDispatcher
import app.notification.agent.PreferenceTokenStore
import app.notification.agent.UserStatusTracker
import app.result.LogSink
import com.netflix.cl.Logger
import com.netflix.mediaclient.service.NetflixPlatform
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 28: a token the game registers is kept in the preferences; one that is blank is dropped. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One LogSink is shared by the store, the token repository, the dispatcher and the handler.
     */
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
        // Returns null for every agent type asked for.
        override fun <T> getAgent(type: Class<T>): T? = null
        // Throws, so any use of the lifecycle shows up as a test failure.
        override fun getLifecycle() = throw UnsupportedOperationException()
    }

    private val handler = PushNotificationHandler(
        PreferenceTokenStore(context, sink, "store"),
        MessagingTokenRepository(context, services, Logger, sink, "repository", 1.seconds),
        NotificationDispatcher(context, sink, "dispatcher"),
        UserStatusTracker(platform),
        sink,
        "notifications",
        Dispatchers.Unconfined,
    )

    /**
     * Reads the preferences file directly rather than through the handler, so the test checks what
     * actually reached storage.
     */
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
        // A whitespace-only token counts as blank: neither the preferences nor the handler's field
        // keep it.
        handler.registerNotificationToken("  ")

        assertNull(storedToken())
        assertNull(handler.token)
    }
}
