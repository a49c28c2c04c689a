/*
 * Agent that exposes login, logout, login config, profile refresh and profile selection as suspend
 * functions. Each call is bounded by a 10-second timeout, and a timeout is turned into a timed-out
 * result rather than thrown. initialize must run first: it looks up the user agent in the registry
 * and marks this agent OK. Until then the profile getters return null. Callbacks are wrapped in
 * listener adapters and kept in a map keyed by the callback, so removal can detach the same
 * adapter from the user agent.
 */
package com.netflix.mediaclient.service.user

import activity.StatusConstants
import app.agent.AgentBase
import app.agent.AgentRegistry
import app.agent.AppServices
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.LoginResult
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.StringCatalogGamma

class GameUserManagerImpl(context: PlatformClientContext, registry: List<String>) : AgentBase(
    context, registry
), GameUserManager {

    private val agentName: String = FeedbackData.decryptString("")

    override fun getAgentName(): String = agentName

    lateinit var userAgent: UserAgent
    /**
     * Keyed by the caller's callback. Adding the same callback twice replaces the map entry, but
     * the earlier adapter stays registered with the user agent.
     */
    val listenerMap = HashMap<Any, UserStatusListener>()

    override fun initialize() {
        val appServices = registry as AppServices
        userAgent = (appServices as AgentRegistry).agentsByName[
            FeedbackData.decryptString(StringCatalogGamma.stringAt(6725))
        ] as UserAgent
        updateStatus(StatusConstants.OK)
    }

    override fun removeCallback(callback: GameUserManager.GameUserManagerCallback) {
        // For a callback never added, remove returns null and nothing is detached.
        listenerMap.remove(callback)?.let { userAgent.removeListener(it) }
    }

    override suspend fun login(loginParams: LoginParams?): LoginResult {
        return try {
            // Given 10000 ms, withTimeout cancels the login when the time runs out. The catch then
            // maps that to LOGIN_TIMED_OUT with both data fields null.
            withTimeout(10000L) { LoginUserFetcher.loginUser(this@GameUserManagerImpl, loginParams!!) }
        } catch (e: TimeoutCancellationException) {
            LoginResult(StatusConstants.LOGIN_TIMED_OUT, null, null)
        }
    }

    override fun addCallback(callback: GameUserManager.GameUserManagerCallback) {
        UserStatusListenerAdapter(this, callback).let {
            listenerMap[callback] = it
            userAgent.addListener(it)
        }
    }

    override suspend fun logout(): LogoutResult {
        return try {
            withTimeout(10000L) { LogoutCoroutine.logout(this@GameUserManagerImpl) }
        } catch (e: TimeoutCancellationException) {
            LogoutResult(StatusConstants.TIMED_OUT, FeedbackData.decryptString(""))
        }
    }

    override suspend fun fetchLoginConfig(): LoginConfigResult {
        return try {
            withTimeout(10000L) { LoginConfigFetcher.fetch(this@GameUserManagerImpl) }
        } catch (e: TimeoutCancellationException) {
            LoginConfigResult(StatusConstants.TIMED_OUT, null)
        }
    }

    override val allProfiles: Array<UserProfile>?
        get() = if (this::userAgent.isInitialized) userAgent.allProfiles else null

    override val currentProfile: UserProfile?
        get() = if (this::userAgent.isInitialized) userAgent.currentProfile else null

    override suspend fun refreshProfiles(): Status {
        return try {
            withTimeout(10000L) { RefreshProfilesTimeoutBlock(this@GameUserManagerImpl).run() }
        } catch (e: TimeoutCancellationException) {
            StatusConstants.TIMED_OUT
        }
    }

    override suspend fun selectProfile(profileGuid: String?, oscar: String?): SelectProfileResult {
        return try {
            withTimeout(10000L) {
                // Suspends until SelectProfileCallback resumes the continuation from the user
                // agent's completion callback. A timeout cancels this wait and yields
                // PROFILE_SELECTION_TIMED_OUT.
                suspendCancellableCoroutine { continuation ->
                    val callback = SelectProfileCallback(continuation, this@GameUserManagerImpl)
                    userAgent.selectProfile(profileGuid, oscar, callback)

                }
            }
        } catch (e: TimeoutCancellationException) {
            SelectProfileResult(StatusConstants.PROFILE_SELECTION_TIMED_OUT, null, null)
        }
    }

    companion object
}
