/*
 * Agent that wires four managers to the registry's UserAgent and then runs a startup phase.
 * initialize launches that work in a new IO-dispatcher scope, so it returns immediately and the
 * work is not bound to the agent's own scope. The managers are built from the platform context
 * during construction, before start can call initialize.
 */
package app.agent

import achievements.AchievementManager
import app.discovery.DiscoveryUiAgentImpl
import app.pridelio.PrideLioAgent
import autohandle.AutoHandleManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import social.SocialManager

class StorageAgent(context: PlatformClientContext, deps: List<String>) : AgentBase(context, deps) {

    override fun getAgentName(): String {
        return agentName
    }

    override fun initialize() {
        CoroutineScope(Dispatchers.IO).launch {
            // Each manager works for the registry's user agent.
            val networkAgent = (registry as AppServices).getAgent(UserAgent::class.java)!!
            storage.userAgent = networkAgent
            database.userAgent = networkAgent
            cache.userAgent = networkAgent
            fileStore.userAgent = networkAgent
            // The startup phase reports this agent's status when it ends.
            StartupRunner(this@StorageAgent).runStartup()
        }
    }

    val storage: AchievementManager = AchievementManager(context.getContext())
    val database: SocialManager = SocialManager(context.getContext())
    val cache: DiscoveryUiAgentImpl = DiscoveryUiAgentImpl()
    val fileStore: AutoHandleManager = AutoHandleManager(context.getContext())
    /**
     * Built on the first access to value and kept afterwards; the default lazy mode lets only one
     * thread build it.
     */
    val lazyClient = lazy { createLazyClient(clientContext) }
    private val agentName = StringDecoder.decode("")


    companion object {
        fun createLazyClient(clientContext: PlatformClientContext): PrideLioAgent {
            return PrideLioAgent(clientContext.getContext())
        }
    }
    var started = false
}
