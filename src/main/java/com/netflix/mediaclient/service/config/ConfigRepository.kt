/*
 * Builds the configuration agent and holds its state. It lazily creates a user-state holder and a
 * settings store, starts setup in its own coroutine scope when initialized, and runs config and
 * status queries on the given dispatcher. Companion helpers merge freshly loaded settings into the
 * live store by gate source, and gather device facts for the config request. If reading any device
 * fact fails, every field falls back to absent. The store is created from the client context on
 * first read of configStore, so it exists only after first use.
 */
package com.netflix.mediaclient.service.config

import android.os.Build
import app.agent.AgentBase
import app.agent.AppServices
import app.drm.auth.AuthAgent
import app.drm.auth.WidevineDeviceIdProvider
import app.graphql.schema.NgpAndroidSdkConfigParams
import app.identity.DeviceIdBase
import app.settings.ConfigAgent
import app.settings.ErrorReporter
import app.settings.SettingsStore
import com.apollographql.apollo3.api.Optional
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.AuthStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.mediaclient.util.DeviceTypeNames
import com.netflix.mediaclient.util.SystemProperties
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutines launched on this object run in scopeContext until a call switches them to dispatcher.
 */
class ConfigRepository(
    context: PlatformClientContext,
    services: List<String>,
    val dispatcher: CoroutineDispatcher,
    val scopeContext: CoroutineContext
) : AgentBase(context, services, scopeContext), ConfigAgent {

    /**
     * Built on first read, passing this repository to the holder.
     */
    val userAgentSource: Lazy<AuthStateHolder> = lazy<AuthStateHolder> { createUserAgent(this) }
    val configStore: Lazy<SettingsStore> = lazy<SettingsStore> { createConfigStore(context) }
    /**
     * This is an alias, not a second store: both names return the same lazy instance.
     */
    val settingsStore: Lazy<SettingsStore> get() = configStore

    @JvmField
    var userAgent: UserAgent? = null
    @JvmField
    var userStatusListener: ConfigUserStatusListener? = null

    private val agentName: String = PlayerGateLocation.dik("")

    override fun getAgentName(): String = agentName
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Returns at once while AgentSetupCoroutine runs in scopeContext, so setup may still be
     * running after initialize returns.
     */
    override fun initialize() {
        launch { AgentSetupCoroutine(this@ConfigRepository).run() }
    }

    /**
     * Suspends until QueryResultCoroutine finishes on dispatcher, and may return null.
     */
    suspend fun fetchConfig(): app.ngp.GameTitleSummary? {
        return withContext(dispatcher) { QueryResultCoroutine(this@ConfigRepository).run() }
    }

    companion object {
        const val VERSION: Int = 0

        @JvmStatic
        fun createUserAgent(repo: ConfigRepository): AuthStateHolder {
            return AuthStateHolder(repo)
        }

        @JvmStatic
        fun createConfigStore(context: PlatformClientContext): SettingsStore {
            return SettingsStore(context.getContext())
        }

        /**
         * Merges only selected fields: it reloads the stored settings and copies the chosen ones
         * over the live settings, keeping every other live field. SecondarySource refreshes two
         * fields and PrimarySource four.
         */
        @JvmStatic
        fun applyEvent(repo: ConfigRepository, eventType: GateSource) {
            when (eventType) {
                GateSource.SecondarySource -> {
                    val value = repo.configStore.value
                    val loaded = value.loadSettings()
                    value.settings = value.getSettings().copy(
                        ngpHomeExperience = loaded.ngpHomeExperience,
                        ngpPlayerGateConfig = loaded.ngpPlayerGateConfig
                    )
                }

                GateSource.PrimarySource -> {
                    val value = repo.configStore.value
                    val loaded = value.loadSettings()
                    value.settings = value.getSettings().copy(
                        ngpHomeExperience = loaded.ngpHomeExperience,
                        isPlayerAttributionEnabled = loaded.isPlayerAttributionEnabled,
                        ngpPlayerGateConfig = loaded.ngpPlayerGateConfig,
                        ngpPostLoginNavigation = loaded.ngpPostLoginNavigation
                    )
                }

                // Only makes sure the store has been created.
                GateSource.EmptySource -> repo.configStore.value
            }
        }

        /**
         * Each field is wrapped with presentIfNotNull, so a null source becomes Absent instead of
         * failing the build.
         */
        @JvmStatic
        fun collectDeviceInfo(repo: ConfigRepository): NgpAndroidSdkConfigParams {
            return try {
                NgpAndroidSdkConfigParams(
                    memoryInMB = Optional.presentIfNotNull(DeviceInfo.getTotalMemoryMb(repo.clientContext.getContext()).toInt()),
                    manufacturer = Optional.presentIfNotNull(Build.MANUFACTURER.trim { it <= ' ' }),
                    modelName = Optional.presentIfNotNull(Build.MODEL.trim { it <= ' ' }),
                    osApi = Optional.presentIfNotNull(Build.VERSION.SDK_INT),
                    chipset = Optional.presentIfNotNull(SystemProperties.get(PlayerGateLocation.dik(""))),
                    chipsetHardware = Optional.presentIfNotNull(SystemProperties.get(PlayerGateLocation.dik(""))),
                    formFactor = Optional.presentIfNotNull(
                        (repo.getRegistry() as AppServices)
                            .getAgent(AuthAgent::class.java)
                            ?.let { DeviceTypeNames.map((it as WidevineDeviceIdProvider).getDeviceType()) }
                    ),
                    nrdpDeviceModel = Optional.presentIfNotNull(DeviceIdBase.buildDeviceName())
                )
            } catch (error: Exception) {
                // Any exception, including a failed cast of the registry, is logged here instead
                // of reaching the caller.
                ErrorReporter.logError(PlayerGateLocation.dik(""), error)
                // One Absent for each of the eight parameters, so callers always get a params
                // object.
                NgpAndroidSdkConfigParams(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent)
            }
        }

        /**
         * Uses the same dispatcher switch as fetchConfig, but returns the Status from
         * FetchStatusCoroutine.
         */
        @JvmStatic
        suspend fun fetchConfigInternal(repo: ConfigRepository): Status {
            return withContext(repo.dispatcher) { FetchStatusCoroutine(repo).run() }
        }
    }
}
