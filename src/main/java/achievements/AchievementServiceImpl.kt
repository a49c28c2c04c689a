/*
 * Implements the achievement service that games call to unlock achievements, list them and show
 * the panel. Each operation logs a start event, then obtains a user agent, a data source and a
 * metadata source; the two sources are looked up in the platform's agent registry and cached in
 * fields. If a dependency is missing, the operation reports NOT_INITIALIZED; otherwise it runs a
 * task and logs the task's outcome. A platform callback registered in init stores the user agent,
 * registers the broadcast receivers and starts achievement notifications.
 */
package achievements

import app.agent.AgentRegistry
import app.agent.AgentBase
import app.agent.StatusListener
import app.agent.StorageAgent
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.mediaclient.android.app.Status
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ContextUtils
import app.achievement.db.AchievementDataSource
import kotlinx.coroutines.CoroutineScope
import j0.AchievementLogger as AchievementCl
import j0.renderFindEventEnd
import j0.renderListAchievements
import app.achievements.AchievementDataSource as MetadataSource
import app.result.LogSink as SdkLogSink
import app.result.LogSink
import services.PlatformService
import tasks.ListAchievementsTask
import tasks.UnlockAchievementTask
import kotlin.coroutines.CoroutineContext
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6ffu6cfu6e2

class AchievementServiceImpl(
    private val context: Context,
    private val platform: NetflixPlatform,
    private val sdkLogSink: SdkLogSink,
    override val coroutineContext: CoroutineContext,
    label: String,
    private val achievementCl: AchievementCl
) : AchievementService, PlatformService, CoroutineScope {
    /**
     * Filled by getDataSource once a storage agent with a repository is found; while the lookup
     * yields null, the field stays null and the next call looks it up again.
     */
    private var dataSource: AchievementDataSource? = null
    /**
     * Filled the same way by getMetadataSource from the storage agent's graphQlStore.
     */
    private var metadataSource: MetadataSource? = null
    /**
     * Set by the platform callback or by the registry fallback in unlockAchievement and
     * listAchievements. showAchievementsPanel only reads this field and has no fallback of its
     * own.
     */
    private var userAgent: UserAgent? = null

    init {
        Log.debug("nf_achievementServiceImpl", "init ")
        // Receivers are registered only when the platform delivers a user agent, not when this
        // object is built; onStatus is left empty.
        platform.addCallback(object : StatusListener {
            override fun onStatus(status: Status) {}

            // The platform is ready: keep its user agent for the panel, listen, and start the toast.
            override fun onUserAgent(userAgent: UserAgent) {
                this@AchievementServiceImpl.userAgent = userAgent
                registerReceivers()
                (userAgent as? AgentBase)?.clientContext?.uiImpl?.startAchievementNotifications()
            }
        })
    }

    /**
     * Registers one AchievementReceiver instance for two intent filters, and only when
     * ContextUtils reports that this context may register receivers.
     */
    fun registerReceivers() {
        if (ContextUtils.canRegisterReceivers(context)) {
            Log.warn(
                _u6e1u6d8u6e4u6c3u6ec.`ۅۋۻ_ێ۴ۑۘۉ`(11927),
                _u6e3u6cdu6ffu6dcu6f6.`_۱ۉ۹ۋۉۧے`(11944)
            )
            val intent1 = IntentFilter(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`_ۡ۳ێ_ېۂ۴`(11942))
            val intent2 = IntentFilter(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`ۆۀۓ`(11945))
            val receiver = AchievementReceiver(this)
            // 2 is Context.RECEIVER_EXPORTED, required as an explicit flag from API 33 on
            val exported = if (Build.VERSION.SDK_INT >= 33) 2 else 0
            // With a null permission and a null scheduler, any sender may deliver these broadcasts
            // and they run on the process's main thread.
            context.registerReceiver(
                receiver,
                intent1,
                null,
                null,
                exported
            )
            context.registerReceiver(
                receiver,
                intent2,
                null,
                null,
                exported
            )
        }
    }

    /**
     * Logs the end of an unlock with the retry count and the metadata. For SUCCESS with showLogs
     * false, it also logs a notification event and passes the stored entry to
     * CountCallable.onUnlocked. For example, SUCCESS with showLogs true logs only the end event.
     */
    suspend fun reportUnlock(
        achievementName: String,
        profileGuid: String?,
        dataSource: AchievementDataSource,
        state: AchievementStatus,
        showLogs: Boolean
    ) {
        // The count is the stored entry's unlockRetryCount; it is 0 when there is no profile or no
        // entry.
        val count = fetchCount(achievementName, profileGuid, dataSource)
        // getMetadata receives profileGuid even when it is null.
        val metadata = dataSource.getMetadata(
            profileGuid,
            listOf(achievementName)
        )
        val logger = Logger.INSTANCE
        logger.logEvent(
            AchievementEventEnd(
                showLogs,
                count.toLong(),
                state.name,
                arrayOf(achievementName),
                AchievementActionType.achievementUnlock,
                metadata,
                null,
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
        // A successful unlock is announced unless the flag is set
        if (state == AchievementStatus.SUCCESS && !showLogs) {
            logger.logEvent(
                AchievementShowNotification(
                    NotificationSource.sdk,
                    listOf(achievementName).toTypedArray(),
                    AchievementActionType.showAchievementNotification,
                    metadata,
                    null,
                    NetflixPlatformProvider.gamePlaySessionId
                )
            )
            // Runs only when there is a profile GUID and a stored entry exists; otherwise the
            // callback is skipped without notice.
            profileGuid?.let { dataSource.getEntries(it, listOf(achievementName)).firstOrNull() }?.let { achievement.CountCallable.onUnlocked(it) }
        }
    }

    /**
     * Reads the first entry stored for this name under the profile. A null profile or a missing
     * entry gives 0.
     */
    suspend fun fetchCount(
        achievementName: String,
        profileGuid: String?,
        dataSource: AchievementDataSource
    ): Int {
        if (profileGuid == null) {
            return 0
        }
        val entry: AchievementEntry? = dataSource.getEntries(
            profileGuid,
            listOf(achievementName)
        ).firstOrNull()
        return entry?.unlockRetryCount ?: 0
    }

    /**
     * The order of steps is: start event, resolve dependencies, guard, task, then reportUnlock.
     * The guard's failure path renders a find-end event with count 0 and returns a fallback result
     * without calling reportUnlock.
     */
    override suspend fun unlockAchievement(achievementName: String): AchievementProgress {
        Logger.INSTANCE.logEvent(
            AchievementEventStart(
                arrayOf(achievementName),
                AchievementActionType.achievementUnlock,
                null,
                null,
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
        // A registry hit is written back to the field, so showAchievementsPanel can use it later;
        // a miss leaves the field null for the next try.
        var userAgent2 = userAgent
        if (userAgent2 == null) {
            val registry = platform.getAgentRegistry() as AgentRegistry
            userAgent2 = registry.agentsByName[_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_ۡ۳ێ_ېۂ۴`(11952)] as? UserAgent
            userAgent = userAgent2
        }
        // Both sources are looked up and cached even when the user agent is missing.
        val dataSource = getDataSource()
        val metadataSource = getMetadataSource()
        // Read once, so the task and the logged end event see the same value.
        val showLogs = TimeUtils.hasNetwork(context)
        if (userAgent2 == null || dataSource == null || metadataSource == null) {
            val state = AchievementStatus.NOT_INITIALIZED
            renderFindEventEnd(
                achievementCl,
                state,
                achievementName,
                0,
                showLogs
            )
            return UnlockAchievementFailure(
                state,
                UnlockAchievementTask.createFallback(achievementName)
            )
        }
        // The task result is reported and then returned unchanged. reportUnlock reads the profile
        // GUID that is current after the task has finished.
        val result = UnlockAchievementTask(context, userAgent2, dataSource, metadataSource)
            .execute(achievementName, showLogs)
        reportUnlock(
            achievementName,
            userAgent2.currentProfileGuid,
            dataSource,
            result.status,
            showLogs
        )
        return result
    }

    /**
     * Follows the same sequence as unlockAchievement. On failure it renders an empty list and
     * returns ListAchievementsFailure, with no metadata lookup.
     */
    override suspend fun listAchievements(): GameProgress {
        Logger.INSTANCE.logEvent(
            AchievementEventStart(
                emptyArray<String>(),
                AchievementActionType.listAchievements,
                null,
                null,
                NetflixPlatformProvider.gamePlaySessionId
            )
        )
        // Uses the same registry fallback as unlockAchievement, with its own key expression.
        var userAgent2 = userAgent
        if (userAgent2 == null) {
            val registry = platform.getAgentRegistry() as AgentRegistry
            userAgent2 = registry.agentsByName[u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(11952)] as? UserAgent
            userAgent = userAgent2
        }
        val dataSource = getDataSource()
        val metadataSource = getMetadataSource()
        val showLogs: Boolean = TimeUtils.hasNetwork(context)
        if (userAgent2 == null || dataSource == null || metadataSource == null) {
            val state = AchievementStatus.NOT_INITIALIZED
            renderListAchievements(
                achievementCl,
                state,
                emptyList(),
                showLogs
            )
            return ListAchievementsFailure(state)
        }
        val achievements = ListAchievementsTask(context, userAgent2, dataSource, metadataSource)
            .execute(showLogs)
        // If the task returns no achievement list, names is null and getMetadata receives null;
        // the rendered list is null as well.
        val names = achievements.achievements?.map { it.name }
        val state = achievements.status
        val list = achievements.achievements
        val metadata = dataSource.getMetadata(
            userAgent2.currentProfileGuid,
            names
        )
        renderListAchievements(
            achievementCl,
            state,
            list,
            showLogs,
            metadata
        )
        return achievements
    }

    /**
     * Relies only on the cached user agent. The end status is NOT_INITIALIZED if no agent has
     * arrived, NO_PROFILE if the agent has no current profile, and a fixed status string on
     * success.
     */
    override suspend fun showAchievementsPanel() {
        val actionType = AchievementActionType.showAchievementsPanel
        val provider = NetflixPlatformProvider
        val logger = Logger.INSTANCE
        logger.logEvent(
            AchievementEventStart(
                emptyArray<String>(),
                actionType,
                null,
                null,
                provider.gamePlaySessionId
            )
        )
        val profile = userAgent?.currentProfile
        if (profile != null) {
            val showLogs: Boolean = TimeUtils.hasNetwork(context)
            // On success, the end event carries a constant status string rather than an
            // AchievementStatus name, with count 0.
            logger.logEvent(
                AchievementEventEnd(
                    showLogs,
                    0L,
                    _u6f3_u6ceu6dcu6cdu6f1.`_ۡ۳ێ_ېۂ۴`(2425),
                    emptyArray<String>(),
                    actionType,
                    null,
                    null,
                    provider.gamePlaySessionId
                )
            )
            (userAgent as? AgentBase)?.clientContext?.uiImpl?.completeShowAchievementsPanelFlow()
        } else {
            // An agent can be present while its current profile is null, which leads to
            // NO_PROFILE.
            val state =
                if (userAgent == null) AchievementStatus.NOT_INITIALIZED else AchievementStatus.NO_PROFILE
            val showLogs = TimeUtils.hasNetwork(context)
            logger.logEvent(
                AchievementEventEnd(
                    showLogs,
                    0L,
                    state.name,
                    emptyArray<String>(),
                    actionType,
                    null,
                    null,
                    provider.gamePlaySessionId
                )
            )
        }
    }

    /**
     * Returns the cached repository if there is one; otherwise it queries the registry. The as?
     * cast means a missing entry or an agent of another type yields null, not an exception.
     */
    fun getDataSource(): AchievementDataSource? {
        val cached = dataSource
        if (cached == null) {
            val registry = platform.getAgentRegistry() as AgentRegistry
            val agent = registry.agentsByName[_u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(115)] as? StorageAgent
            val source = agent?.storage?.repository
            dataSource = source
            return source
        }
        return cached
    }

    /**
     * Mirrors getDataSource, but takes the graphQlStore of the StorageAgent found in the registry.
     */
    fun getMetadataSource(): MetadataSource? {
        val cached = metadataSource
        if (cached == null) {
            val registry = platform.getAgentRegistry() as AgentRegistry
            val agent = registry.agentsByName[u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(115)] as? StorageAgent
            val metadata = agent?.storage?.graphQlStore
            metadataSource = metadata
            return metadata
        }
        return cached
    }

    override fun getServiceName(): String {
        return u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ہۡ۱ۨۥ`(11927)
    }

    /**
     * Returns the sink passed to the constructor.
     */
    override fun getLogSink(): LogSink {
        return sdkLogSink
    }

    companion object
}
