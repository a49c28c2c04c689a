/*
 * Builds a DependencyContainer from two agents held by the platform's agent manager: a storage
 * agent looked up by name in the registry map, and the config agent looked up by class. With no
 * platform or no agent manager, both lookups give null and the method throws IllegalStateException
 * before building anything.
 */
package social

import app.agent.AgentRegistry
import app.agent.StorageAgent
import app.settings.ConfigAgent
import com.netflix.games.social.SocialUtils
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da

abstract class SocialHandlesFactory {

    companion object {

        @JvmStatic
        fun create(): DependencyContainer {
            val platform = NetflixPlatformProvider.netflixPlatform
            val agentManager = platform?.agentManager
            // The manager is cast to AgentRegistry without a check, so a manager of another type
            // throws ClassCastException, while a missing name just gives null.
            val socialAgent = if (agentManager != null) {
                (agentManager as AgentRegistry).agentsByName[u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ہۡ۱ۨۥ`(115)] as Agent?
            } else {
                null
            }
            // A safe cast, so an agent of another type becomes null and is rejected by the check
            // below.
            val storageAgent = socialAgent as? StorageAgent

            val configManager = NetflixPlatformProvider.netflixPlatform?.agentManager
            val configAgent = if (configManager != null) {
                // If a manager exists but has no config agent, requireNotNull throws
                // IllegalArgumentException rather than the IllegalStateException further down.
                val agentResult = requireNotNull(configManager.getAgent(ConfigAgent::class.java)) {
                    u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`_۱ۉ۹ۋۉۧے`(440)
                }
                agentResult as ConfigAgent
            } else {
                null
            }

            val message = _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(3053)
            checkNotNull(storageAgent) { message }
            checkNotNull(configAgent) { message }

            SocialUtils.isPresenceEnabled()

            // The checks above smart-cast both agents to non-null, so database can be read
            // directly.
            return DependencyContainer(storageAgent.database, configAgent)
        }
    }

}
