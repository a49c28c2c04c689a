/*
 * Gives each agent a lifecycle made of three parts: a one-time start call, a set of named
 * dependencies that must be marked resolved, and a single status that decides readiness. start
 * runs the subclass's initialize on the agent's coroutine context. The subclass later hands a
 * Status to updateStatus, which notifies the dependency listener and drains any ready listeners
 * queued by addListener. The registry must be injected with setRegistry before getRegistry, the
 * registry property or getGraphQLRepository is used. The status, the listener queue and the
 * dependency map are guarded by the instance monitor through the @Synchronized methods.
 */
package app.agent

import android.content.Context
import app.context.registry.GraphQLAgent
import app.crashreport.CrashReporterProvider
import app.crashreport.CrashReportingBaseApi
import app.crashreport.NoOpCrashReporterImpl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * Because the agent is its own CoroutineScope, every launch here uses coroutineContext, which is
 * Dispatchers.Default unless a subclass passes another; launches that name Dispatchers.Main only
 * swap the dispatcher.
 */
abstract class AgentBase(
    val clientContext: PlatformClientContext,
    private val dependencies: List<String>,
    override val coroutineContext: CoroutineContext = Dispatchers.Default,
) : Agent, CoroutineScope {

    private val logger: CrashReportingBaseApi = CrashReporterProvider.getInstance()
    private var registryRef: AppServices? = null
    private var initCalled = false
    private var readyTime = 0L
    private var statusCallback: AgentDependencyListener? = null
    /**
     * Holds one false entry per distinct dependency name, so a list with a repeated name such as
     * ["a","a","b"] yields two entries while dependencies.size stays three.
     */
    private val dependencyStates = dependencies.associateWith { false }.toMutableMap()
    /**
     * Stays null until the first updateStatus, and while it is null the agent counts as neither
     * ready nor failed.
     */
    private var status: Status? = null
    val context: Context = clientContext.getContext()
    val packageName: String = context.packageName

    private val mandatory = true


    /**
     * Holds listeners that arrive before a succeeded or failed status; they wait here until
     * updateStatus delivers the outcome.
     */
    private val pendingListeners = ArrayList<AgentReadyListener>()

    /**
     * Stores the newest status and then fans it out. Because this method and addListener both hold
     * the instance monitor, a listener is either queued before this runs or sees the new status
     * directly, and is not lost in between.
     */
    @Synchronized
    fun updateStatus(status: Status) {
        this.status = status
        val deltaTime = System.currentTimeMillis() - readyTime

        // A negative status code value is the error case and is logged as an error with the agent
        // name and the code name.
        if (status.getStatusCode().value < 0) {
            val message = StringDecoder.decode("") + getAgentName() + StringDecoder.decode("") + status.getStatusCode().name
            Log.errorMessage(StringDecoder.decode(""), message)
            (logger as NoOpCrashReporterImpl).javaClass
            Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        Log.debug(StringDecoder.decode(""), getAgentName() + StringDecoder.decode("") + status.getStatusCode().value + StringDecoder.decode("") + deltaTime)

        // The dependency listener hears every status on the main dispatcher, after the status has
        // already been stored.
        statusCallback?.let { cb ->
            launch(Dispatchers.Main) {
                cb.onAgentStatus(this@AgentBase, status)
            }
        }
        // Each queued listener gets onReady when the new status succeeded or onFailed when it
        // failed. A status that is neither makes the loop throw IllegalArgumentException before
        // the clear, which leaves the queue intact.
        synchronized(pendingListeners) {
            for (listener in pendingListeners) {
                when (isReady()) {
                    true -> launch(Dispatchers.Main) {
                        listener.onReady(this@AgentBase) }
                    false -> when (isSettled()) {
                        true -> launch(Dispatchers.Main) {
                            listener.onFailed()
                        }
                        else -> throw IllegalArgumentException(StringDecoder.decode(""))
                    }
                }
            }
            // Clearing after the outcome is delivered keeps a listener from being told twice.
            pendingListeners.clear()
        }
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        JSONException::class
    )
    /**
     * Called from the coroutine that start launches; listeners queued by addListener stay queued
     * until a status reaches updateStatus.
     */
    abstract fun initialize()

    /**
     * May run only once: a second call throws IllegalStateException. The flag is set before
     * initialize is launched, so the check holds even though initialize runs asynchronously and
     * start returns at once.
     */
    @Synchronized
    fun start(callback: AgentDependencyListener?) {
        Log.debug(StringDecoder.decode(""), StringDecoder.decode("") + getAgentName())
        if (initCalled) throw IllegalStateException(getAgentName() + StringDecoder.decode(""))
        initCalled = true
        statusCallback = callback
        launch {
            initialize()
        }
    }

    /**
     * Must be called before anything reaches getRegistry, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    open fun setRegistry(registry: AppServices) {
        this.registryRef = registry
    }

    @Synchronized
    final override fun addDependencyResolved(name: String): Boolean {
        if (isDependency(name) == false) throw IllegalArgumentException(name + StringDecoder.decode("") + getAgentName())
        dependencyStates[name] = true
        return areAllDependenciesResolved()
    }

    @Synchronized
    final override fun addListener(listener: AgentReadyListener) {
        when (isReady()) {
            true -> {
                launch(Dispatchers.Main) {
                    listener.onReady(this@AgentBase) }
                return
            }
            false -> when (isSettled()) {
                true -> launch(Dispatchers.Main) {
                    listener.onFailed() }
                else -> synchronized(pendingListeners) {
                    pendingListeners.add(listener)
                }
            }
        }
    }

    @Synchronized
    fun areAllDependenciesResolved(): Boolean {
        if (dependencies.isEmpty()) {
            Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))
            return true
        } else {
            val deps = StringDecoder.decode("") + dependencies.size + StringDecoder.decode("") + dependencyStates.size + StringDecoder.decode("") + getAgentName() + StringDecoder.decode("") + this.hashCode()
            Log.debug(StringDecoder.decode(""), deps)
            for ((key, value) in dependencyStates) {
                val debug = StringDecoder.decode("") + getAgentName() + StringDecoder.decode("") + key + StringDecoder.decode("") + value
                Log.debug(StringDecoder.decode(""), debug)
            }
            for ((_, value) in dependencyStates) {
                if (!value) {
                    val debug = StringDecoder.decode("") + getAgentName() + StringDecoder.decode("")
                    Log.debug(StringDecoder.decode(""), debug)
                    return false
                }
            }
            val all = StringDecoder.decode("") + getAgentName() + StringDecoder.decode("")
            Log.debug(StringDecoder.decode(""), all)
            return true
        }
    }

    open fun getRegistry(): AppServices {
        return registryRef ?: throw UninitializedPropertyAccessException(StringDecoder.decode(""))
    }

    /** The registry the platform handed this agent (what subclasses read as `registry`). */
    val registry: AppServices
        /**
         * The JVM name keeps this getter from clashing with the explicit getRegistry function,
         * which would otherwise compile to the same signature.
         */
        @JvmName("registryValue") get() = getRegistry()

    fun getFilesDir(): Context {
        return this.context
    }

    @Synchronized
    fun isSettled(): Boolean {
        return status?.isFailed() ?: false
    }

    @Synchronized
    final override fun isReady(): Boolean {
        return status?.isSucceeded() ?: false
    }
    final override fun isInitCalled(): Boolean {
        return initCalled
    }

    final override fun getDependencies(): List<String> {
        return dependencies
    }

    /**
     * Matching against the declared list is exact, but the agent's own name is rejected
     * case-insensitively first, so an agent cannot depend on itself even if it is listed.
     */
    fun isDependency(name: String?): Boolean {
        if (name == null) return false
        if (name.equals(getAgentName(), ignoreCase = true)) return false
        for (depedency in dependencies) {
            if (name == depedency) return true
        }
        return false
    }

    open fun getGraphQLRepository(): GraphQLRepository {
        // Looks up the registered GraphQLAgent, throwing IllegalStateException when there is none,
        // and returns that agent's own repository. The casts require the registry to be an
        // AgentRegistry and the found agent to be an AgentBase.
        val agent = (getRegistry() as AgentRegistry).getAgent(GraphQLAgent::class.java) as GraphQLAgent? ?: throw IllegalStateException(StringDecoder.decode(""))
        return (agent as AgentBase).getGraphQLRepository()

    }
    /**
     * Always returns true, because the flag is a constant.
     */
    fun isMandatory(): Boolean {
        return mandatory
    }
}
