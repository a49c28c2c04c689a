/*
 * Builds the player gate config, or null when none is available. A companion test flag is checked
 * first; while it is set, a fixed config is returned. Otherwise the code goes from the platform to
 * its agent manager, the config agent and the settings store. A missing platform, agent manager or
 * player gate config gives null, while a missing config agent throws instead.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigAgentImpl
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import app.settings.ConfigAgent

class PlayerGateConfigProviderImpl : PlayerGateConfigProvider {
    /**
     * Shared by every instance, so setting it changes the result of all later calls until it is
     * reset.
     */
    companion object {
        /**
         * Flag to enable/disable the parental gate for test purposes.
         */
        var enablePlayerGateForTest: Boolean = false
    }

    override fun getNgpPlayerGateConfig(): PlayerGateConfig? {
        if (enablePlayerGateForTest) {
            // Fixed config returned while the test flag is set.
            val locations = listOf(
                PlayerGateLocation.PLAYBACK_START,
                PlayerGateLocation.PLAYBACK_RESUME,
                PlayerGateLocation.PROFILE_SWITCH,
                PlayerGateLocation.SETTINGS,
                PlayerGateLocation.DOWNLOADS,
                PlayerGateLocation.SEARCH,
                PlayerGateLocation.EXTERNAL_LINK,
                PlayerGateLocation.PURCHASE
            )
            val fakeAgeRange = PlayerAgeGate(
                18,
                125
            )

            val fakeConfig = PlayerGateConfig(
                rules = locations,
                threshold = 3,
                ageGate = fakeAgeRange
            )
            return fakeConfig
        }

        // With no platform or agent manager there is no config, so callers get null.
        val agentManager = NetflixPlatformProvider.getNetflixPlatform()
            ?.agentManager
            ?: return null

        val configAgent = requireNotNull(agentManager.getAgent(ConfigAgent::class.java)) {
            PlayerGateDialog.decodeString("")
        }

        val programmableConfig = (configAgent as ConfigAgentImpl).settingsStore.value
            .getSettings()
            .ngpPlayerGateConfig
            ?: return null

        // Entries that fromGateLocation maps to null are dropped, and a null list gives no rules.
        val locations = programmableConfig.gateLocations
            ?.mapNotNull(PlayerGateLocation.Companion::fromGateLocation)
            .orEmpty()

        // Missing settings values fall back to 0. For example, with no playerAgeGate the age gate
        // becomes 0 to 0, and a null maximumGateFailures gives a threshold of 0.
        return PlayerGateConfig(
            rules = locations,
            threshold = programmableConfig.maximumGateFailures ?: 0,
            ageGate = PlayerAgeGate(
                programmableConfig.playerAgeGate?.minimumAllowedAgeYears ?: 0,
                programmableConfig.playerAgeGate?.maximumAllowedAgeYears ?: 0
            )
        )
    }

}
