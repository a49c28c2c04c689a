/*
 * Tracks whether a user has cached achievements and turns the feature on once they do. doInit
 * either starts a background refresh at once or registers a listener that waits for a logged-in
 * user. refreshAndCheckToEnable syncs the current profile and updates achievementState, then calls
 * enable once entries exist. enable registers the user listener and a network callback at most
 * once each, then logs a summary of the cache. The methods share achievementState, isEnabled and
 * the two listener fields, and cleanupOldAccountAchievements removes cached entries of profiles
 * the agent no longer lists.
 */
package achievements

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import app.achievement.db.AchievementDataSource
import app.achievements.AchievementDataSource as StoreDataSource
import j0.AchievementLogger
import app.activity.TimeSource
import app.feature.AchievementFeature
import app.strings.AchievementStatus2.ABSENT
import app.strings.AchievementStatus2.PRESENT
import app.strings.StatusHolder
import achievements.sync.AchievementSync as Defaults
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringCatalogGamma
import unnamed.StringCatalogNu
import unnamed.StringPoolAlpha
import unnamed.StringTable7

class AchievementManager(
    val context: Context,
    val cl: AchievementLogger
) : AchievementFeature {

    /**
     * Builds a new AchievementLogger, which graphQlStore and every sync and cleanup call made
     * through this manager then share.
     */
    constructor(
        context: Context
    ) :  this(context, AchievementLogger())

    /**
     * Stays null until doInit stores the agent.
     */
    var userAgent: UserAgent? = null
    val repository: AchievementDataSource = AchievementDataSource(context)
    /**
     * Has no repository until doInit copies it from userAgent.graphQLRepository, so syncing before
     * doInit runs lacks it.
     */
    val graphQlStore = StoreDataSource(cl)
    /**
     * Set to true at the start of enable and never reset here; refreshAndCheckToEnable reads it so
     * that it calls enable only once.
     */
    var isEnabled = false

    /**
     * The null check before registering makes the user listener one-shot across both doInit and
     * enable.
     */
    var userStateListener: AchievementUserStatusListener? = null
    var networkCallback: NetworkAvailableCallback? = null

    /**
     * Starts at construction time and is reset to the current time when the network callback is
     * registered.
     */
    var lastNetworkChangeMs = TimeSource.elapsedRealtime()
    val timeoutMs = 20000

    /**
     * Moves to PRESENT once the store has entries; refreshAndCheckToEnable only sets ABSENT while
     * the status is not yet PRESENT, so PRESENT is never undone.
     */
    val achievementState = StatusHolder()

    override suspend fun doInit(userAgent: UserAgent) {
        val tag = StringTable7.decode(11986)
        this.userAgent = userAgent
        graphQlStore.repository = userAgent.graphQLRepository

        // Needs both a logged-in user and a current profile; otherwise nothing is refreshed now
        // and the listener handles a later login.
        if (userAgent.isUserLoggedIn && userAgent.currentProfileGuid != null) {
            // kick off the enable without waiting on UserStateListener to know about this.
            CoroutineScope(Dispatchers.IO).launch {
                refreshAndCheckToEnable(this@AchievementManager, userAgent)
            }
        } else {
            // When the user logs in we will be notified here
            if (this.userStateListener == null) {
                val loggedIn = userAgent.isUserLoggedIn
                Log.debug(tag, "registerForUserStateChanges loggedIn?:$loggedIn")
                this.userStateListener = AchievementUserStatusListener(this, userAgent)
                userAgent.addListener(this.userStateListener!!)
            } else {
                Log.debug(tag, "userAgent state listener already registered, ignore.")
            }
        }
        Log.debug(tag, "doInit done, areAchievementsPresent: ${achievementState.status == PRESENT}")
    }

    override suspend fun enable(userAgent: UserAgent) {
        isEnabled = true
        val tag = StringCatalogNu.fetch(11986)
        if (this.userStateListener == null) {
            val loggedIn = userAgent.isUserLoggedIn
            Log.debug(tag, "registerForUserStateChanges loggedIn?:$loggedIn")
            this.userStateListener = AchievementUserStatusListener(this, userAgent)
            userAgent.addListener(this.userStateListener!!)
        } else {
            Log.debug(tag, "userAgent state listener already registered, ignore.")
        }

        val netflixGames = NetflixGames.getInstance()
        // value not used
        netflixGames.achievementApi

        val applicationContext = context
        // The lock makes the null check and the registration one step, so two concurrent enable
        // calls register no more than one callback.
        synchronized(this) { if (networkCallback == null) {
            Log.debug(
                tag,
                "setupNetworkListener loggedIn: ${userAgent.isUserLoggedIn}, " +
                        "areAchievementsPresent: ${achievementState.status == PRESENT}"
            )
            lastNetworkChangeMs = SystemClock.elapsedRealtime()
            this.networkCallback = NetworkAvailableCallback(this, userAgent)
            // Asks for networks with internet capability that use Wi-Fi or cellular transport.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
            val connectivityManager =
                applicationContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.registerNetworkCallback(request, this.networkCallback!!)
        } }

        // When there is no current profile, syncAchievements does nothing.
        val profileGuid = userAgent.currentProfileGuid
        syncAchievements(
            profileGuid,
            repository,
            cl
        )
        Log.debug(tag, "toEnable done, areAchievementsPresent: ${achievementState.status == PRESENT}")
    }

    suspend fun syncAchievements(
        profileGuid: String?,
        repository: AchievementDataSource,
        cl: AchievementLogger,
    ) {
        // A null profile id skips the read entirely; otherwise every cached entry for that profile
        // is passed to the logger summary.
        profileGuid?.let { profileId ->
            val achievementList: List<AchievementEntry> = repository.getEntries(profileId)
            cl.logSummarizeAchievementsCache(achievementList)
        }
    }

    companion object {
        suspend fun cleanupOldAccountAchievements(
            manager: AchievementManager,
            agent: UserAgent,
        ) {
            val tag = StringTable7.lookup(11986)
            Log.debug(tag, "cleanupAchievementsFromOldAccount")
            // Without a profile list from the agent, no profile can be judged old, so nothing is
            // deleted.
            val profiles = agent.allProfiles ?: return
            val recentProfileGuids = profiles.mapTo(mutableSetOf()) { it.profileGuid }
            val allProfileGuids = manager.repository.getProfileGuids()
            // Keeps stored guids that are missing from the agent's profiles; for example, stored
            // {A, B, C} and agent {A} give {B, C}.
            val oldProfileGuids = allProfileGuids.filterNot { it in recentProfileGuids }

            val toDeleteList = mutableListOf<AchievementEntry>()
            for (guid in oldProfileGuids) {
                val achievementList: List<AchievementEntry> =
                    manager.repository.getEntries(guid)
                Log.debug(
                    tag,
                    "${StringCatalogGamma.resolve(7109)}${achievementList.size}${StringPoolAlpha.lookup(7110)}$guid"
                )
                manager.cl.logSummarizeAchievementsCache(achievementList)
                // All old profiles' entries are collected first so that they can be removed in one
                // deleteEntries call.
                toDeleteList.addAll(achievementList)
            }
            if (toDeleteList.isEmpty()) {
                Log.debug(tag, "cleanupAchievementsFromOldAccount: nothing to delete")
                return
            }
            manager.repository.deleteEntries(toDeleteList)
            Log.debug(
                tag,
                "cleanupAchievementsFromOldAccount: deleted ${toDeleteList.size} stats"
            )
        }

        suspend fun refreshAndCheckToEnable(
            manager: AchievementManager,
            agent: UserAgent,
        ) {
            // Checking before the sync lets cached entries mark the state PRESENT even if the sync
            // then fails to add anything.
            val isPresent = manager.repository.hasEntries()
            if(manager.achievementState.status != PRESENT && isPresent) {
                manager.achievementState.status = PRESENT
            }
            val tag = StringPoolAlpha.fetch(11986)
            val profileGuid = agent.currentProfileGuid
            Log.debug(tag, "refreshAndCheckToEnable: trySendEventsInBackground  profile: $profileGuid ")
            // The presence check after this call sees whatever the sync wrote to the local
            // repository.
            Defaults.syncProfile(
                profileGuid,
                manager.context,
                manager.repository,
                manager.graphQlStore,
                manager.cl
            )

            val isPresentAfterSync = manager.repository.hasEntries()
            // Only a status that is not yet PRESENT is settled here: PRESENT if entries now exist,
            // else ABSENT.
            if(manager.achievementState.status != PRESENT) {
                manager.achievementState.status = if (isPresentAfterSync) PRESENT else ABSENT
            }
            // Enables only when entries exist and enable has not already run; enable itself sets
            // isEnabled.
            if(isPresentAfterSync)
                if(!manager.isEnabled)
                    manager.enable(agent)
        }
    }
}
