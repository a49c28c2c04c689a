package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameUserManagerImplTest {
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aRemovedCallbackIsNoLongerHeld() {
        val context = Proxy.newProxyInstance(PlatformClientContext::class.java.classLoader, arrayOf(PlatformClientContext::class.java)) { _, method, _ ->
            if (method.name == "getContext") RuntimeEnvironment.getApplication() else null
        } as PlatformClientContext
        val manager = GameUserManagerImpl(context, emptyList())
        manager.userAgent = stub<UserAgent>()
        val callback = object : GameUserManager.GameUserManagerCallback {
            override fun onLoginComplete(status: Status, currentGameProfileId: String?, currentGameProfileNameId: String?) {}
            override fun onLogoutComplete(status: Status, message: String?) {}
            override fun onProfileChangeComplete(status: Status, gameProfileId: String?, gameProfileNameId: String?, clientLoggingJson: String?) {}
        }

        manager.addCallback(callback)
        manager.removeCallback(callback)

        assertTrue(manager.listenerMap.isEmpty())
    }
}
