/*
 * Adapts agent readiness callbacks to a suspended caller: onReady resumes the continuation with
 * the agent's GraphQL repository, and onFailed resumes it with a RuntimeException.
 */
package app.notification.agent

import app.agent.AgentBase
import app.msl.AccountService
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2

internal class AgentReadyCallback(private val continuation: Continuation<GraphQLRepository>) :
    AgentReadyListener {
    override fun onReady(agent: Agent) {
        // The agent must be an AccountService here, and resumeWithAgent further requires an
        // AgentBase; if either cast does not hold, it throws ClassCastException.
        resumeWithAgent(agent as AccountService)
    }

    override fun onFailed() {
        continuation.resumeWithException(RuntimeException(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`_۱ۉ۹ۋۉۧے`(8970)))
    }

    fun resumeWithAgent(agent: AccountService) {
        continuation.resume((agent as AgentBase).getGraphQLRepository())
    }
}
