package tasks

import app.agent.AgentRegistry
import com.netflix.mediaclient.service.user.UserAgentImpl

/**
 * One of the user agent's start-up steps: the agent sets itself as [owner], then [run]s it.
 */
abstract class UserTask(@JvmField val registry: AgentRegistry) {
    lateinit var owner: UserAgentImpl

    /** The user agent this task works for. */
    val userAgent: UserAgentImpl
        get() = owner

    abstract fun execute()

    fun run() {
        execute()
    }
}
