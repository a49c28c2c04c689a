package app.agent

import activity.ActivityTracker
import com.netflix.mediaclient.service.Agent

/**
 * What the platform offers its agents and the game-facing services: the agents, looked up by
 * class, and the activity tracker. [AgentRegistry] is the implementation.
 */
interface AppServices {
    fun <T> getAgent(type: Class<T>): T?

    fun getLifecycle(): ActivityTracker
}
