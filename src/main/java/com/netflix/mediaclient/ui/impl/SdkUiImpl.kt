/*
 * Serves the SDK's UI requests by launching Android screens or driving a menu-button manager. All
 * menu-button calls go to the one GameMenuButtonManager built with the instance, which also serves
 * as the button info provider. Flows that must wait for a screen generate a session key and pass
 * it to the result holder's wait call. They start the activity inside its lambda with that key, so
 * the suspended caller resumes when the matching activity reports back. Every status-based error
 * flow ends in completeErrorActivityForStatusFlow, which packs the status into a Bundle for the
 * shared error activity.
 */
package com.netflix.mediaclient.ui.impl

import achievement.CountCallable
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.SocialUtils
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.sdknotification.api.GamesMenuButtonInfoProvider
import activity.StatusConstants
import java.text.SimpleDateFormat

/**
 * Keeps the application context taken from gameAppContext; the companion's activity starters read
 * it through the instance they are handed.
 */
class SdkUiImpl constructor(
    val gameAppContext: GameAppContext,
    sdkUILogger: SdkUICL
) : SdkUiApi {
    private val context = gameAppContext.context
    /**
     * Built once per instance from the Application, so show, hide, clear and reset calls all act
     * on the same manager state.
     */
    private val menuButtonManager = GameMenuButtonManager(
        sdkUILogger,
        context.applicationContext as Application
    )
    /**
     * Stays null until startAchievementNotifications finds the platform, agent manager and
     * lifecycle callbacks all present; after that it is kept for the life of the instance.
     */
    private var achievementNotifier: CountCallable? = null

    override fun showNetflixMenuButton(userAgent: UserAgent, activity: Activity, location: Int): NetflixResult<Unit> =
        menuButtonManager.show(userAgent, activity, location)

    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> = menuButtonManager.hide(activity)

    /**
     * Drops every shown menu button and returns the manager to its starting state in one call.
     */
    override fun clearAndResetAllNetflixMenus() {
        menuButtonManager.clearAll()
        menuButtonManager.reset()
    }

    override val gamesMenuButtonInfoProvider: GamesMenuButtonInfoProvider
        get() = menuButtonManager

    /**
     * Returns quietly if any platform link is missing, so a later call can still create the
     * notifier. Only the first call that gets past these checks builds a CountCallable; later
     * calls only log and leave it as it is.
     */
    override fun startAchievementNotifications() {
        val netflixPlatformImpl = NetflixPlatformProvider.netflixPlatform ?: return
        val registry = netflixPlatformImpl.agentManager ?: return
        val activityTracker = registry.lifecycleCallbacks ?: return
        if (achievementNotifier == null) {
            val gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId
            val appContext = context
            achievementNotifier = CountCallable(appContext, activityTracker, gamePlaySessionId)
            return
        }
        Log.debug(decryptString(""), decryptString(""))
    }

    override fun showInviteSharePanel(linkToShare: String) {
        throw NotImplementedError(decryptString(""))
    }

    override fun showSocialPlayerPanel(playerId: String) {
        val dateFormat: SimpleDateFormat = SocialUtils.isoDateFormat
        InGameSocialActivity.Launcher.start(
            context, playerId, true
        )
    }

    /**
     * Uses the caller's context rather than the stored one, and suspends until the gate dialog
     * yields a ParentalGateResult.
     */
    override suspend fun showParentalGate(context: Context): ParentalGateResult {
        return PlayerGateDialogActivity.showParentalGateAndWaitForResult(
            context,
            PlayerGateLocation.PARENTAL_GATE,
            NetflixActivitySessionKeyGenerator.generate(decryptString("")),
            true
        )
    }

    /**
     * Suspends until the menu started under the new key posts its result; startMenuSettings picks
     * whether to launch from the given activity or from the stored context.
     */
    override suspend fun completeShowHomeMenuFlow(activity: Activity?, initialSetting: MenuSettingType) {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { startMenuSettings(activity, this, initialSetting, it) }
    }

    override fun completeHomeUi() {
        // Every open NetflixActivity finishes on this broadcast.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(AccessibilityUtils.decode("")))
    }

    /**
     * Nothing waits on this key, unlike the suspend flows. The third argument is true, the value
     * startMenuSettings passes when it launches from the stored context.
     */
    override fun completeHomeMenuUi() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        MenuActivity.startMenuSettingsActivity(context, MenuSettingType.DISCOVERY_HOME_POST_PLAY, true, sessionKey)
    }

    override fun completeProfileMenuUi() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        // Same launch as completeHomeMenuUi but with a null setting instead of a fixed one.
        MenuActivity.startMenuSettingsActivity(context, null, true, sessionKey)
    }

    /**
     * Logs the status, then suspends in the shared error flow until that screen finishes.
     */
    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.info(decryptString(""), decryptString("") + status)

        // Start Shared SDK Error Activity takeover
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnGameLimitExceededFlow(gameLimitIsExceeded: Status) {
        Log.errorMessage(decryptString(""), decryptString(""))
        // Start Shared SDK Error Activity takeover
        completeErrorActivityForStatusFlow(gameLimitIsExceeded)
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        // Start Shared SDK Error Activity takeover
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(unknownAction: Status) {
        // Start Shared SDK Error Activity takeover
        Log.info(decryptString(""), decryptString("") + unknownAction)
        completeErrorActivityForStatusFlow(unknownAction)
    }

    /**
     * Logs only the status code; the full status still reaches the error screen through the shared
     * flow.
     */
    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        Log.errorMessage(decryptString(""), decryptString("") + status.getStatusCode())
        // Start Shared SDK Error Activity takeover
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * Every status-based flow ends here. The Bundle carries the code's numeric value, the fatal
     * flag and the message, so the error screen gets them without the Status object. For example,
     * a fatal status stores true under the boolean key.
     */
    override suspend fun completeErrorActivityForStatusFlow(
        status: Status
    ) {
        Log.info(decryptString(""), decryptString("") + status)
        // Start Shared SDK Error Activity takeover
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        val b = Bundle()
        b.putInt(decryptString(""), status.getStatusCode().value)
        b.putBoolean(decryptString(""), status.isFatal())
        b.putString(decryptString(""), status.message)

        // The lambda receives the session key as it. Starting the activity inside the wait call
        // ties that activity's result to this suspended caller.
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) {
            startSdkErrorActivity(this, b, it)
        }
    }

    /**
     * Takes no argument because it always uses the predefined app-update-required status.
     */
    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.info(decryptString(""), decryptString(""))

        // Start Shared SDK Error Activity takeover
        completeErrorActivityForStatusFlow(StatusConstants.appUpdateRequired)
    }

    /**
     * Same wait-and-start pattern as the other suspend flows, here for the auth screen.
     */
    override suspend fun completeLoginPasswordUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { startSdkAuth(this, it) }
    }

    override suspend fun completeShowAchievementsPanelFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { startAchievements(this, it) }
    }

    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        // Logs, then suspends until the profile-gate auth screen started with the new key reports
        // back; the reason is passed through unchanged.
        Log.debug(decryptString(""), decryptString(""))

        val sessionKey = NetflixActivitySessionKeyGenerator.generate(decryptString(""))
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) {
            startProfileGateAuth(this, reason, it)
        }
    }

    companion object {
        /**
         * Shared by every call; built on first use and reused afterwards.
         */
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes an obfuscated string literal by XOR with a generated key table.
        @JvmStatic
        fun decryptString(encrypted: String): String {
            // The table is built only once. Each entry depends on the previous one, so entries are
            // produced strictly in index order.
            if (decodeTable == null) {
                val table = CharArray(32767)
                var prev = 3
                for (i in table.indices) {
                    // The modulo keeps every entry between 0 and 62, starting from a seed of 3.
                    prev = (prev + (prev xor i) + 65) % 63
                    table[i] = prev.toChar()
                }
                decodeTable = table
            }
            val result = CharArray(encrypted.length)
            val encryptedArray = encrypted.toCharArray()
            // Character i of the input is XORed with table entry i, so each position always pairs
            // with the same key entry. Applying the function twice gives back the input.
            for (i in result.indices) {
                result[i] = ((encryptedArray[i].code) xor decodeTable!![i].code).toChar()
            }
            return String(result)
        }

        // Activity Starters
        private fun startSdkAuth(
            it: SdkUiImpl,
            sessionKey: String
        ) {
            // Each starter takes the instance as it because companion functions can reach the
            // private context only through an instance.
            SdkAuthActivity.startSdkAuthActivity(it.context, sessionKey)
        }

        private fun startAchievements(
            it: SdkUiImpl,
            sessionKey: String
        ) {
            // Always asks for a new task and passes the key the waiting caller is suspended on.
            AchievementsActivity.startAchievementsActivity(it.context, newTask = true, netflixActivitySessionKey = sessionKey)
        }

        private fun startProfileGateAuth(
            it: SdkUiImpl,
            profileGateReason: ProfileGateReason,
            sessionKey: String
        ) {
            SdkAuthActivity.startSdkAuthActivityForProfileGate(
                it.context, profileGateReason, sessionKey
            )
        }

        private fun startSdkErrorActivity(
            it: SdkUiImpl,
            b: Bundle,
            sessionKey: String
        ) {
            SdkErrorActivity.startSdkErrorActivity(it.context, b, sessionKey)
        }

        private fun startMenuSettings(
            activity: Activity?,
            it: SdkUiImpl,
            initialSetting: MenuSettingType,
            sessionKey: String
        ) {
            // Given an activity, the menu starts from it with the flag false; with no activity, it
            // falls back to the stored context with the flag true.
            if (activity != null) {
                MenuActivity.startMenuSettingsActivity(
                    activity, initialSetting, false, sessionKey
                )
            } else {
                MenuActivity.startMenuSettingsActivity(
                    it.context, initialSetting, true, sessionKey
                )
            }
        }
    }
}
