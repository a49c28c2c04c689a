/*
 * Fetches, selects, refreshes and logs out profiles by handing each call to a GameUserManager
 * obtained from the platform provider. Every public operation first calls waitForGameUserManager,
 * which stores the manager it gets in a shared field. When no manager arrives, the operation
 * returns an UNAVAILABLE status with empty or null data and never reaches the manager.
 */
package com.netflix.mediaclient.ui.profiles_gate

import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult

/**
 * Repository implementation for profiles gate operations.
 */
class ProfilesGateRepositoryImpl : ProfilesGateRepository {
    /**
     * Public and checked before any platform wait, so a manager assigned here beforehand is used
     * directly and the provider is never asked.
     */
    @JvmField
    var gameUserManager: GameUserManager? = null

    override suspend fun getProfilesList(): ProfilesResult {
        val manager = waitForGameUserManager() ?: return ProfilesResult(
            status = StatusConstants.UNAVAILABLE,
            profileList = emptyList(),
            currentProfile = null
        )

        return ProfilesResult(
            status = StatusConstants.OK,
            profileList = manager.allProfiles?.toList() ?: emptyList(),
            currentProfile = manager.currentProfile
        )
    }

    override suspend fun selectProfile(profileGuid: String, pin: String?): SelectProfileResult {
        val manager = waitForGameUserManager() ?: return SelectProfileResult(
            StatusConstants.UNAVAILABLE,
            null
        )

        return manager.selectProfile(profileGuid, pin)
    }

    override suspend fun logout(): LogoutResult {
        val manager = waitForGameUserManager() ?: return LogoutResult(
            StatusConstants.UNAVAILABLE,
            null
        )

        return manager.logout()
    }

    override suspend fun refreshProfiles(): com.netflix.mediaclient.android.app.Status {
        val manager = waitForGameUserManager() ?: return StatusConstants.UNAVAILABLE
        return manager.refreshProfiles()
    }

    suspend fun waitForGameUserManager(): GameUserManager? {
        // After one successful lookup, later calls return the cached manager without suspending.
        if (gameUserManager != null) return gameUserManager

        var manager: GameUserManager? = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        if (manager == null) {
            Log.errorMessage(TAG, ProfilesGateViewModelFactory.decryptString(""))
        }
        // A null result is stored as well, so the field stays null and the next call waits on the
        // provider again.
        gameUserManager = manager
        return manager
    }

    companion object {
        const val TAG = ""
    }
}
