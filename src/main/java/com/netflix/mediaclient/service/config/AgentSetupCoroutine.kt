/*
 * Runs a config fetch from the primary source on the owner's dispatcher, then takes the user agent
 * from the registry and stores it on owner. It attaches a status listener only if owner has none,
 * then runs a second fetch and passes its result to owner.updateStatus. The shared state is
 * owner.userAgent and owner.userStatusListener, and the agent must be stored before the listener
 * step reads it back with !!.
 */
package com.netflix.mediaclient.service.config

import app.agent.AgentRegistry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.withContext

internal class AgentSetupCoroutine
{
    private val owner: ConfigRepository

    suspend fun run()
    {
        // withContext suspends until this fetch finishes, so the registry lookup always happens
        // after it; exceptions inside ConfigFetchCoroutine's try are logged there and do not stop
        // this run.
        withContext(owner.dispatcher) { ConfigFetchCoroutine(GateSource.PrimarySource, owner).run() }

        // If the registry is not an AgentRegistry, or the entry is missing or of another type, a
        // cast throws and run ends before owner.userAgent is changed.
        val agentsByName = (owner.registry as AgentRegistry).agentsByName
        val
        agent = agentsByName[AgentSetupCoroutine.agentKey] as UserAgent

        val userAgent = agent

        owner.userAgent = userAgent

        val userAgent1 = owner.userAgent!!

        // A later run that finds a listener already set only logs, so it does not register a
        // second one.
        if (owner.userStatusListener != null)
            Log.debug(AgentSetupCoroutine.logTag, AgentSetupCoroutine.listenerAlreadySetMessage)
        else
        {
            val statusText = AgentSetupCoroutine.loginStatusPrefix + userAgent1.isUserLoggedIn()

            Log.debug(AgentSetupCoroutine.logTag, statusText)

            val listener = ConfigUserStatusListener(owner)

            owner.userStatusListener = listener

            userAgent1.addListener(listener)
        }

        // This fetch runs after the listener is attached, so updateStatus receives this result and
        // not the primary-source fetch from the top of run.
        val result = ConfigRepository.fetchConfigInternal(owner)

        owner.updateStatus(result)
    }

    constructor(owner: ConfigRepository)
    {
        this.owner = owner
    }

    companion object
    {
        internal lateinit var agentKey: String

        internal lateinit var keyParamName: String

        internal lateinit var loginStatusPrefix: String

        internal lateinit var agentMissingMessage: String

        internal lateinit var logTag: String

        internal lateinit var listenerAlreadySetMessage: String

        internal lateinit var illegalStateMessage: String

        internal lateinit var userAgentMissingMessage: String

        // Runs once when the companion is first initialized, so every lateinit field is set before
        // run reads agentKey or the log texts.
        init
        {
            loadStrings(false)
        }

        // Decodes the string constants used by this class.
        @JvmStatic
        fun loadStrings(reload: Boolean)
        {
            // With reload true it runs the plain pass first and then assigns every field again;
            // either way, each field ends up assigned.
            if (reload)
                loadStrings(false)

            agentKey = PlayerGateLocation.decode("")
            keyParamName = PlayerGateLocation.decode("")
            loginStatusPrefix = PlayerGateLocation.decode("")
            agentMissingMessage = PlayerGateLocation.decode("")
            logTag = PlayerGateLocation.decode("")
            listenerAlreadySetMessage = PlayerGateLocation.decode("")
            illegalStateMessage = PlayerGateLocation.decode("")
            userAgentMissingMessage = PlayerGateLocation.decode("")
        }
    }
}
