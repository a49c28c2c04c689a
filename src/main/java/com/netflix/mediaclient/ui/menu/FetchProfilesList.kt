/*
 * Forwards a profiles result's status, profile list and current profile to the model's
 * handleProfilesListResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.ui.api.ProfilesResult

internal suspend fun fetchProfilesList(model: MenuSettingsViewModel, result: ProfilesResult) {
    model.handleProfilesListResponse(
        status = result.status,
        profiles = result.profileList,
        profile = result.currentProfile
    )
}
