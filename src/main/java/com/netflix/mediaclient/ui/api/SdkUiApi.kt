package com.netflix.mediaclient.ui.api

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.sdknotification.api.GamesMenuButtonInfoProvider

interface SdkUiApi {
    fun showNetflixMenuButton(
        userAgent: UserAgent,
        activity: Activity,
        location: Int
        ) : NetflixResult<Unit>
    fun hideNetflixMenuButton(activity: Activity) : NetflixResult<Unit>
    val gamesMenuButtonInfoProvider: GamesMenuButtonInfoProvider
    suspend fun showParentalGate(context: Context) : ParentalGateResult
    suspend fun completeLoginPasswordUIFlow()
    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)
    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)
    suspend fun completeErrorActivityForStatusFlow(status: Status)
    suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType)
    /** The player may play: the SDK's own screens close and the game shows. */
    fun completeHomeUi()
    /** Opens the SDK menu on the discovery home page, without waiting for it to end. */
    fun completeHomeMenuUi()
    /** Opens the SDK settings menu, where the player's profiles are, without waiting for it to end. */
    fun completeProfileMenuUi()
    suspend fun completeOnAppUpdateRequiredFlow()
    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)
    suspend fun completeOnGameLimitExceededFlow(status: Status)
    suspend fun completeOnSdkInitFailedFlow(status: Status)
    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)
    suspend fun completeShowAchievementsPanelFlow()
    fun clearAndResetAllNetflixMenus()
    fun startAchievementNotifications()
    fun showInviteSharePanel(linkToShare: String)
    fun showSocialPlayerPanel(playerId: String)
}
