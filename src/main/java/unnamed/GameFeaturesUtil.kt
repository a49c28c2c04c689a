/*
 * Looks up an agent by key in the platform's agent manager and wraps that agent's cache in a
 * DiscoveryRepositoryImpl, returned as a DiscoveryRepo.
 */
package unnamed

import app.agent.StorageAgent
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.discovery.DiscoveryRepositoryImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo

/**
 * Builds a [DiscoveryRepositoryImpl] from the registered game features agent.
 */
object GameFeaturesUtil {
fun getGameFeatures(): DiscoveryRepo {
    val agentManager = NetflixPlatformProvider.netflixPlatform?.agentManager
    val agent = if (agentManager != null) {
        agentManager.agentsByName[u6ffu6cfu6e2.`ہۡ۱ۨۥ`(115)] as Agent?
    } else {
        null
    }
    // The cast throws unless an agent was found and it is a StorageAgent.
    return DiscoveryRepositoryImpl((agent as StorageAgent).cache)
}
}
