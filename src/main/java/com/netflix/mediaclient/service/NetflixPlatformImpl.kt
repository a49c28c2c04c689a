/*
 * Drives platform startup: the constructor gives every agent one shared registry and builds a
 * dependency graph, start() checks that graph and launches the agents that need nothing else, and
 * onInitComplete() records the outcome and tells waiting listeners. A main-looper handler posts a
 * timeout that ends initialization with INIT_TIMEOUT through the same onInitComplete path if no
 * result arrives first. Listeners added before completion wait in pendingCallbacks, and those
 * added after are answered at once from the stored state. On a successful status a connectivity
 * receiver is registered, and networkChangeTask, when run, hands cached log entries to the logging
 * sink if the device is online.
 */
package com.netflix.mediaclient.service

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ActivityStateUtil
import com.netflix.mediaclient.util.AppUtils
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.NetworkType
import com.netflix.nfgsdk.internal.PlatformClientContext
import activity.StatusConstants
import app.agent.AgentBase
import app.agent.AgentDependencyResolver
import app.agent.AgentGraph
import app.agent.AgentRecord
import app.agent.AgentRegistry
import app.agent.AppServices
import app.agent.DebugLogger
import app.agent.PlatformContextHolder
import app.agent.RetryReceiver
import app.agent.StatusListener
import app.cache.CacheEntry
import app.logging.LoggingService
import app.logging.NetworkStateReporter
import app.platform2.CacheInitializer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class NetflixPlatformImpl(
    context: PlatformClientContext,
    baseLibAgents: List<Agent>,
    thirdPartyAgents: List<Agent>
) : NetflixPlatform {

    /**
     * Wall-clock milliseconds, set each time start() gets past both of its guards.
     */
    @JvmField
    var startTime = 0L

    /**
     * Set true by the first onInitComplete call and never reset, so later completions and later
     * start() calls return early.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * NOT_READY until onInitComplete stores the status and the agent passed with it, so isReady()
     * is false until then.
     */
    @JvmField
    var state: AgentRecord = AgentRecord(StatusConstants.NOT_READY, null)

    /**
     * Stops a second start() while one is in progress; onInitComplete clears it again.
     */
    @JvmField
    val starting = AtomicBoolean(false)

    /**
     * A concurrent set, because addCallback and removeCallback are not synchronized and may change
     * it while onInitComplete iterates; adding the same listener twice keeps one entry.
     */
    @JvmField
    val pendingCallbacks: MutableSet<StatusListener> = ConcurrentHashMap.newKeySet()

    /**
     * Posted by start() with a 90000 ms delay; if it runs before onInitComplete removes it,
     * initialization ends with INIT_TIMEOUT and no agent.
     */
    @JvmField
    val timeoutTask = Runnable {
        Log.d(decodeString(""), decodeString(""))
        onInitComplete(StatusConstants.INIT_TIMEOUT, null)
    }

    /**
     * Built with this platform and handed to every root agent's start().
     */
    @JvmField
    val agentCallback = AgentDependencyResolver(this)

    /**
     * Registered in onInitComplete, and only when the status succeeded.
     */
    @JvmField
    val connectivityReceiver = RetryReceiver(this)

    @JvmField
    val networkChangeTask = Runnable {
        Log.i(decodeString(""), decodeString(""))
        // Throws if the platform context holder was never set; the constructor sets it.
        val appContext = PlatformContextHolder.getPlatformContext()!!.getContext()
        var activeNetworkInfo: NetworkInfo? = null
        if (appContext != null) {
            val connectivityManager =
                appContext.applicationContext.getSystemService(decodeString("")) as ConnectivityManager?
            if (connectivityManager != null) {
                // Reading the active network can throw SecurityException, which is logged and
                // treated as no network.
                try {
                    activeNetworkInfo = connectivityManager.activeNetworkInfo
                } catch (e: SecurityException) {
                    Log.e(decodeString(""), decodeString(""), e)
                    activeNetworkInfo = null
                }
            }
        }
        if (activeNetworkInfo != null) {
            // The network type is read but not used any further.
            activeNetworkInfo.type
            NetworkType.CONNECTED
        }

        // Throws if no LoggingService agent is registered.
        val loggingService = agentManager.getAgent(LoggingService::class.java)!!
        if ((loggingService as AgentBase).isReady()) {
            val sink = (loggingService as LoggingService).logSink
            if (sink.fileStore != null && ConnectivityUtils.isConnected(sink.context)) {
                Log.d(decodeString(""), decodeString(""))
                val cache = sink.fileStore
                val entries: Array<CacheEntry>
                // The entries are copied under the cache lock and processed after it is released,
                // so the lock is not held during processEntries.
                synchronized(cache) {
                    entries = cache.entries.values.map { it as CacheEntry }.toTypedArray()
                }
                if (entries.isNotEmpty()) {
                    sink.processEntries(entries)
                    Log.d(decodeString(""), decodeString(""), entries.size)
                }
            }
            // Reported whenever the logging agent is ready, whether or not any entries were sent.
            NetworkStateReporter.reportNetworkState(sink.context)
        }
    }

    /**
     * Bound to the main looper, so the timeout task runs on the main thread.
     */
    lateinit var handler: Handler

    @JvmField
    val agentManager: AgentRegistry

    lateinit var agentGraph: AgentGraph

    @JvmField
    val clientContext: PlatformClientContext

    /**
     * agentManager must exist before attachAgents hands it to every agent, and the graph is built
     * from the same two lists.
     */
    init {
        ActivityStateUtil.initialize()
        handler = Handler(Looper.getMainLooper())
        agentManager = AgentRegistry(context, baseLibAgents)
        attachAgents(baseLibAgents, thirdPartyAgents)
        agentGraph = AgentGraph(baseLibAgents, thirdPartyAgents)
        PlatformContextHolder.setPlatformContext(context)
        AppUtils.configure(context.getContext())
        clientContext = context
    }

    @Synchronized
    override fun start() {
        // getAndSet makes the check and the mark one atomic step; a second caller logs and
        // returns.
        if (starting.getAndSet(true)) {
            Log.i(decodeString(""), decodeString(""))
            return
        }
        // Once initialization has completed, start() does nothing, so the platform cannot be
        // started again.
        if (initialized.get()) {
            Log.w(decodeString(""), decodeString(""))
            return
        }
        Log.i(decodeString(""), decodeString(""))
        startTime = System.currentTimeMillis()

        // -----------------------------------------------------------------
        // Validate dependency graph (self references / cycles) before
        // anything touches an agent.
        // -----------------------------------------------------------------
        for (agent in agentGraph.extraAgents) {
            // Extra agents may not declare dependencies; one that does aborts start with
            // IllegalArgumentException.
            if (agent.getDependencies().isNotEmpty()) {
                throw IllegalArgumentException(decodeString(""))
            }
        }

        for (agent in agentGraph.agentsByName.values) {
            val name = agent.getAgentName()
            if (agent.getDependencies().isEmpty()) {
                Log.d(decodeString(""), decodeString(""), name)
                continue
            }
            for (depName in agent.getDependencies()) {
                // Self-dependency is matched ignoring case, while the lookup in agentsByName below
                // uses the exact name.
                if (name.equals(depName, ignoreCase = true)) {
                    throw IllegalArgumentException(decodeString(""))
                }
                val dep = agentGraph.agentsByName[depName]
                // A dependency naming no known agent aborts start, with both names in the message.
                if (dep == null) {
                    throw IllegalArgumentException(
                        StringBuilder(decodeString(""))
                            .append(agent.getAgentName()).append(decodeString(""))
                            .append(depName)
                            .append(decodeString(""))
                            .toString()
                    )
                }

                // visitedAgents is cleared after every check, so each dependency is checked
                // starting from an empty set.
                agentGraph.checkCycle(name, dep)
                agentGraph.visitedAgents.clear()
            }
        }

        // -----------------------------------------------------------------
        // Start the timeout clock BEFORE starting any agent.
        // If initialization never completes, this fires.
        // -----------------------------------------------------------------
        handler.postDelayed(timeoutTask, INIT_TIMEOUT_MS)

        // -----------------------------------------------------------------
        // Start all root agents (agents with no dependencies that are not
        // among the extra agents).
        // -----------------------------------------------------------------
        val rootAgents = ArrayList<Agent>()
        // Example: A with no dependencies, B depending on A, and C an extra agent with none gives
        // roots [A].
        for (agent in agentGraph.agentsByName.values) {
            if (!agentGraph.extraAgents.contains(agent) && agent.getDependencies().isEmpty()) {
                rootAgents.add(agent)
            }
        }
        // A graph with no root agent aborts with IllegalArgumentException.
        if (rootAgents.isEmpty()) {
            throw IllegalArgumentException(decodeString(""))
        }

        for (root in rootAgents) {
            (root as AgentBase).start(agentCallback)
        }

        // The logged figure is whole seconds: 90000 / 1000 = 90.
        val s = StringBuilder(decodeString("")).append(INIT_TIMEOUT_MS / 1000).append(decodeString("")).toString()
        Log.i(decodeString(""), s)
    }

    /**
     * Synchronized with start(), so a completion (including one from the timeout task) cannot
     * interleave with startup.
     */
    @Synchronized
    fun onInitComplete(status: Status, agent: Agent?) {
        ActivityStateUtil.initialize()
        
        // Cleared on every call, before the initialized check.
        starting.set(false)
        if(status.isSucceeded()) {
            // Apps that target API 34 must say whether the receiver is exported.
            ContextCompat.registerReceiver(
                PlatformContextHolder.getPlatformContext()!!.getContext(),
                connectivityReceiver,
                IntentFilter(decodeString("")),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            CacheInitializer.init(clientContext.getContext(), this)
        }
        // Only the first call stores the state, cancels the timeout and notifies listeners; later
        // calls log and return.
        if (initialized.getAndSet(true)) {
            Log.w(decodeString(""), decodeString(""))
            return
        }
        state = AgentRecord(status, agent)
        handler.removeCallbacks(timeoutTask)
        Log.d(decodeString(""), decodeString(""))

        // On success each listener gets the registered UserAgent (requireNotNull throws if
        // absent); otherwise it gets the status.
        for (cb in pendingCallbacks) {
            if (status.isSucceeded()) {
                val userAgentObj = requireNotNull(agentManager.getAgent(UserAgent::class.java)) { decodeString("") }
                cb.onUserAgent(userAgentObj)
                continue
            }
            cb.onStatus(status)
        }

        // Emptied so queued listeners are told once; listeners added later take the initialized
        // path in addCallback.
        pendingCallbacks.clear()

        // An error status is also logged as an ErrorOccurred event carrying the status code's
        // value and name and the current game session id.
        if (status.isError()) {
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.drm,
                    ErrorDetails(
                        status.getStatusCode().value.toString(),
                        status.getStatusCode().name,
                        null,
                        Log.getStackTrace(null),
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
        }

        DebugLogger.logStatus(clientContext.getContext(), status)
    }

    /**
     * Every agent in both lists gets the one registry; an agent that is not an AgentBase makes the
     * cast throw ClassCastException.
     */
    fun attachAgents(baseAgents: List<Agent>, thirdParty: List<Agent>) {
        for (agent in baseAgents) {
            (agent as AgentBase).setRegistry(agentManager)
        }
        for (agent in thirdParty) {
            (agent as AgentBase).setRegistry(agentManager)
        }
    }

    /**
     * Returns false when the listener was not queued, including after onInitComplete has cleared
     * the set.
     */
    override fun removeCallback(cb: StatusListener): Boolean {
        val s = StringBuilder(decodeString("")).append(cb.hashCode()).toString()
        Log.i(decodeString(""), s)
        return pendingCallbacks.remove(cb)
    }

    override fun getAgentManager(): AppServices {
        return agentManager
    }

    /**
     * After initialization the listener is answered at once from state; before that it is queued
     * for onInitComplete.
     */
    override fun addCallback(cb: StatusListener) {
        val s = StringBuilder(decodeString("")).append(cb.hashCode()).toString()
        Log.i(decodeString(""), s)
        if (initialized.get()) {
            if(state.status.isSucceeded()){
                val userAgentObj = requireNotNull(agentManager.getAgent(UserAgent::class.java)) { decodeString("") }
                cb.onUserAgent(userAgentObj)
                return
            }
            cb.onStatus(state.status)
            return
        }
        pendingCallbacks.add(cb)
    }

    @Synchronized
    override fun isReady(): Boolean {
        // Reads state under the same lock onInitComplete holds while replacing it.
        return state.status.isSucceeded()
    }

    companion object {
        private const val INIT_TIMEOUT_MS = 90000L

        @JvmField
        var decodeTable: CharArray? = null

        /**
         * Builds a 32767-entry table once, lazily and without locking, then XORs each input char
         * with the table entry at its index; result chars start at 0, so the addition yields just
         * the XOR. Input longer than 32767 chars would index past the table.
         */
        @JvmStatic
        fun decodeString(str: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var x = 3
                for (i in 0..<32767) {
                    x += (x xor i) + 92
                    x %= 63
                    decodeTable!![i] = x.toChar()
                }
            }

            val result = CharArray(str.length)
            val original = str.toCharArray()

            for (i in str.indices) {
                result[i] = (result[i].code + (original[i].code xor decodeTable!![i].code)).toChar()
            }

            return String(result)
        }
    }
}
