/*
 * Forwards a profile refresh status to the model's handleRefreshProfilesResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.android.app.Status

internal suspend fun refreshProfilesListAsync(model: MenuSettingsViewModel, status: Status) {
    model.handleRefreshProfilesResponse(status)
}
