/*
 * Holds a profile-selection result and, when executed, passes its status and chosen profile to the
 * model's selection handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.ui.api.SelectProfileResult

class SelectProfileBlock(private val model: SdkAuthViewModel, private val result: SelectProfileResult) {

    fun execute() {
        model.handleProfileSelectionResponse(result.status, result.profile)
    }
}
