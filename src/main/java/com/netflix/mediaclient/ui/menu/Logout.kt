/*
 * Passes a logout result's status and message on to the model's handleLogoutResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.ui.api.LogoutResult

internal suspend fun logout(model:MenuSettingsViewModel, result: LogoutResult) {
    model.handleLogoutResponse(
        status = result.status,
        message = result.message
    )
}
