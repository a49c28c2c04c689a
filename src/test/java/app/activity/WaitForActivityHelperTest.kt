package app.activity

import activity.ActivityTracker
import android.app.Activity
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.reflect.Proxy
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The SDK waits for the game's activity (player access): the first one resumed is the one it gets. */
@RunWith(RobolectricTestRunner::class)
class WaitForActivityHelperTest {
    @Test
    fun twoActivitiesResumedAtOnceGiveTheFirst() {
        val tracker = ActivityTracker(Proxy.newProxyInstance(PlatformClientContext::class.java.classLoader,
            arrayOf(PlatformClientContext::class.java)) { _, _, _ -> null } as PlatformClientContext)
        val first = Robolectric.buildActivity(Activity::class.java).get()

        val found = runBlocking {
            val waiting = async { WaitForActivityHelper(tracker).awaitActivity { true } }
            yield()
            // Both arrive before the waiter runs again and removes its listener.
            tracker.onActivityResumed(first)
            tracker.onActivityResumed(Robolectric.buildActivity(Activity::class.java).get())
            waiting.await()
        }

        assertSame(first, found)
    }
}
