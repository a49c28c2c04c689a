/*
 * Finds the game features agent in the platform's agent manager by its decoded name, then wraps
 * that agent's cache in a DiscoveryRepositoryImpl.
 */
package unnamed

import agent.GameFeaturesAgent
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.discovery.DiscoveryRepositoryImpl

/**
 * Builds a [DiscoveryRepositoryImpl] from the registered game features agent.
 */
fun getGameFeatures(): DiscoveryRepositoryImpl {
    val agentManager = NetflixPlatformProvider.netflixPlatform?.agentManager
    val agent = if (agentManager != null) {
        agentManager.agentsByName[u6ffu6cfu6e2.`ہۡ۱ۨۥ`(115)] as Agent?
    } else {
        null
    }
    // If the platform, the manager or the agent is missing, agent is null and this cast throws
    // instead of returning a repository.
    return DiscoveryRepositoryImpl((agent as GameFeaturesAgent).cache)
}
