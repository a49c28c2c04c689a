/*
 * Drives agent startup one status report at a time, using the platform's agent graph to find out
 * what to start next. A failed status is logged, every extra agent whose init has not been called
 * is started, and the failure is reported to the platform along with the agent that failed. A
 * successful status starts each dependent for which addDependencyResolved returns true. If nothing
 * waits on the agent and every registered agent is ready, overall success is reported with the
 * elapsed start time. The resolver passes itself to each start call, so the agents it starts are
 * handed this same listener.
 */
package app.agent

import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.util.ActivityStateUtil

class AgentDependencyResolver(private val platform: NetflixPlatformImpl) : AgentDependencyListener {
    override fun onAgentStatus(agent: Agent, res: Status) {
        ActivityStateUtil.checkState()
        // An error status skips dependency resolution entirely, so dependents of a failed agent
        // are never started from here.
        if (res.isError()) {
            val errorMsg = "${successPrefix}${agent.getAgentName()}${failureSuffix}${res.getStatusCode()}"
            Log.errorMessage(logTag, errorMsg)
            val agentGraph = platform.agentGraph
            val extraAgents = agentGraph.extraAgents
            val iterator = extraAgents.iterator()
            while (iterator.hasNext()) {
                // The cast throws ClassCastException if extraAgents holds anything that is not an
                // Agent.
                val extraAgent = iterator.next() as Agent
                // Only agents whose init has not been called are started; the rest just log a
                // warning, so this loop never starts an extra agent a second time.
                if (!extraAgent.isInitCalled()) {
                    (extraAgent as AgentBase).start(this)
                } else {
                    val warnMsg = "${notInitPrefix}${extraAgent.getAgentName()}${initCalledSuffix}"
                    Log.warn(logTag, warnMsg)
                }
            }
            agent.getAgentName()
            // The failing agent is passed along with its status, and the return keeps the success
            // path below from also running.
            platform.onInitComplete(res, agent)
            return
        }

        val resolvedMsg = "${noDependencyPrefix}${agent.getAgentName()}"
        Log.debug(logTag, resolvedMsg)
        val currentAgentGraph = platform.agentGraph
        // A null name, or a name with no entry in dependentsByName, gives an empty list and leads
        // to the readiness check.
        val dependents = getDependents(currentAgentGraph, agent.getAgentName())
        // Example: if B depends on A, A's success starts B; B's success finds no dependents, and
        // completion fires once A and B both report ready.
        if (dependents.isEmpty()) {
            val noWaitersMsg = "${noWaitersPrefix}${agent.getAgentName()}${emptyListSuffix}"
            Log.debug(logTag, noWaitersMsg)
            // Initialization completes only once every registered agent is ready
            val allAgentsReady = platform.agentGraph.agentsByName.values.all { it.isReady() }
            // all() is true for an empty registry, so in that case success is reported at once.
            if (allAgentsReady) {
                // Wall-clock milliseconds since platform.startTime; for example, a start at 1000
                // and now at 1450 logs 450.
                val elapsedTime = System.currentTimeMillis() - platform.startTime
                val elapsedMsg = "${elapsedPrefix}${elapsedTime}${elapsedSuffix}"
                Log.debug(logTag, elapsedMsg)
                val statusOk = StatusConstants.statusOk
                // On success no agent is passed, unlike the failure path.
                platform.onInitComplete(statusOk, null)
            }
        } else {
            val count = dependents.size
            val notifyMsg = "${dependentsOfPrefix}${agent.getAgentName()}${dependentsCountPrefix}${count}${dependentsSuffix}"
            Log.debug(logTag, notifyMsg)
            dependents.forEach { dependent ->
                if (dependent.addDependencyResolved(agent.getAgentName())) {
                    val startingMsg = "${resolvedPrefix}${dependent.getAgentName()}"
                    Log.debug(logTag, startingMsg)
                    (dependent as AgentBase).start(this)
                }
            }
        }
    }

    private fun getDependents(agentGraph: AgentGraph, agentName: String?): List<Agent> {
        return if (agentName == null) {
            emptyList()
        } else {
            agentGraph.dependentsByName[agentName] ?: emptyList()
        }
    }

    companion object {
        private lateinit var noWaitersPrefix: String
        private lateinit var initCalledSuffix: String
        private lateinit var resolvedPrefix: String
        private lateinit var logTag: String
        private lateinit var listFieldName: String
        private lateinit var successPrefix: String
        private lateinit var statusParamName: String
        private lateinit var dependentsCountPrefix: String
        private lateinit var elapsedSuffix: String
        private lateinit var dependentsOfPrefix: String
        private lateinit var registryFieldName: String
        private lateinit var emptyListSuffix: String
        private lateinit var waitersFieldName: String
        private lateinit var failureSuffix: String
        private lateinit var agentParamName: String
        private lateinit var elapsedPrefix: String
        private lateinit var fetchedSetName: String
        private lateinit var waiterCastName: String
        private lateinit var dependentsSuffix: String
        private lateinit var noDependencyPrefix: String
        private lateinit var notInitPrefix: String

        init {
            initStrings(false)
        }

        /**
         * Passing true runs the false pass first and then assigns every field again. The companion
         * init calls this once when the class loads, so the log texts are set before onAgentStatus
         * uses them.
         */
        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            registryFieldName = StringDecoder.decode("")
            elapsedPrefix = StringDecoder.decode("")
            dependentsOfPrefix = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            resolvedPrefix = StringDecoder.decode("")
            elapsedSuffix = StringDecoder.decode("")
            emptyListSuffix = StringDecoder.decode("")
            agentParamName = StringDecoder.decode("")
            statusParamName = StringDecoder.decode("")
            failureSuffix = StringDecoder.decode("")
            dependentsSuffix = StringDecoder.decode("")
            noWaitersPrefix = StringDecoder.decode("")
            waitersFieldName = StringDecoder.decode("")
            listFieldName = StringDecoder.decode("")
            fetchedSetName = StringDecoder.decode("")
            noDependencyPrefix = StringDecoder.decode("")
            dependentsCountPrefix = StringDecoder.decode("")
            notInitPrefix = StringDecoder.decode("")
            initCalledSuffix = StringDecoder.decode("")
            successPrefix = StringDecoder.decode("")
            waiterCastName = StringDecoder.decode("")
        }
    }
}
