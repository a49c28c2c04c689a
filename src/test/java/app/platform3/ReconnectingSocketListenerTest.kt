package app.platform3

import activity.ActivityTracker
import android.os.Handler
import android.os.Looper
import app.msl.AccountService
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A connect whose session key can't be had ends failed (so a later connect may start), not stuck connecting. */
@RunWith(RobolectricTestRunner::class)
class ReconnectingSocketListenerTest {
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aFailedSessionKeyFetchLeavesTheConnectionFailed() {
        // The store is no MSL agent, so the session key fetch throws.
        val listener = ReconnectingSocketListener(RuntimeEnvironment.getApplication(), Handler(Looper.getMainLooper()),
            "client", stub<UserAgent>(), stub<AccountService>(), ActivityTracker(stub<PlatformClientContext>()), ListenerList())

        listener.connect("test", false)

        val deadline = System.currentTimeMillis() + 5000
        while (listener.connectionState.status == ConnectionStatus.CONNECTING && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertEquals(ConnectionStatus.FAILED, listener.connectionState.status)
    }
}
