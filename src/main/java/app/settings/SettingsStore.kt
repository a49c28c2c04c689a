/*
 * Caches, persists and restores the SDK configuration object, falling back to built-in defaults.
 * getSettings returns the in-memory copy or loads it once from shared preferences. loadSettings
 * parses the stored JSON and merges it over defaultSettings, while saveSettings serializes a
 * config to JSON and writes it back. Parse and serialization failures are reported through
 * ErrorReporter.logError instead of being thrown, so loading always returns a config.
 */
package app.settings

import android.content.Context
import app.graphql.schema.ConfigFlagType
import app.graphql.schema.NgpHomeExperience
import app.graphql.schema.NgpPostLoginNavigation
import app.ngp.AndroidSdkConfig
import app.ngp.AppQoeConfig
import app.ngp.Entitlement
import app.ngp.NgpFeatureEntitlements
import app.ngp.NgpSdkConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ErrorCallback
import com.netflix.mediaclient.util.SharedPrefs
import unnamed.StringCatalogTheta

class SettingsStore(private val context: Context) {
    @JvmField
    var settings: NgpSdkConfig? = null

    companion object {
        /**
         * Returned when nothing is stored or the stored JSON fails to parse, and used as the base
         * when merging loaded values.
         */
        val defaultSettings = NgpSdkConfig(
            androidSdkConfig = AndroidSdkConfig(
                isDeviceIdTokenDisabled = false,
                isSharedLogoutDisabled = false,
                isSsoDisabled = false,
                ssoRevokedAppPackages = emptyList(),
            ),
            appQoeConfig = AppQoeConfig(100, 0, 0, 0, 0, 0),
            isPlayerAttributionEnabled = false,
            isLegacyGamerProfileIdSupported = true,
            isLegacyGamerAccessTokenSupported = true,
            ngpFeatureEntitlements = NgpFeatureEntitlements(
                listOf(Entitlement(ConfigFlagType.DEFAULT, false))
            ),
            ngpPlayerGateConfig = null,
            ngpHomeExperience = NgpHomeExperience.DEFAULT,
            ngpPostLoginNavigation = NgpPostLoginNavigation.DEFAULT,
            isRemoteDebugLoggerEnabled = false,
        )

        /**
         * Builds a complete config field by field. For most fields a non-null value in update wins
         * and a null falls back to base: an update with a null appQoeConfig and
         * isPlayerAttributionEnabled set to true yields base's appQoeConfig and true.
         * androidSdkConfig is rebuilt from update, with each null field filled from
         * defaultSettings. Feature entitlements are always set to the single DEFAULT entry with
         * the value false.
         */
        fun mergeSettings(update: NgpSdkConfig, base: NgpSdkConfig) =
            NgpSdkConfig(
                androidSdkConfig = update.androidSdkConfig?.let {
                    val defaults = defaultSettings.androidSdkConfig!!
                    AndroidSdkConfig(
                        isDeviceIdTokenDisabled = it.isDeviceIdTokenDisabled ?: defaults.isDeviceIdTokenDisabled,
                        isSharedLogoutDisabled = it.isSharedLogoutDisabled ?: defaults.isSharedLogoutDisabled,
                        isSsoDisabled = it.isSsoDisabled ?: defaults.isSsoDisabled,
                        ssoRevokedAppPackages = it.ssoRevokedAppPackages ?: defaults.ssoRevokedAppPackages,
                    )
                } ?: defaultSettings.androidSdkConfig,
                appQoeConfig = update.appQoeConfig ?: base.appQoeConfig,
                isRemoteDebugLoggerEnabled = update.isRemoteDebugLoggerEnabled ?: base.isRemoteDebugLoggerEnabled,
                isPlayerAttributionEnabled = update.isPlayerAttributionEnabled ?: base.isPlayerAttributionEnabled,
                isLegacyGamerProfileIdSupported = update.isLegacyGamerProfileIdSupported ?: base.isLegacyGamerProfileIdSupported,
                isLegacyGamerAccessTokenSupported = update.isLegacyGamerAccessTokenSupported ?: base.isLegacyGamerAccessTokenSupported,
                ngpFeatureEntitlements = NgpFeatureEntitlements(
                    listOf(Entitlement(ConfigFlagType.DEFAULT, false))
                ),
                ngpPlayerGateConfig = update.ngpPlayerGateConfig ?: base.ngpPlayerGateConfig,
                ngpHomeExperience = update.ngpHomeExperience ?: base.ngpHomeExperience,
                ngpPostLoginNavigation = update.ngpPostLoginNavigation ?: base.ngpPostLoginNavigation,
            )
    }

    fun getSettings(): NgpSdkConfig {
        // Local copy so that the null check and the return see the same value.
        val settings = settings
        return if (settings != null) {
            settings
        } else {
            // The loaded result is cached, even when it is defaultSettings itself, so later calls
            // skip preferences.
            val loadedSettings = loadSettings()
            this.settings = loadedSettings
            loadedSettings
        }
    }

    fun saveSettings(settings: NgpSdkConfig?) {
        // A null config is ignored; nothing is written or cleared.
        if (settings != null) {
            try {
                val jsonSettings = ErrorCallback.json.toJson(settings)
                Log.debug(ErrorReporter.decodeString(""), ErrorReporter.decodeString("") + jsonSettings)
                SharedPrefs.putString(context, ErrorReporter.decodeString(""), jsonSettings)
            } catch (e: Exception) {
                ErrorReporter.logError(ErrorReporter.decodeString("") + settings, e)
            }
        }
    }

    fun loadSettings(): NgpSdkConfig {
        val prefsString = SharedPrefs.getString2(
            context,
            ErrorReporter.decodeString(StringCatalogTheta.resolveText(13675)),
            null
        )
        // Missing or empty stored text yields the defaults without logging or parsing.
        if (prefsString == null || prefsString.length == 0) {
            return defaultSettings
        }
        Log.debug(ErrorReporter.decodeString(""), ErrorReporter.decodeString("") + prefsString)
        return try {
            // Parsed JSON may leave fields null; merging over defaultSettings fills them.
            val loadedSettings = mergeSettings(
                ErrorCallback.json.fromJson(prefsString, NgpSdkConfig::class.java),
                defaultSettings
            )
            loadedSettings
        } catch (e: Exception) {
            ErrorReporter.logError(ErrorReporter.decodeString("") + prefsString, e)
            defaultSettings
        }
    }
}
