package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent

/** Told each time an agent started by the platform reports its status. */
interface AgentDependencyListener {
    fun onAgentStatus(agent: Agent, res: Status)
}
