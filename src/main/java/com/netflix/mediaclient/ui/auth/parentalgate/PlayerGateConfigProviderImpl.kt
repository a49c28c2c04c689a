package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigAgentImpl
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import app.settings.ConfigAgent

class PlayerGateConfigProviderImpl : PlayerGateConfigProvider {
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
                minimumAllowedAgeYears = 18,
                maximumAllowedAgeYears = 125
            )

            val fakeConfig = PlayerGateConfig(
                locations = locations,
                maxFailures = 3,
                ageRange = fakeAgeRange
            )
            return fakeConfig
        }

        val agentManager = NetflixPlatformProvider.getNetflixPlatform()
            ?.agentManager
            ?: return null

        val configAgent = requireNotNull(agentManager.getAgent(ConfigAgent::class.java)) {
            PlayerGateDialog.decodeString("")
        }

        val programmableConfig = (configAgent as ConfigAgentImpl).settingsStore
            .configValues
            .parentalGateConfig
            ?: return null

        val locations = programmableConfig.gateLocations
            ?.mapNotNull(PlayerGateLocation.Companion::fromGateLocation)
            .orEmpty()

        return PlayerGateConfig(
            locations = locations,
            maxFailures = programmableConfig.maximumGateFailures ?: 0,
            ageRange = PlayerAgeGate(
                minimumAllowedAgeYears = programmableConfig.playerAgeGate?.minimumAllowedAgeYears ?: 0,
                maximumAllowedAgeYears = programmableConfig.playerAgeGate?.maximumAllowedAgeYears ?: 0
            )
        )
    }

}
