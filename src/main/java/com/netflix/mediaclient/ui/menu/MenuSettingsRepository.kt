/*
 * Fronts platform agents for the in-game menu settings. Profile listing, selection, refresh and
 * logout all go through a GameUserManager that waitForGameUserManager obtains once and caches;
 * when none is available, each of them returns an UNAVAILABLE status instead. The game title is
 * read from the config agent and kept after its first successful fetch. The ESN, version strings
 * and auto-login token come from other agents or app info, and clear resets only the remembered
 * current profile.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import altstatus.AltStatus
import alturl.AltUrlFetcher
import alturl.AltUrlResult
import app.drm.auth.AuthAgent
import app.drm.auth.WidevineDeviceIdProvider
import app.settings.ConfigAgent
import app.text.LogTagProvider
import activity.StatusConstants
import app.graphql.schema.AutoLoginTokenScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import com.netflix.mediaclient.util.AppInfo

internal class MenuSettingsRepository : MenuRepository {
    /**
     * Set by the first successful wait and reused afterwards; stays null while the platform has
     * not provided a manager, so later calls wait again.
     */
    private var gameUserManager: GameUserManager? = null
    /**
     * Refreshed on each getProfilesList call and returned alongside the list; clear sets it back
     * to null.
     */
    private var currentProfile: UserProfile? = null
    /**
     * Once set, getCurrentGameTitle returns this value without querying config again; clear leaves
     * it in place.
     */
    private var gameTitle: String? = null

    companion object : LogTagProvider(MenuCL.PHT("")) {
        const val TAG                              = ""
    }

    override suspend fun getProfilesList(): ProfilesResult {
        val manager = waitForGameUserManager()
            ?: return ProfilesResult(
                status = StatusConstants.UNAVAILABLE,
                profileList = emptyList(),
                currentProfile = null
            )

        currentProfile = manager.currentProfile
        // A null profile collection from the manager becomes an empty list, so the OK result never
        // carries a null list.
        val allProfiles = manager.allProfiles?.toList() ?: emptyList()

        return ProfilesResult(
            status = StatusConstants.OK,
            profileList = allProfiles,
            currentProfile = currentProfile
        )
    }

    override suspend fun selectProfile(profileGuid: String?, pin: String?): SelectProfileResult {
        val manager = waitForGameUserManager()
            ?: return SelectProfileResult(
                status = StatusConstants.UNAVAILABLE,
                profile = null
            )

        // Only the status is taken from this result; the returned profile is read back from
        // manager.currentProfile after the selection runs.
        val result = manager.selectProfile(profileGuid, pin)

        return SelectProfileResult(
            status = result.status,
            profile = manager.currentProfile
        )
    }

    override suspend fun refreshProfiles(): Status {
        val manager = waitForGameUserManager()
            ?: return StatusConstants.UNAVAILABLE

        return manager.refreshProfiles()
    }

    override suspend fun logout(): LogoutResult {
        val manager = waitForGameUserManager()
            ?: return LogoutResult(
                status = StatusConstants.UNAVAILABLE,
                message = null
            )

        val res = manager.logout()
        return LogoutResult(
            status = res.status,
            message = res.message
        )
    }

    override suspend fun getCurrentGameTitle(): String? {
        gameTitle?.let { return it }

        // A missing platform or agent manager returns null without caching anything, so a later
        // call tries again.
        val agentManager = NetflixPlatformProvider
            .netflixPlatform
            ?.agentManager
            ?: return null

        // Unlike a missing platform, a missing config agent throws IllegalArgumentException here
        // instead of returning null.
        val config = requireNotNull(agentManager.getAgent(ConfigAgent::class.java)) {
            MenuCL.PHT("")
        } as ConfigAgent

        // A null config or null title yields null and leaves gameTitle unset; only a non-null
        // title is cached.
        return (config as ConfigRepository)
            .fetchConfig()
            ?.title
            ?.also { gameTitle = it }
    }

    override suspend fun getEsn(): String {
        // If no auth agent, session or ESN is available, the safe-call chain ends in an empty
        // string instead of throwing.
        val auth = NetflixPlatformProvider.waitForAgent(AuthAgent::class.java)
        return (auth as WidevineDeviceIdProvider?)
            ?.session
            ?.fullEsn
            ?: ""
    }

    override fun getGameAppVersion(context: Context): String {
        return AppInfo.getVersionName(context)
            ?: MenuCL.PHT("")
    }

    override fun getGameAppBuildVersion(context: Context): String {
        // The numeric version code is returned as its decimal string.
        return AppInfo.getVersionCode(context).toString()
    }

    override fun getNgpUserVersion(): String {
        return MenuCL.PHT("")
    }

    override suspend fun createAutoLoginToken(): AltUrlResult {
        // With no UserAgent, no fetch is attempted and the result reports FAILURE with a null URL.
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return AltUrlResult(
                status = AltStatus.FAILURE,
                altUrl = null
            )

        return AltUrlFetcher(
            userAgent = userAgent,
            scope = AutoLoginTokenScope.DEFAULT
        ).fetch()
    }

    override fun clear() {
        currentProfile = null
    }

    // Returns the cached manager, or waits for the platform to provide one.
    private suspend fun waitForGameUserManager(): GameUserManager? {
        if (gameUserManager != null) {
            return gameUserManager
        }

        // A null result is stored too, but the check above treats null as not cached, so the next
        // caller waits again.
        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        if (gameUserManager == null) {
            Log.errorMessage(MenuCL.PHT(""), MenuCL.PHT(""))
        }

        return gameUserManager
    }
}
