/*
 * Reacts to a network becoming available by processing the owner's queued language request in the
 * background.
 */
package app.games.identity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class NetworkAvailableCallback(private val owner: PlayerIdentityRepository) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.languageProcessor.launch {
            // Holding the queue mutex keeps this run from overlapping any other holder of the same
            // mutex.
            owner.languageProcessor.queueMutex.withLock {
                owner.languageProcessor.processQueue()
            }
        }
    }
}
