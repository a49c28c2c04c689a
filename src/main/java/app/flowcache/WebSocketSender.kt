package app.flowcache

import app.agent.AgentRegistry
import app.platform3.PlatformAgent

/** Sends text over the live-events socket of the platform agent [FlowAgent] depends on. */
class WebSocketSender(private val owner: FlowAgent) {

    /** The agent holding the socket session. */
    val agent: PlatformAgent
        get() = (owner.registry as AgentRegistry).getAgent(PlatformAgent::class.java)!!

    /** False when there is no open socket or it refused the message. */
    fun send(message: String): Boolean = agent.session?.socket?.send(message) ?: false
}
