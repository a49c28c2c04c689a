/*
 * Replays the MSL requests a RequestAgent has parked once the agent it is registered with reports
 * ready, and discards them if that agent fails.
 */
package app.context.registry

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener

class ReadyListener(
    private val owner: RequestAgent
) : AgentReadyListener {

    override fun onReady(agent: Agent) {
        for (request in owner.pendingRequests) {
            owner.dispatchRequest(request)
        }
    }

    override fun onFailed() {
        // Locks the synchronized list's own monitor, the same lock its add and clear use, so this
        // clear cannot interleave with dispatchRequest parking a request.
        synchronized(owner.pendingRequests) {
            owner.pendingRequests.clear()
        }
    }

    companion object {
        private lateinit var listMessage: String
        private lateinit var agentMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(again: Boolean) {
            if (again) {
                initStrings(false)
            }
            listMessage = ContextReceiverRegistry.decode("")
            agentMessage = ContextReceiverRegistry.decode("")
        }
    }
}
