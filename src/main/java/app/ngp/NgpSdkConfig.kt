package app.ngp

import app.graphql.schema.NgpHomeExperience
import app.graphql.schema.NgpPostLoginNavigation

/**
 * Configuration for NGP android sdk.
 */
public data class NgpSdkConfig(
    public val androidSdkConfig: AndroidSdkConfig?,
    public val appQoeConfig: AppQoeConfig?,
    public val ngpHomeExperience: NgpHomeExperience?,
    public val ngpPostLoginNavigation: NgpPostLoginNavigation?,
    public val isRemoteDebugLoggerEnabled: Boolean?,
    public val isPlayerAttributionEnabled: Boolean?,
    public val isLegacyGamerProfileIdSupported: Boolean?,
    public val isLegacyGamerAccessTokenSupported: Boolean?,
    public val ngpFeatureEntitlements: NgpFeatureEntitlements?,
    public val ngpPlayerGateConfig: PlayerGateConfig2?,
)
