package agent

import activity.StatusConstants
import app.agent.AgentBase
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The platform's cloud-save agent. It holds no state of its own: the cloud-save API
 * (app.platform.ZenvaDexBlobStore and its SessionManager) does the work once the platform is up,
 * so this agent is ready as soon as the agents it depends on are.
 */
class CloudSaveClient(context: PlatformClientContext, dependencies: List<String>) : AgentBase(context, dependencies) {
    private val agentName: String = app.agent.StringDecoder.decode("")

    override fun getAgentName(): String = agentName

    override fun initialize() {
        updateStatus(StatusConstants.OK)
    }
}
