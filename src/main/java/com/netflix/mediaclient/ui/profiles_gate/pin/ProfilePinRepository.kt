/*
 * Selects a profile by GUID and PIN through the GameUserManager agent, suspending until the agent
 * lookup returns. Without an agent it logs and returns a general failure with no user; otherwise
 * it pairs the manager's status with the profile it reports as current.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.ui.api.SelectProfileResult
import activity.StatusConstants

class ProfilePinRepository : IProfilePinRepository {
    override suspend fun selectProfile(profileGuid: String, pin: String): SelectProfileResult {
        val gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java) as GameUserManager?
        if (gameUserManager == null) {
            Log.errorMessage(ProfilePinViewModelFactory.decodeString(""), ProfilePinViewModelFactory.decodeString(""))
            val errorsGeneralFailure = StatusConstants.generalFailure
            return SelectProfileResult(errorsGeneralFailure, null)
        }
        val selectProfileResult = gameUserManager.selectProfile(profileGuid, pin)
        val status = selectProfileResult.status

        // The current profile is read whatever the status is, so callers must check the status
        // before trusting the user.
        val user = gameUserManager.currentProfile
        return SelectProfileResult(status, user)
    }

    companion object {

        const val TAG = ""
    }
}
