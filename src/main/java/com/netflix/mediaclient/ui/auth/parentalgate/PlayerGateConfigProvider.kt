package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation

/** The parental gate's config: where the gate is asked for, how many failures it allows and the ages it lets through. */
interface PlayerGateConfigProvider {
    fun getNgpPlayerGateConfig(): PlayerGateConfig?

    /** The gate is shown at [location] when the config names it. */
    fun isLocationEnabled(location: PlayerGateLocation): Boolean =
        getNgpPlayerGateConfig()?.rules?.contains(location) == true

    /** The gate can be shown at all: the config is there. */
    fun isFeatureSupported(): Boolean = getNgpPlayerGateConfig() != null

    companion object {
        private val provider: PlayerGateConfigProvider by lazy { PlayerGateConfigProviderImpl() }

        fun getPlayerGateConfigProvider(): PlayerGateConfigProvider = provider
    }
}
