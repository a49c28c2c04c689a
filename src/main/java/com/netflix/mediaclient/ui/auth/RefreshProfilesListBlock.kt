/*
 * Holds a status and, when executed, hands it to the model's refresh-profiles handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status

class RefreshProfilesListBlock(private val model: SdkAuthViewModel, private val status: Status) {

    fun execute() {
        model.handleRefreshProfilesResponse(status)
    }
}
