package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.ui.api.SelectProfileResult

/** Switches to a PIN-locked profile with the PIN the player entered. */
interface IProfilePinRepository {
    suspend fun selectProfile(profileGuid: String, pin: String): SelectProfileResult
}
