/*
 * Each fetchTop call builds a fresh LeaderboardClient over a platform that never becomes ready. It
 * first confirms the client registered exactly one status listener while it was being constructed.
 * It then makes the request and pumps the main looper until the PageResult arrives or five seconds
 * pass. The two tests pin the status codes: EMPTY_ID is -4002 and NO_USER_AGENT is -2. An empty
 * name gets the first even though the user agent is also missing.
 */
package leaderboard

import android.os.Looper
import app.agent.AppServices
import app.agent.StatusListener
import app.domain.result.PageResult
import app.domain.result.ResultCode
import app.store.StorageHelper
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.service.NetflixPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Leaderboard requests check the name, then the user agent, before any query is sent, and report
 * the failure through the page callback on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardClientTest {

    /** A platform that is never ready, so the client never gets a user agent. */
    private class IdlePlatform : NetflixPlatform {
        /**
         * Listeners are recorded so the helper can assert the client subscribed to readiness
         * changes.
         */
        val callbacks = ArrayList<StatusListener>()
        override fun start() {}
        override fun isReady(): Boolean = false
        override fun addCallback(callback: StatusListener) {
            callbacks.add(callback)
        }
        override fun removeCallback(callback: StatusListener): Boolean = callbacks.remove(callback)
        /**
         * This throws, so any attempt by the client to reach the agent manager fails the test
         * instead of returning something.
         */
        override fun getAgentManager(): AppServices = throw UnsupportedOperationException()
    }

    private fun fetchTop(name: String): PageResult {
        val platform = IdlePlatform()
        val client = LeaderboardClient(StorageHelper(null), platform)
        // The client registers its listener during construction, before any request is made.
        assertEquals(1, platform.callbacks.size)
        var delivered: PageResult? = null
        client.fetchTop(name, 10, LeaderboardOption.CURRENT) { delivered = it }
        // Delivery happens on the main looper, which Robolectric runs only when idled. The loop
        // therefore alternates idling with a short sleep to pick up work posted from other
        // threads. The five-second deadline keeps a missing callback from hanging the test.
        val deadline = System.currentTimeMillis() + 5000
        while (delivered == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // This fails with an assertion, rather than a null pointer, when no result arrived before
        // the deadline.
        assertTrue(delivered != null)
        return delivered!!
    }

    @Test
    fun topEntriesWithoutUserAgentFailWithPlatformNotInitialized() {
        val result = fetchTop("weekly")
        assertEquals(ResultCode.NO_USER_AGENT, result.status)
        assertEquals(-2, result.status.code)
        assertNull(result.page)
    }

    @Test
    fun emptyNameIsRejectedBeforeTheUserAgentCheck() {
        val result = fetchTop("")
        assertEquals(ResultCode.EMPTY_ID, result.status)
        assertEquals(-4002, result.status.code)
    }
}
