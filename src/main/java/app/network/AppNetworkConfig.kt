package app.network

import android.content.Context

/**
 * The network settings of the app.
 */
class AppNetworkConfig(val context: Context) : NetworkConfig {
    override val connectTimeoutMs: Int = 10000
}
