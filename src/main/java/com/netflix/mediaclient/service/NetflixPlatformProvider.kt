/*
 * Holds the one process-wide platform and gives access to its agents. createPlatform builds a
 * platform and then sets up the crash reporter from its activity tracker and the asset config,
 * while getOrCreateNetflixPlatform builds one only when none exists. registerAgentReadyListener
 * attaches a listener to a registered agent, or fails it at once when no platform exists, and
 * waitForAgent turns that into a suspending call that resumes with the agent or null.
 */
package com.netflix.mediaclient.service

import app.crashreport.CrashReporterProvider
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.AssetConfigLoader
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import kotlin.coroutines.resume

object NetflixPlatformProvider {
    var netflixPlatform: NetflixPlatformImpl? = null
        private set

    /**
     * Always builds a new platform and replaces the stored one; getOrCreateNetflixPlatform is the
     * path that reuses it.
     */
    @Synchronized
    fun createPlatform(context: PlatformClientContext): NetflixPlatformImpl {
        netflixPlatform = NetflixPlatformFactory.createNetflixPlatform(context)
        // The crash reporter's config (read by getCrashReporterConfig) is made here, once per platform.
        CrashReporterProvider.getInstance().initialize(
            context.getContext(),
            netflixPlatform!!.agentManager.getActivityTracker(),
            AssetConfigLoader.load(context.getContext()).getBacktrace()
        )
        return netflixPlatform!!
    }

    /** The platform, or null before it is made (the form most callers use). */
    @JvmName("netflixPlatformOrNull")
    fun getNetflixPlatform(): NetflixPlatformImpl? = netflixPlatform

    /** The same session id, read as a property. */
    val gamePlaySessionId: String?
        @JvmName("gamePlaySessionIdValue") get() = getGamePlaySessionId()

    /**
     * Null when there is no platform or no GameAccessAgent; a registered agent that is not a
     * GamePlayerSession makes the cast throw.
     */
    fun getGamePlaySessionId(): String? {
        return (netflixPlatform?.agentManager?.getAgent(GameAccessAgent::class.java) as GamePlayerSession?)?.getCurrentSessionId()
    }

    /**
     * Synchronized with createPlatform, so two callers cannot both build a platform.
     */
    @Synchronized
    fun getOrCreateNetflixPlatform(clientContext: PlatformClientContext): NetflixPlatform {
        return netflixPlatform ?: createPlatform(clientContext)
    }

    @Synchronized
    fun <T : Agent> registerAgentReadyListener(
        agentClass: Class<T>,
        listener: AgentReadyListener
    ) {
        if (netflixPlatform != null) {
            val registry = netflixPlatform!!.agentManager
            val agent = registry.getAgent(agentClass)
            // A platform without the requested agent throws, while no platform at all is reported
            // through onFailed.
            if (agent == null) {
                throw IllegalStateException(NetflixPlatformImpl.decodeString("") + agentClass.simpleName)
            }
            Log.d(
                NetflixPlatformImpl.decodeString(""),
                NetflixPlatformImpl.decodeString("") + listener + NetflixPlatformImpl.decodeString("") + agent.getAgentName()
            )
            agent.addListener(listener)
        } else {
            listener.onFailed()
        }
    }

    /**
     * Resumes with null when no platform exists; if registration throws, the exception propagates
     * out of this call.
     */
    suspend fun <T : Agent> waitForAgent(cls: Class<T>): T? {
        return suspendCancellableCoroutine { continuation ->
            registerAgentReadyListener(
                cls,
                NetflixPlatformProvider.AgentReadyContinuation<T>(
                    continuation
                )
            )
        }
    }

    /**
     * Bridges listener callbacks to one resume; onReady casts to T unchecked, so a mismatched
     * agent surfaces where the caller uses the result.
     */
    class AgentReadyContinuation<T : Agent>(private val continuation: CancellableContinuation<T?>) : AgentReadyListener {
        override fun onFailed() {
            continuation.resume(null)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onReady(agent: Agent) {
            continuation.resume(agent as T)
        }
    }
}
