package tasks

import app.agent.AgentRegistry

/**
 * The start-up step when no profile was saved: there is no session to restore, so the user agent
 * is ready at once (and fetches the login configuration for a sign-in).
 */
class SessionInitTask(registry: AgentRegistry) : UserTask(registry) {
    override fun execute() {
        userAgent.handleFlowResult()
    }
}
