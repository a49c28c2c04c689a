package com.netflix.mediaclient.service

import activity.StatusConstants
import android.app.Application
import android.os.Looper
import app.agent.AgentBase
import app.agent.StatusListener
import app.playeraccess.CheckAccessResult
import com.google.gson.Gson
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.`RefreshAccountWorkflow$RefreshAccountCallback`
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentCallback
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start's rules: agents start in dependency order, and the platform reports ready or failed. */
@RunWith(RobolectricTestRunner::class)
class NetflixPlatformStartTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val started: MutableList<String> = Collections.synchronizedList(ArrayList())

    private val platformContext = object : PlatformClientContext {
        override fun getContext() = app
        override fun getSdkKey() = "sdk"
        override fun getCreatedAt() = 0L
        override fun getGson() = Gson()
        override fun getPackageName(): String = app.packageName
        override fun getSupportedPlatformFeaturesCodes(): Int? = null
        override fun getUiImpl(): SdkUiImpl? = null
    }

    private open inner class TestAgent(
        private val name: String,
        deps: List<String>,
        private val result: Status = StatusConstants.OK,
    ) : AgentBase(platformContext, deps) {
        override fun getAgentName() = name
        override fun initialize() {
            started.add(name)
            updateStatus(result)
        }
    }

    private inner class TestUserAgent(name: String, deps: List<String>) : TestAgent(name, deps), UserAgent {
        override fun addListener(listener: UserStatusListener) {}
        override fun removeListener(listener: UserStatusListener) {}
        override fun getAllProfiles(): Array<UserProfile>? = null
        override fun getCurrentAppLanguage(): String? = null
        override fun getCurrentPlayerId(): String? = null
        override fun getCurrentProfile(): UserProfile? = null
        override fun getCurrentProfileGuid(): String? = null
        override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry? = null
        override fun getMSLUserCredentialRegistry(userId: String?): MSLUserCredentialRegistry? = null
        override fun getNgpLoginConfiguration(callback: UserAgent.NgpLoginConfigCallback) {}
        override fun getUserState() = UserAgent.UserState.NO_PROFILE
        override fun isCurrentProfileActivated() = false
        override fun isProfileReadyToUse() = false
        override fun isUserLoggedIn() = false
        override fun loginUser(params: LoginParams, callback: UserAgentCallback) {}
        override fun logoutUser(callback: UserAgentCallback?) {}
        override fun onGamerAccessTokenRenewed(token: String?) {}
        override fun oneTimeDeleteUserData() = false
        override fun refreshProfiles(callback: `RefreshAccountWorkflow$RefreshAccountCallback`?) {}
        override fun requestMslLogout() {}
        override fun requestNgpAccessLogout(reason: UserAgent.LogoutReason, callback: UserAgentCallback?) {}
        override fun requestSharedLogout() {}
        override fun selectProfile(profileGuid: String?, pin: String?, callback: UserAgentCallback?) {}
        override fun setPreferredLanguage(language: String) {}
        override fun shouldShowProfileGateOrMenu() = false
        override suspend fun performSharedLogoutCheck() = false
        override suspend fun setHandle(s: String?): Any = Unit
        override suspend fun startSsoFlow(): CheckAccessResult = throw UnsupportedOperationException()
    }

    private class RecordingListener : StatusListener {
        var status: Status? = null
        var userAgent: UserAgent? = null
        override fun onStatus(status: Status) {
            this.status = status
        }
        override fun onUserAgent(userAgent: UserAgent) {
            this.userAgent = userAgent
        }
    }

    /** Runs main-looper work until the platform's start has ended. */
    private fun awaitStart(platform: NetflixPlatformImpl) {
        val deadline = System.currentTimeMillis() + 5000
        while (!platform.initialized.get()) {
            if (System.currentTimeMillis() > deadline) fail("the platform's start did not end")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun agentsStartAfterTheirDependenciesAndThePlatformBecomesReady() {
        val user = TestUserAgent("user", listOf("config"))
        val platform = NetflixPlatformImpl(
            platformContext,
            listOf(user, TestAgent("config", listOf("net")), TestAgent("net", emptyList())),
            emptyList(),
        )
        val listener = RecordingListener()
        platform.addCallback(listener)

        platform.start()
        awaitStart(platform)

        assertEquals(listOf("net", "config", "user"), started)
        assertTrue(platform.isReady())
        assertSame(user, listener.userAgent)
        assertSame(user, platform.getAgentManager().getAgent(UserAgent::class.java))
    }

    @Test
    fun anAgentNamingAMissingDependencyStopsThePlatformBeingMade() {
        try {
            NetflixPlatformImpl(platformContext, listOf(TestAgent("a", listOf("absent"))), emptyList())
            fail("a missing dependency must be refused")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun aFailingAgentFailsTheStartAndItsDependentsNeverStart() {
        val platform = NetflixPlatformImpl(
            platformContext,
            listOf(TestAgent("base", emptyList(), StatusConstants.DRM_FAILURE), TestAgent("child", listOf("base"))),
            emptyList(),
        )
        val listener = RecordingListener()
        platform.addCallback(listener)

        platform.start()
        awaitStart(platform)

        assertEquals(listOf("base"), started)
        assertFalse(platform.isReady())
        assertEquals(StatusConstants.DRM_FAILURE, listener.status)

        // A callback added after the start has ended is told at once.
        val late = RecordingListener()
        platform.addCallback(late)
        assertEquals(StatusConstants.DRM_FAILURE, late.status)
    }
}
