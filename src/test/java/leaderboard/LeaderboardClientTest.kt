package leaderboard

import android.os.Looper
import app.agent.AppServices
import app.agent.StatusListener
import app.domain.result.PageResult
import app.domain.result.ResultCode
import app.store.StorageHelper
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.service.NetflixPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A leaderboard request that fails its checks reports the failure through the page callback on
 * the main thread. (The checks themselves, LeaderboardClient.getStatus, stop at the StringUtils
 * initialiser: README "What can't work here".)
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardClientTest {

    /** A platform that is never ready, so the client never gets a user agent. */
    private class IdlePlatform : NetflixPlatform {
        override fun start() {}
        override fun isReady(): Boolean = false
        override fun addCallback(callback: StatusListener) {}
        override fun removeCallback(callback: StatusListener): Boolean = false
        override fun getAgentManager(): AppServices = throw UnsupportedOperationException()
    }

    @Test
    fun failedCheckReachesTheCallbackOnTheMainThreadWithNoPage() {
        val client = LeaderboardClient(StorageHelper(null), IdlePlatform())
        var delivered: PageResult? = null
        var onMain = false
        CoroutineScope(Dispatchers.IO).launch {
            LeaderboardClient.executeRequest(client, LeaderboardService.fetchTop, "weekly", {
                onMain = Looper.myLooper() == Looper.getMainLooper()
                delivered = it
            }, ResultCode.NO_USER_AGENT)
        }
        val deadline = System.currentTimeMillis() + 5000
        while (delivered == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(onMain)
        assertEquals(ResultCode.NO_USER_AGENT, delivered!!.status)
        assertNull(delivered!!.page)
    }
}
