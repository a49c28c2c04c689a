package app.stats

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.mediaclient.Log
import unnamed.StringCatalogMu

/**
 * Submits the stored stats of the current profile when a network becomes available.
 */
class NetworkAvailabilityCallback(
    private val service: StatsManager,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.debug("nf_stats", StringCatalogMu.decrypt(7136))
        // With no agent or no current profile, this network event submits nothing.
        service.userAgent?.currentProfileGuid?.let { service.submitStatsFor(it) }
    }
}
