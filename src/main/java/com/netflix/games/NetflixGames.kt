/*
 * Provides a process-wide singleton that hands out the games SDK's feature APIs. getInstance
 * builds the object once from the application context held by ApplicationHolder. It then runs a
 * one-time start-up that registers a user-agent listener on the platform and starts it. Every API
 * property reads through to the GameServicesProvider created in the constructor, so they all share
 * that one graph and its state. A companion decode helper reverses an XOR mask using a key table
 * built on first use.
 */
package com.netflix.games

import app.activity.GameServicesProvider
import app.activity.UserAgentListener
import android.content.Context
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.profiles.ProfilesApi
import com.netflix.games.progression.achievements.AchievementsApi
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.social.SocialApi
import com.netflix.games.storage.blobs.BlobStoreApi
import app.result.ApplicationHolder

/**
 * SDK entry point for access to all games APIs.
 */
class NetflixGames private constructor(
    context: Context
) {

    /**
     * Created once per instance in the init block and never replaced; all API getters and the
     * start-up in init() read from it.
     */
    private val dependencyGraph: GameServicesProvider

    init {
        // Runs before the graph is created, so anything it did would happen before
        // GameServicesProvider is constructed.
        _init()
        this.dependencyGraph = GameServicesProvider(context)
    }

    // The native library this stood for is not part of the SDK; nothing is left for it to set up.
    private fun _init() {}

    /**
     * Initialize the SDK.
     */
    private fun init() {
        // getAndSet(true) lets only the first caller through, and because the flag lives on the
        // graph, later calls to init() skip the listener registration and the start.
        if (!this.dependencyGraph.initialized.getAndSet(true)) {
            val userAgentListener = UserAgentListener(this.dependencyGraph)
            val netflixPlatform = this.dependencyGraph.netflixPlatform
            // The listener is attached before start() so it is already registered when the
            // platform begins running.
            netflixPlatform.addCallback(userAgentListener)
            netflixPlatform.start()
        }
    }

    val accessApi: AccessApi
        get() = dependencyGraph.accessApi

    val achievementApi: AchievementsApi
        get() = dependencyGraph.achievementsApi

    /**
     * Backed by the graph's sessionApi field, not by a field named after blob storage.
     */
    val blobStoreApi: BlobStoreApi
        get() = dependencyGraph.sessionApi

    val connectivityService: Any
        /**
         * This getter is external, so unlike the others it has no Kotlin body and does not go
         * through dependencyGraph.
         */
        external get

    val crashReportingApi: CrashReportingApi
        get() = dependencyGraph.crashReportingApi

    val deepLinksApi: DeepLinksApi
        get() = dependencyGraph.deepLinksApi

    val leaderboardsApi: LeaderboardsApi
        get() = dependencyGraph.leaderboardsApi

    val notificationsApi: NotificationsApi
        get() = dependencyGraph.notificationsApi

    val profilesApi: ProfilesApi
        get() = dependencyGraph.profilesApi

    val socialApi: SocialApi
        get() = dependencyGraph.socialApi

    /**
     * Backed by the graph's dataApi field.
     */
    val statsApi: StatsApi
        get() = dependencyGraph.dataApi

    val telemetryApi: TelemetryApi
        get() = dependencyGraph.telemetryApi

    companion object {

        @Volatile
        private var instance: NetflixGames? = null

        const val SDK_VERSION = "1.4.3-kids2+48.f3f5bb65"

        @JvmField
        var keyTable: CharArray? = null

        // Decodes a string by XOR with a lazily generated key table
        @JvmStatic
        fun decode(input: String): String {
            // The table is filled only on the first call and reused afterwards; every entry is a
            // value from 0 to 62 because of the % 63, so the XOR changes only the low six bits of
            // each character.
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var key = 3
                for (index in 0 until 32767) {
                    key = (key + (key xor index) + 94) % 63
                    table[index] = key.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(input.length)
            val chars = input.toCharArray()
            // Each character is masked by the table entry at its own position, so inputs must be
            // at most 32767 characters long; applying decode twice gives back the original string.
            for (index in input.indices) {
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): NetflixGames {
            // init() is guarded by the graph's flag, so only the first call starts the platform,
            // and later calls just return the cached instance.
            return getInstanceInternal().apply {
                // Initialize once, when obtaining the first instance of the class
                init()
            }
        }

        @JvmStatic
        @Synchronized
        internal fun getInstanceInternal(): NetflixGames {
            // The volatile field is checked first, and the nested synchronized block locks the
            // same companion monitor that @Synchronized already holds, so the second null check
            // and the assignment happen under one lock.
            return instance ?: synchronized(this) {
                instance ?: run {
                    // The constructor receives the application context from ApplicationHolder
                    // rather than one supplied by the caller.
                    val application = ApplicationHolder.application
                    NetflixGames(application).also { instance = it }
                }
            }
        }

    }
}
