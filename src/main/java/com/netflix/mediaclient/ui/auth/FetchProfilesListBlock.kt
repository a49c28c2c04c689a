/*
 * Holds a profiles result and, when executed, passes its status and profile list to the model's
 * handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.ui.api.ProfilesResult

class FetchProfilesListBlock(private val model: SdkAuthViewModel, private val result: ProfilesResult) {

    fun execute() {
        model.handleResponse(result.status, result.profileList)
    }
}
