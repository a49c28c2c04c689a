/*
 * ProfilesGateViewModel calls each method on its IO dispatcher and reads the result's status on
 * the main dispatcher.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult

/** The account operations of the profile gate. */
interface ProfilesGateRepository {
    suspend fun getProfilesList(): ProfilesResult

    /**
     * ProfilesGateViewModel passes a null pin for a profile that is not PIN-locked.
     */
    suspend fun selectProfile(profileGuid: String, pin: String?): SelectProfileResult

    suspend fun logout(): LogoutResult

    suspend fun refreshProfiles(): Status
}
