/*
 * Builds the game SDK's service APIs on one shared platform instance obtained from the application
 * context. Construction first gets the platform and then runs a GameSessionManager against it.
 * Every API after that is a lazy property. Its factory method looks up the agents it needs in the
 * platform's service registry through getAgent and wraps them with the shared log sinks and, for
 * most of them, Dispatchers.IO. Nothing is built until a property is first read, so a missing
 * agent or a failed cast only shows up at that first read, not when the provider is constructed.
 */
package app.activity

import j0.AchievementLogger
import achievements.AchievementServiceImpl
import achievements.AchievementsApiImpl
import android.content.Context
import app.agent.AgentRegistry
import app.agent.StorageAgent
import app.automation.GameSessionManager
import app.automation.GameSessionManagerFactory
import app.automation.SessionDefaults
import app.crashreport.CrashReporterFacade
import app.crashreport.CrashReporterProvider
import app.crashreport.CrashReporterWrapper
import app.games.identity.PlayerIdentityRepository
import app.games.identity.ProfileSyncClient
import app.games.identity.ProfilesApiImpl
import app.gamesession.GamePlayerSession
import leaderboard.LeaderboardClient
import app.errorreporting.AccessEventLoggerImpl
import app.messaging.DeviceNotificationHandler
import notification.PushNotificationHandler
import app.notification.agent.MessagingTokenRepository
import app.notification.agent.NotificationDispatcher
import app.notification.agent.PreferenceTokenStore
import app.notification.agent.UserStatusTracker
import app.platform.ZenvaDexBlobStore
import app.platform.SessionManager
import app.playeraccess.AccessServiceImpl
import app.playeraccess.PlayerAccessController
import app.result.LogDefaults
import app.result.LogSink
import app.settings.ConfigAgent
import app.social.logging.SocialPresenceLogger
import app.stats.StatsApiImpl
import app.stats.StatsManager
import app.evlalia.StatsReporter
import app.store.StorageHelper
import app.telemetry.AppSettingsSource
import app.telemetry.GameEventHandler
import app.telemetry.TelemetryApiImpl
import app.util.TaggedLogSink
import zenvadex.log.ZenvaDexLogger
import com.netflix.cl.Logger
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.social.SocialApi
import com.netflix.games.social.NetflixSocialService
import com.netflix.games.social.SocialApiImpl
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.AuthStateHolder
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import app.domain.result.LeaderboardsClient
import kotlinx.coroutines.Dispatchers
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6e6_u6d1
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds one LogSink and one AccessEventLoggerImpl, and every API built by this provider writes
 * through those same two instances.
 */
class GameServicesProvider(context: Context) {

    /**
     * The application context is kept instead of the passed one, so an Activity handed in is not
     * held by the long-lived services.
     */
    val appContext: Context = context.applicationContext
    /**
     * getInstance is handed the application context, and the platform and the GameSessionManager
     * are both built from its result.
     */
    val gameAppContext: GameAppContext = GameAppContext.getInstance(appContext)
    val logger = LogSink()
    val clLogger = AccessEventLoggerImpl()
    /**
     * Must stay above the init block: initializers and init blocks run top to bottom, and
     * GameSessionManager receives this instance and gameAppContext.
     */
    val netflixPlatform: NetflixPlatform = NetflixPlatformProvider.getOrCreateNetflixPlatform(gameAppContext)

    /**
     * The constructed GameSessionManager is not stored, so whatever it does has to happen inside
     * its constructor, which runs once per provider, right after the platform is obtained.
     */
    init {
        GameSessionManager(gameAppContext, netflixPlatform)
    }

    val initialized = AtomicBoolean(false)

    /**
     * Kotlin's lazy delegate is synchronized by default, so each factory runs at most once on
     * success even with concurrent first reads; if a factory throws, nothing is cached and the
     * next read calls it again.
     */
    val achievementsApi: AchievementsApi by lazy { createAchievementsApi() }
    val sessionApi: ZenvaDexBlobStore by lazy { createSessionApi() }
    val leaderboardsApi: LeaderboardsApi by lazy { createLeaderboardsApi() }
    val accessApi: AccessApi by lazy { createAccessApi() }
    val notificationsApi: NotificationsApi by lazy { createNotificationsApi() }
    val deepLinksApi: DeepLinksApi by lazy { createDeepLinksApi() }
    val profilesApi: ProfilesApi by lazy { createProfilesApi() }
    val crashReportingApi: CrashReportingApi by lazy { createCrashReportingApi() }
    val telemetryApi: TelemetryApi by lazy { createTelemetryApi() }
    val dataApi: StatsApiImpl by lazy { createDataApi() }
    val socialApi: SocialApi by lazy { createSocialApi() }
    

    /**
     * Wraps an AchievementServiceImpl in AchievementsApiImpl, with both layers given the same
     * LogSink and Dispatchers.IO; unlike most factories here it needs no agent from the registry.
     */
    private fun createAchievementsApi(): AchievementsApi =
        AchievementsApiImpl(
            AchievementServiceImpl(
                context = appContext,
                platform = netflixPlatform,
                sdkLogSink = logger,
                coroutineContext = Dispatchers.IO,
                _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11927),
                achievementCl = AchievementLogger(),
            ),
            logger,
            Dispatchers.IO
        )

    /**
     * Two layers: LeaderboardClient gets a StorageHelper around the GamePlayerSession agent plus
     * the platform, and LeaderboardsClient adds the shared LogSink and the IO dispatcher.
     */
    private fun createLeaderboardsApi(): LeaderboardsApi =
        LeaderboardsClient(
            LeaderboardClient(
                StorageHelper(getAgent<GamePlayerSession>(netflixPlatform.services() as AgentRegistry) {
                    // This lambda runs only when the registry has no GamePlayerSession, so the
                    // value is computed solely for the exception message.
                    _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_ۡ۳ێ_ېۂ۴`(440)
                }),
                netflixPlatform
            ),
            logger,
            _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ہۡ۱ۨۥ`(13690),
            Dispatchers.IO
        )

    /**
     * The session store reuses the GamePlayerSession agent wrapped in ZenvaDexLogger, and passes
     * both gameAppContext and the platform to SessionManager.
     */
    private fun createSessionApi(): ZenvaDexBlobStore =
        ZenvaDexBlobStore(
            SessionManager(
                ZenvaDexLogger(getAgent<GamePlayerSession>(netflixPlatform.services() as AgentRegistry) {
                    _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ہۡ۱ۨۥ`(440)
                }),
                gameAppContext,
                netflixPlatform
            )
        )

    /**
     * Crash reporting takes only the context property of the GamePlayerSession agent, together
     * with the CrashReporterProvider instance and the access event logger.
     */
    private fun createCrashReportingApi(): CrashReportingApi =
        CrashReporterFacade( CrashReporterWrapper(
            getAgent<GamePlayerSession>(netflixPlatform.services() as AgentRegistry) {
                _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`یۄ۷۵۟ۓ_ے۪ۈۙ`(440)
            }.context, CrashReporterProvider.getInstance(), clLogger)
        )

    /**
     * Four collaborators share the same LogSink; MessagingTokenRepository receives the services()
     * result without the AgentRegistry cast that the other factories apply, and is given both
     * Logger and LogSink.
     */
    private fun createNotificationsApi(): NotificationsApi =
        PushNotificationHandler(
            tokenStore = PreferenceTokenStore(appContext, logger,
                _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۆۀۓ`(9008)),
            notifier = MessagingTokenRepository(appContext, netflixPlatform.services(), Logger, logger,
                _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`_ۡ۳ێ_ېۂ۴`(8993), LogDefaults.config),
            permissionChecker = NotificationDispatcher(appContext, logger, _u6e3u6cdu6ffu6dcu6f6.`ہۡ۱ۨۥ`(8953)),
            statusTracker = UserStatusTracker(netflixPlatform),
            logger = logger,
            _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ۅۋۻ_ێ۴ۑۘۉ`(8617),
            Dispatchers.IO)

    /**
     * Both lookups must succeed, UserAgent first and then ConfigAgent; either missing throws
     * IllegalArgumentException with one message that, unlike the lambdas elsewhere, is computed
     * before any lookup.
     */
    private fun createAccessApi(): AccessApi {
        val message = u6e6_u6d1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(440)
        val userAgent = getAgent<UserAgent>(netflixPlatform.services() as AgentRegistry) { message }
        val configAgent = getAgent<ConfigAgent>(netflixPlatform.services() as AgentRegistry) { message }

        // The ConfigAgent must also be a ConfigRepository, and the current value of its
        // userAgentSource must be an AuthStateHolder, or a ClassCastException is thrown; the value
        // is read once, when this API is first built.
        val systemSource =
            (configAgent as ConfigRepository).userAgentSource.value as AuthStateHolder

        // The empty object expression compiles only if GameSessionManagerFactory has no abstract
        // member, so this factory relies entirely on the interface's default members.
        val accessServiceImpl = AccessServiceImpl(
            platform = netflixPlatform,
            gameAppContext = gameAppContext,
            userAgent = userAgent,
            profileState = systemSource,
            eventLogger = clLogger,
            coroutineContext = Dispatchers.IO,
            sessionOptions = SessionDefaults(),
            sessionManagerFactory = object : GameSessionManagerFactory {}
        )
        // PlayerAccessController adds the shared LogSink and Dispatchers.IO on top of the access
        // service.
        return PlayerAccessController(
            accessServiceImpl,
            logger,
            u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10560),
            Dispatchers.IO
        )
    }

    /**
     * Deep links use no registry agent; TaggedLogSink combines Logger with the shared LogSink.
     */
    private fun createDeepLinksApi(): DeepLinksApi {
        val level = LogDefaults.level
        return DeviceNotificationHandler(
            TaggedLogSink(Logger, logger, _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(24)),
            logger,
            _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8583),
            Dispatchers.IO
        )
    }

    private fun createProfilesApi() : ProfilesApi {
        // The registry is cast once and reused; lookups run in the order UserAgent,
        // GamePlayerSession, ConfigAgent, and the first missing agent aborts with the shared
        // message.
        val agentRegistry = netflixPlatform.services() as AgentRegistry
        val message = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`ۆۀۓ`(440)
        val userAgent = getAgent<UserAgent>(agentRegistry) { message }
        val playerAgent = getAgent<GamePlayerSession>(agentRegistry) { message }
        val configAgent = getAgent<ConfigAgent>(agentRegistry) { message }
        // ProfileSyncClient and PlayerIdentityRepository receive the same userAgent and
        // playerAgent instances, so both work against one pair of agents.
        return ProfilesApiImpl(
            ProfileSyncClient(netflixPlatform, userAgent, playerAgent, configAgent,clLogger, logger,
                _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`_ۡ۳ێ_ېۂ۴`(11777)),
            PlayerIdentityRepository(netflixPlatform, userAgent, playerAgent, clLogger, logger,
                _u6e3u6cfu6f1u6cfu6e3u6d2u6d9u6e7u6e2_u6cau6f9u6dau6e1.`ۆۀۓ`(11766)),
            logger,
            _u6e1u6d8u6e4u6c3u6ec.`_ۡ۳ێ_ېۂ۴`(11790),
            Dispatchers.IO
        )
    }

    private fun createTelemetryApi() : TelemetryApi {
        val agentRegistry = netflixPlatform.services() as AgentRegistry
        val message = _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_۱ۉ۹ۋۉۧے`(440)
        val playerAgent = getAgent<GamePlayerSession>(agentRegistry) { message }
        val systemSource = getAgent<ConfigAgent>(agentRegistry) { message }
        // The GamePlayerSession goes to GameEventHandler and the ConfigAgent feeds
        // AppSettingsSource; TelemetryApiImpl combines the two and, unlike most APIs here, is
        // given no LogSink or dispatcher directly.
        val gameEventHandler = GameEventHandler(logger, clLogger, playerAgent, gameAppContext)
        val systemSwitchesSource = AppSettingsSource(systemSource)
        return TelemetryApiImpl(gameEventHandler, systemSwitchesSource)
    }

    /**
     * Stacks three wrappers, StatsApiImpl over StatsManager over a StatsReporter built from the
     * GamePlayerSession agent, with the app context and the platform passed to StatsManager.
     */
    private fun createDataApi() : StatsApiImpl =
        StatsApiImpl(
            StatsManager(
                StatsReporter(getAgent<GamePlayerSession>(netflixPlatform.services() as AgentRegistry) {
                    u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_ۡ۳ێ_ېۂ۴`(440)
                }), appContext, netflixPlatform
            )
        )

    private fun createSocialApi() : SocialApi {
        val message = _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ۅۋۻ_ێ۴ۑۘۉ`(440)
        val userAgent = getAgent<UserAgent>(netflixPlatform.services() as AgentRegistry) { message }
        // Here the StorageAgent is looked up rather than GamePlayerSession, and only its database
        // property is passed on.
        val playerAgent = getAgent<StorageAgent>(netflixPlatform.services() as AgentRegistry) { message }
        // NetflixSocialService and SocialPresenceLogger are given
        // gameAppContext.applicationContext rather than appContext.
        return SocialApiImpl(NetflixSocialService(
            gameAppContext.applicationContext, userAgent, playerAgent.database,
            logger, _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ۆۀۓ`(6160),
            SocialPresenceLogger(gameAppContext.applicationContext)),
            logger, u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(6127), Dispatchers.IO
        )
    }

    /**
     * reified makes T::class.java available at runtime. A null lookup throws
     * IllegalArgumentException with message(), and a non-null result of another type fails the
     * cast with ClassCastException. For example, getAgent<UserAgent>(registry) { msg } returns
     * whatever is registered for UserAgent::class.java.
     */
    private inline fun <reified T : Any> getAgent(agentRegistry: AgentRegistry, message: () -> String): T =
        (agentRegistry.getAgent(T::class.java)
            ?: throw IllegalArgumentException(message())) as T
}
