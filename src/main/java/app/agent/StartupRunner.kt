/*
 * Runs the user startup phase: it looks up the user, config and player-session agents from the
 * registry in parallel and reads the startup entitlement flag from settings. It then initializes
 * storage, the UI cache, the file store and the database concurrently. Once all four finish, it
 * wires the notification agent to the user agent. Any failure is logged and swallowed, and the
 * finished status is reported either way. The flag must be computed before the database init
 * starts, because that init receives it.
 */
package app.agent

import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.AndroidUtils
import com.netflix.mediaclient.util.DeviceInfoHelper
import com.netflix.mediaclient.util.ScreenDensityBucket
import app.gamesession.GamePlayerSession
import app.graphql.schema.ConfigFlagType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.query.QualityHolder
import app.query.QueryFactory
import app.pridelio.PrideLioAgent
import app.pridelio.SdkUserStatusListener
import app.settings.ConfigAgent
import app.settings.SettingsStore

/** Runs the user startup phase of [StorageAgent]. */
internal class StartupRunner(private val agent: StorageAgent) {
    /**
     * Suspends until every child of the scope has finished, including the last notification job. A
     * failing child cancels its siblings and surfaces in the catch below. Because the catch takes
     * any Exception, cancelling this coroutine also lands there.
     */
    suspend fun runStartup() {
        try {
            Log.debug(LOTAG, STARTLOG)
            coroutineScope {
                // The three lookups run concurrently. A missing agent throws
                // IllegalArgumentException, which cancels the scope before any initialization
                // starts.
                val resolveDeferred =
                    async {
                        (agent.registry as AgentRegistry).getAgent(UserAgent::class.java)
                            ?: throw IllegalArgumentException(AGENTPARAM)
                    }

                val configDeferred =
                    async {
                        (agent.registry as AgentRegistry).getAgent(ConfigAgent::class.java)
                            ?: throw IllegalArgumentException(AGENTPARAM)
                    }

                val playerDeferred =
                    async {
                        (agent.registry as AgentRegistry).getAgent(GamePlayerSession::class.java)
                            ?: throw IllegalArgumentException(AGENTPARAM)
                    }

                // Awaiting one after another only fixes the order the results are read in; the
                // lookups are already running in parallel.
                val userAgent = resolveDeferred.await()
                val configAgent = configDeferred.await()
                val playerSession = playerDeferred.await()

                // Cleared first so the flag stays false if reading the settings below throws.
                agent.started = false
                // These casts assume concrete types; a mismatch throws ClassCastException, which
                // ends startup through the catch.
                val flags =
                    ((configAgent as ConfigRepository).configStore.value as SettingsStore)
                        .getSettings()
                        .ngpFeatureEntitlements

                // Set only when the config carries the startup flag switched on.
                agent.started =
                    flags
                        ?.entitlements
                        ?.any {
                            // A null enabled value counts as off. The trailing == true turns a
                            // null entitlement list into false.
                            it.namespace == ConfigFlagType.STARTUP &&
                                it.enabled == true
                        } == true

                // Each of the four jobs depends only on userAgent, playerSession or started, so
                // they can run at the same time.
                val deferred =
                    mutableListOf<Deferred<Unit>>(
                        async {
                            agent.storage
                                .doInit(userAgent)
                        },
                        async {
                            val cache = agent.cache
                            cache.userAgent = userAgent
                            val context = (userAgent as AgentBase).clientContext.context
                            @Suppress("UNUSED_VARIABLE")
                            val version = AndroidUtils.getAndroidVersion()
                            // For example, 240 dpi gives LOW and 241 dpi gives HIGH.
                            val densityDpi = DeviceInfoHelper.getDensityDpi(context)
                            // Densities up to 240 dpi use the low bucket.
                            val bucket =
                                if (densityDpi <= 240) {
                                    ScreenDensityBucket.LOW
                                } else {
                                    ScreenDensityBucket.HIGH
                                }
                            Log.debugFormat(DENSITYTAG, DENSITYLOG, bucket, densityDpi)
                            val queryFactory =
                                QueryFactory(
                                    QualityHolder(bucket),
                                    (userAgent as AgentBase).clientContext.context,
                                )
                            // The cached UI state gets the user's GraphQL repository and the
                            // density-aware query factory built above.
                            val client = cache.uiState
                            client.repository = userAgent.graphQLRepository
                            client.queryFactory = queryFactory
                        },
                        async {
                            agent.fileStore
                                .initialize(userAgent, playerSession)
                        },
                        async {
                            // Receives the startup flag, which is why the flag is settled before
                            // this list is built.
                            agent.database
                                .doInit(userAgent, agent.started)
                        },
                    )

                // Rethrows the first failure among the four jobs; in that case the notification
                // setup below never starts.
                deferred.awaitAll()

                // Started after the others have finished; not awaited here, the scope waits for it.
                deferred.add(
                    async<Unit> {
                        // The lazy client is first read here, only after all four initializations
                        // have completed.
                        val notificationAgent = agent.lazyClient.value as PrideLioAgent
                        val menuButtonInfoProvider =
                            agent.clientContext.uiImpl.gamesMenuButtonInfoProvider
                        val started = agent.started
                        notificationAgent.userAgent = userAgent
                        notificationAgent.nfgPrideLioHost = menuButtonInfoProvider
                        notificationAgent.initAfterProfileSelection(started)
                        // The listener is registered only once. On a later run, the existing
                        // listener, built with the earlier started value, is kept and the run only
                        // logs.
                        if (notificationAgent.userStatusListener == null) {
                            Log.debug(NOTIFYTAG, LOGGEDIN + userAgent.isUserLoggedIn())
                            val listener = SdkUserStatusListener(notificationAgent, started)
                            userAgent.addListener(listener)
                            notificationAgent.userStatusListener = listener
                        } else {
                            Log.debug(NOTIFYTAG, ALREADYSET)
                        }
                    },
                )
            }
        } catch (e: Exception) {
            // The failure is logged with its throwable and not rethrown, so the status update
            // below still runs.
            Log.errorFormatWithThrowable(LOTAG, e, FAILURELOG)
        }
        // Reported whether or not the startup above succeeded.
        agent.updateStatus(StatusConstants.STARTUP_FINISHED)
    }

    companion object {
        /**
         * Log tags and messages are resolved once, when the companion object is initialized.
         */
        private val LOTAG = StringDecoder.decode("")
        private val AGENTPARAM = StringDecoder.decode("")
        private val STARTLOG = StringDecoder.decode("")
        private val FAILURELOG = StringDecoder.decode("")
        private val DENSITYTAG = StringDecoder.decode("")
        private val DENSITYLOG = StringDecoder.decode("")
        private val NOTIFYTAG = StringDecoder.decode("")
        private val LOGGEDIN = StringDecoder.decode("")
        private val ALREADYSET = StringDecoder.decode("")
    }
}
