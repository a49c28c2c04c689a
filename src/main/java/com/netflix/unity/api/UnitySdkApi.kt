/*
 * Declares the calls that a Unity-facing bridge makes into the games SDK, covering achievements,
 * stats, leaderboards, profiles and friends, presence, saved blobs, messaging, deep links,
 * language, crash reporting and access UI. Most calls are asynchronous and report through a
 * Callback typed with an SDK result class. A few return their value directly instead. Parameters
 * are otherwise limited to strings, Ints, booleans, string arrays, an Activity and listener
 * objects. Structured payloads travel as JSON strings, and choices such as leaderboard option,
 * paging direction and conflict resolution are plain Int codes rather than typed enums.
 */
package com.netflix.unity.api

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult

interface UnitySdkApi {
    fun registerMessagingToken(messagingToken: String)

    fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback)

    /**
     * The payload is an untyped JSON string paired with a type name, so nothing in this signature
     * checks its shape.
     */
    fun sendCLEvent(clTypeName: String, eventDataJson: String)
    fun getAchievements(callback: Callback<List<Achievement>>)

    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>)

    fun forceNativeSdkCrash()

    fun showNetflixAccessUIIfNecessary()

    /**
     * Synchronous, with success or failure carried in the returned NetflixResult rather than in a
     * Callback.
     */
    fun getCurrentProfile(): NetflixResult<CurrentProfile>


    /**
     * maxEntries and leaderboardOption are raw Ints with no range set by this signature, so any
     * limits belong to the implementation.
     */
    fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>
    )

    fun getFriends(callback: Callback<List<Profile>>)
    fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>
    )

    fun presentSocialActionSheet(playerId: String)

    fun getPresenceInfo(
        profileIds: Array<String>,
        callback: Callback<Map<String, PresenceInfoResult>>
    )

    /**
     * resolution is an Int code, and Callback<Unit> reports only completion or failure, with no
     * data.
     */
    fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>)

    fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>)

    fun getBlobs(callback: Callback<List<String>>)

    fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>)

    /**
     * data is a String, so any binary content has to be encoded into text by the caller before
     * writing.
     */
    fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>)

    fun doTestLogin(email: String, password: String)

    fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardInfo>
    )

    /**
     * cursor is an opaque String and direction an Int code, so valid values are not constrained at
     * this interface.
     */
    fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>
    )

    fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardEntry>
    )

    /**
     * Takes an Int event code plus a JSON string, the same untyped style as sendCLEvent.
     */
    fun notifyMessagingEvent(event: Int, jsonData: String)
    fun unlockAchievement(achievementName: String, callback: Callback<Achievement>)

    fun showAchievementsPanel()

    fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean)


    fun shouldEnablePlayerAttribution(): Boolean

    /**
     * data is the only nullable parameter in the interface, so implementations have to accept a
     * missing payload.
     */
    fun logToEventSink(name: String, data: String?)

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)

    fun resetPreferredLanguage(callback: Callback<String>)

    /**
     * Reports its outcome through the callback, whereas submitStat below takes no callback and
     * gives the caller no result.
     */
    fun submitStatNow(
        statName: String,
        statValue: Int,
        callback: Callback<SubmitStatRecordResult>
    )

    fun submitStat(statName: String, statValue: Int)

    fun getCrashReporterConfig(): CrashReporterConfig

    fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener)


    /**
     * Both button calls need the host Activity passed in.
     */
    fun hideNetflixAccessButton(activity: Activity)
    fun showNetflixAccessButton(activity: Activity)
    fun getHttpLog(): String
    /**
     * May return null, unlike getHttpLog, which always returns a String.
     */
    fun getTestParams(): String?
    fun getPlayerAuthorizationCode(callback: Callback<String>)
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)


    fun showParentalGateModal(callback: Callback<ParentalGateResult>)

    /**
     * Results come back as a map keyed by String, delivered asynchronously.
     */
    fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>)


}
