/*
 * Sets up networking for an agent and routes data requests onto a Volley queue. initialize sizes
 * stream throughput values from a stored bandwidth level, builds the Apollo GraphQL repository and
 * creates and starts the request queue. dispatchRequest sends MSL requests only once the
 * AccountService agent is ready, fitting them with that agent's client, handlers and credential
 * registry first. HTTPS requests go straight to the queue with a retry policy. MSL requests that
 * arrive too early are parked in pendingRequests, which the ReadyListener registered during
 * initialize replays or clears. initialize must run before dispatchRequest or
 * getGraphQLRepository, since the queue and the repository stay null until then.
 */
package app.context.registry

import android.os.Handler
import android.os.Looper
import activity.StatusConstants
import app.agent.AgentBase
import app.agent.AgentRegistry
import app.bandwidth.BandwidthLevel
import app.drm.auth.AuthAgent
import app.drm.auth.ServiceUrlProvider
import app.graphql2.ApolloClientFactory
import app.graphql2.ServerConfig
import app.logging.LogSink
import app.msl.AccountService
import app.msl.MslAgent
import app.network.AppNetworkConfig
import app.network.DispatcherFactory
import app.network.NetworkConfig
import app.network.http.NetworkStack
import app.query.ApolloGraphQLRepository
import com.netflix.android.volley.CacheDispatcher
import com.netflix.android.volley.DefaultRetryPolicy
import com.netflix.android.volley.ExecutorDelivery
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.util.Collections
import java.util.concurrent.TimeUnit

class RequestAgent(
    clientContext: PlatformClientContext,
    dependencies: MutableList<String>,
    config: AppNetworkConfig
) : AgentBase(clientContext, dependencies), GraphQLAgent, VolleyQueue {

    val config: NetworkConfig = config
    /**
     * Fixed at 10000 ms; it becomes the HTTPS retry policy's initial timeout, so the 2500 fallback
     * there is never taken while this stays positive.
     */
    val timeoutMs = 10000
    @JvmField
    val sessionStore: ServiceUrlProvider
    var graphQLRepo: ApolloGraphQLRepository? = null
    var requestQueue: RequestQueue? = null
    /**
     * Holds MSL requests that arrived before AccountService was ready. The list is synchronized
     * because dispatchRequest (locked on this agent) adds to it, while ReadyListener.onFailed
     * clears it under the list's own lock, possibly from another thread.
     */
    val pendingRequests: MutableList<MSLVolleyRequest<*>> =
        Collections.synchronizedList(ArrayList())
    private val agentName: String
    override fun getAgentName(): String = agentName
    val readyListener: ReadyListener

    /**
     * error() throws IllegalStateException until initialize has assigned graphQLRepo, so callers
     * must wait for this agent to be initialized.
     */
    override fun getGraphQLRepository(): GraphQLRepository {
        return graphQLRepo ?: error(ContextReceiverRegistry.decode(""))
    }

    override fun initialize() {
        Log.debug(ContextReceiverRegistry.decode(""), ContextReceiverRegistry.decode(""))
        Log.debug(ContextReceiverRegistry.decode(""), ContextReceiverRegistry.decode(""))
        BasicNetwork.c = true
        // The stored int defaults to 0 when no value was saved.
        val connectionType = SharedPrefs.getInt2(
            clientContext.getContext(), ContextReceiverRegistry.decode(""), 0
        )
        // The stored int is mapped to a BandwidthLevel, round-tripped through its value, mapped
        // again, and only its bitRate is kept.
        val bitRate = BandwidthLevel.forValue(
            BandwidthLevel.forValue(connectionType).value
        ).bitRate
        Log.debug(
            ContextReceiverRegistry.decode(""),
            StringBuilder(ContextReceiverRegistry.decode("")).append(bitRate).toString()
        )
        // A bitRate of -1 is stored unchanged in b, and c keeps whatever it held. Any other rate
        // is divided by 8 first. For example, 8,000,000 gives b = 1,000,000 and c = 1,000,000 * 25
        // / 1000 = 25,000, using integer Long arithmetic.
        if (bitRate == -1L) {
            ControlledInputStream.b = -1L
        } else {
            ControlledInputStream.b = bitRate / 8
            ControlledInputStream.c = (bitRate / 8) * 25 / TimeUnit.SECONDS.toMillis(1L)
        }

        // Apollo wiring
        graphQLRepo = ApolloGraphQLRepository(
            ApolloClientFactory(
                ServerConfig(sessionStore.getBaseUrl().toString(), this)
            )
        )

        // Volley
        val accountAgent = (getRegistry() as AgentRegistry)
            .getAgent(AccountService::class.java)!! as AccountService
        (accountAgent as AgentBase).addListener(readyListener)
        Log.debug(ContextReceiverRegistry.decode(""), ContextReceiverRegistry.decode(""))

        // Volley's NoCache stores nothing, so every request goes to the network.
        val cache = NoCache()
        // Requests go through a ContextReceiverRegistry that wraps a NetworkStack built from the
        // same context and config.
        val network = ContextReceiverRegistry(
            clientContext.getContext(), NetworkStack(clientContext.getContext(), config)
        )
        // ExecutorDelivery posts results through a main-looper Handler, so response and error
        // callbacks run on the main thread.
        val queue = RequestQueue(
            cache,
            network,
            ExecutorDelivery(Handler(Looper.getMainLooper())),
            DispatcherFactory()
        )
        // stop any running dispatchers, then start a fresh cache dispatcher and network dispatchers
        val oldCacheDispatcher = queue.j
        // A newly built queue may have no cache dispatcher yet, and the null check covers that
        // case.
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.e = true
            oldCacheDispatcher.interrupt()
        }
        // Slots of queue.i may be null, hence the safe call.
        for (dispatcher in queue.i) {
            dispatcher?.a()
        }
        // The new cache dispatcher is handed the queue's e, f and h, which the network dispatchers
        // below also receive, plus d.
        val cacheDispatcher = CacheDispatcher(queue.d, queue.e, queue.f, queue.h)
        queue.j = cacheDispatcher
        cacheDispatcher.start()
        // Each network dispatcher gets a label of queue.l, or nothing, followed by its index. With
        // l null, the slots get "0", "1", and so on.
        val namePrefix = if (queue.l != null) "${queue.l}" else ""
        for (i in queue.i.indices) {
            val dispatcher = queue.k.a(queue.e, queue.g, queue.f, queue.h, namePrefix + i)
            // Every slot of queue.i is replaced, so the array's length fixes how many network
            // dispatchers run.
            queue.i[i] = dispatcher
            dispatcher.start()
        }
        // The queue is published only after its dispatchers have started. Before this point,
        // requestQueue!! in dispatchRequest throws.
        requestQueue = queue
        Log.debug(ContextReceiverRegistry.decode(""), ContextReceiverRegistry.decode(""))
        // OK is reported only after both the repository and the queue exist.
        updateStatus(StatusConstants.OK)
    }

    /**
     * Synchronized on this agent, so callers, including ReadyListener.onReady replaying parked
     * requests, go through one at a time. It returns true once a request is enqueued, and false
     * for null, for an MSL request that is parked or rejected by the credential check, and it
     * throws for any other request type.
     */
    @Synchronized
    override fun dispatchRequest(request: NetflixDataRequest?): Boolean {
        if (request == null) {
            Log.warn(
                ContextReceiverRegistry.decode(""),
                ContextReceiverRegistry.decode("")
            )
            return false
        }
        if (request is MSLVolleyRequest<*>) {
            val mslRequest = request
            val agent = (getRegistry() as AgentRegistry)
                .getAgent(AccountService::class.java)!! as AccountService
            // If AccountService is not ready, control falls through to the warning below and the
            // request is parked.
            if ((agent as AgentBase).isReady()) {
                Log.debug(
                    ContextReceiverRegistry.decode(""),
                    StringBuilder(ContextReceiverRegistry.decode(""))
                        .append(RequestLabel.requestLabel(requestLabeler, mslRequest))
                        .append(ContextReceiverRegistry.decode(""))
                        .toString()
                )
                // The agent is used both as AccountService and as MslAgent, so the registered
                // object must implement both.
                val accountService = agent as MslAgent
                // Only NetflixApolloMslVolleyRequest exposes a parameter map through f(). Any
                // exception while reading it yields null, which skips the check below instead of
                // failing the dispatch.
                val credentialKey: String? = if (mslRequest is NetflixApolloMslVolleyRequest) {
                    try {
                        mslRequest.f()[ContextReceiverRegistry.decode("")] as String?
                    } catch (ignore: Exception) {
                        null
                    }
                } else null
                // A non-empty key with no stored entry makes the method return false, with the
                // request neither queued nor parked.
                if (credentialKey != null && credentialKey.isNotEmpty() &&
                    !accountService.hasStoredEntry(credentialKey)
                ) {
                    return false
                }
                // If assigning the converter throws, the error is logged and return@prepare leaves
                // only this block. The remaining setup is skipped, but the enqueue after the block
                // still runs.
                run prepare@{
                    try {
                        mslRequest.converter = accountService.mslClient
                    } catch (th: Throwable) {
                        Log.errorFormatWithThrowable(
                            ContextReceiverRegistry.decode(""),
                            th,
                            ContextReceiverRegistry.decode(""),
                            *emptyArray<Any?>()
                        )
                        return@prepare
                    }
                    val authAgent = accountService.authAgentLazy.value as AuthAgent
                    mslRequest.mslStore = (accountService.getRegistry() as AgentRegistry)
                        .getAgent(GraphQLAgent::class.java)!! as GraphQLAgent
                    mslRequest.onRequestStart()
                    mslRequest.client = (accountService.clientAgentLazy.value as LogSink)
                    mslRequest.userAgent = (accountService.userAgentLazy.value as UserAgent)
                    mslRequest.errorMapper = accountService
                    mslRequest.context = accountService.context
                    mslRequest.addCommonHeaders()
                    mslRequest.handler = accountService.handler
                    val timeout = ((accountService.getRegistry() as AgentRegistry)
                        .getAgent(GraphQLAgent::class.java)!! as RequestAgent).timeoutMs
                    val logPrefix = ContextReceiverRegistry.decode("")
                    if (mslRequest is NetflixApolloMslVolleyRequest) {
                        try {
                            // A key from params chooses a per-key credential registry. An entry of
                            // params is then overwritten with at most the first five characters of
                            // that key, so "abcdefgh" becomes "abcde" and "abc" stays "abc". Min
                            // guards keys shorter than five.
                            val params = mslRequest.f()
                            val key = params[ContextReceiverRegistry.decode("")] as String?
                            Log.debug(
                                ContextReceiverRegistry.decode(""),
                                logPrefix + key.toString()
                            )
                            if (key != null && !StringUtils.isEmpty(key)) {
                                mslRequest.credentialRegistry =
                                    (accountService.userAgentLazy.value as UserAgent)
                                        .getMSLUserCredentialRegistry(key)
                                params[ContextReceiverRegistry.decode("")] =
                                    key.substring(0, Math.min(key.length, 5))
                            }
                        } catch (ignore: Exception) {
                            // On failure the request keeps no per-key registry and gets the
                            // default one below.
                            Log.errorMessage(
                                ContextReceiverRegistry.decode(""),
                                ContextReceiverRegistry.decode("")
                            )
                        }
                    }
                    // The default registry is used when no key was found, the key was empty,
                    // reading params failed, or the per-key lookup returned null.
                    if (mslRequest.credentialRegistry == null) {
                        mslRequest.credentialRegistry =
                            (accountService.userAgentLazy.value as UserAgent)
                                .getMSLUserCredentialRegistry()
                    } else {
                        Log.debug(
                            ContextReceiverRegistry.decode(""),
                            StringBuilder(ContextReceiverRegistry.decode(""))
                                .append(accountService.agentName)
                                .append(ContextReceiverRegistry.decode(""))
                                .append(mslRequest.credentialRegistry)
                                .toString()
                        )
                    }
                }
                // Reached whether the prepare block finished or exited early.
                requestQueue!!.a(mslRequest)
                return true
            }
            Log.warn(
                ContextReceiverRegistry.decode(""),
                ContextReceiverRegistry.decode("")
            )
            // ReadyListener.onReady resubmits parked requests through this method, and
            // ReadyListener.onFailed discards them.
            pendingRequests.add(mslRequest)
            return false
        } else if (request is HttpsVolleyRequest<*>) {
            val httpsRequest = request
            Log.debug(
                ContextReceiverRegistry.decode(""),
                StringBuilder(ContextReceiverRegistry.decode(""))
                    .append(RequestLabel.requestLabel(requestLabeler, httpsRequest))
                    .append(ContextReceiverRegistry.decode(""))
                    .toString()
            )
            val session = (getRegistry() as AgentRegistry).getAgent(AuthAgent::class.java) as AuthAgent?
            val client = (getRegistry() as AgentRegistry).getAgent(LogSink::class.java) as LogSink?
            val userAgent = (getRegistry() as AgentRegistry).getAgent(UserAgent::class.java) as UserAgent?
            val timeout = timeoutMs
            Log.debug(
                ContextReceiverRegistry.decode(""),
                StringBuilder(ContextReceiverRegistry.decode(""))
                    .append(timeout)
                    .append(ContextReceiverRegistry.decode(""))
                    .toString()
            )
            // The first argument is timeoutMs, or 2500 if timeoutMs is zero or negative. The
            // second argument is 1.0f.
            val retryPolicy = DefaultRetryPolicy(
                if (timeout > 0) timeout else 2500,
                1.0f
            )
            httpsRequest.session = session
            httpsRequest.dataStore = client
            httpsRequest.userAgent = userAgent
            httpsRequest.l = retryPolicy
            // The request receives the ServiceUrlProvider before it is enqueued.
            httpsRequest.handleResult(sessionStore)
            requestQueue!!.a(httpsRequest)
            return true
        } else {
            // unsupported request type
            throw IllegalStateException(
                ContextReceiverRegistry.decode("") + request.javaClass.simpleName
            )
        }
    }

    /**
     * Runs after the property initializers above, and builds the listener and the
     * ServiceUrlProvider that initialize later registers and reads.
     */
    init {
        agentName = ContextReceiverRegistry.decode("")
        readyListener = ReadyListener(this)
        sessionStore = ServiceUrlProvider(clientContext)
    }

    companion object {
        /**
         * One RequestLabel shared by every RequestAgent for building log labels.
         */
        @JvmField
        val requestLabeler = RequestLabel()
    }

}
