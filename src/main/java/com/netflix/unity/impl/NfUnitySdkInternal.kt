/*
 * Bridges calls from the Unity plugin layer to the Netflix Games SDK by implementing UnitySdkApi
 * and forwarding each request to a sub-API of the NetflixGames singleton, converting plain ints
 * from the plugin into SDK enums where needed. Construction blocks until a main-thread init step
 * has decided whether logging is locked and registered the access and social event handlers, which
 * receive this object as their SdkContext. Calls that may touch UI, player access, telemetry
 * events, messaging or deep links run inline when already on the main thread and are otherwise
 * posted to a main-looper Handler. A few diagnostic helpers read from or write to a content
 * provider whose authority is the app's package name plus ".provider". The plugin callback is kept
 * in a companion static field.
 */
package com.netflix.unity.impl

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.games.player.profiles.CurrentProfile
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.unity.api.NetflixPluginCallback
import com.netflix.unity.api.UnitySdkApi

import java.util.concurrent.CountDownLatch

import kotlin.Unit

import unnamed._u6d7_u6fb
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6e6_u6d1
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import unnamed.u6ffu6cfu6e2
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

/**
 * The same instance serves as both the plugin-facing API and the SdkContext given to event
 * handlers. The constructor waits on a latch until init has run on the main looper, so it has to
 * be called from a thread other than the main thread: on the main thread the posted task cannot
 * run while await holds that thread. InterruptedException from await propagates to the caller.
 */
class NfUnitySdkInternal @Throws(InterruptedException::class) constructor(private val applicationContext: Context) :
    UnitySdkApi, SdkContext {
    val nfgSdkVersion: String
        get() = "1.4.3-kids2+48.f3f5bb65"

    /**
     * Read on every access. It casts to CrashReportingExtendedApi, so it throws ClassCastException
     * if the crash reporting API is any other implementation.
     */
    val nfgSymbolicationId: String
        get() = (netflixGames.crashReportingApi as CrashReportingExtendedApi).symbolicationId

    /**
     * Created with default GsonBuilder settings and exposed to handlers through SdkContext.
     */
    override val gson: Gson = GsonBuilder().create()
    /**
     * Bound to the main looper. It runs the init post and moves access, UI, telemetry and
     * messaging calls onto the main thread when they arrive from another thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Initialized with a count of one, so a single countDown in init releases the constructor's
     * await.
     */
    private val latch: CountDownLatch

    private val netflixGames: NetflixGames

    init {
        netflixGames = NetflixGames.getInstance()
        latch = CountDownLatch(1)
        // Both netflixGames and latch are assigned before the post, because init reads both and
        // may start on the main thread as soon as the post is made.
        mainHandler.post { init() }
        latch.await()
    }

    /**
     * Returns this, so the event handlers reach gson and the other context members only through
     * the SdkContext interface.
     */
    private val sdkContext: SdkContext
        get() = this

    /**
     * Runs only through the constructor's post. For example, with no manifest metadata, metaData
     * is null, lockLogs becomes false and logging stays enabled. A true flag locks logs.
     */
    private fun init() {
        Log.i(
            _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ۆۀۓ`(9571),
            _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۆۀۓ`(1538),
        )
        try {
            val appInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            val metaData: Bundle? = appInfo.metaData
            val lockLogs = metaData?.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false) ?: false
            if (lockLogs) {
                Log.lockLogs()
            }
        } catch (nfe: PackageManager.NameNotFoundException) {
            // When the app's own package cannot be found, logs are locked, the same result as
            // setting the metadata flag.
            Log.lockLogs()
        }

        netflixGames.accessApi.registerEventHandler(EventSenderImpl(sdkContext))
        netflixGames.socialApi.registerEventHandler(SocialEventHandlerImpl(sdkContext))
        // This must remain the last step. Counting down earlier would let the constructor return
        // before both event handlers are registered.
        latch.countDown()
    }

    override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        Log.i(
            u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ہۡ۱ۨۥ`(9571),
            u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_۱ۉ۹ۋۉۧے`(9514),
        )
        // Replaces any earlier callback in the shared static field; there is one slot for the
        // whole process, not one per instance.
        gGlobalCallback = netflixPluginCallback
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        Log.i(_u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(9571), _u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(9516))
        // On the main thread the request is made before this method returns. On any other thread
        // this method returns at once and the SDK call happens later, when the main looper runs
        // the post.
        if (isOnMainThread()) {
            doRequestPlayerAccess(callback)
            return
        }
        mainHandler.post { doRequestPlayerAccess(callback) }
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        netflixGames.profilesApi.resetPreferredLanguage(callback)
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        netflixGames.profilesApi.setPreferredLanguage(preferredLanguage, callback)
    }

    private fun doRequestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        netflixGames.accessApi.requestPlayerAccess(callback)
    }

    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardEntry>,
    ) {
        // The plugin passes the option as an int. LeaderboardOption.fromValue maps it to the enum,
        // and what happens to unknown values is decided there. The other leaderboard methods below
        // convert it the same way.
        netflixGames.leaderboardsApi.getPlayerLeaderboardEntry(
            leaderboardName,
            LeaderboardOption.fromValue(leaderboardOption),
            callback,
        )
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) {
        netflixGames.leaderboardsApi.getPlayerCentricLeaderboardEntries(
            leaderboardName,
            maxEntries,
            LeaderboardOption.fromValue(leaderboardOption),
            callback,
        )
    }

    override fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: Int,
        callback: Callback<LeaderboardInfo>,
    ) {
        netflixGames.leaderboardsApi.getLeaderboardInfo(
            leaderboardName,
            LeaderboardOption.fromValue(leaderboardOption),
            callback,
        )
    }

    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) {
        // The cursor is passed through unchanged from an earlier LeaderboardPage. The direction
        // int is mapped through FetchDirection.fromValue, just as the option is.
        netflixGames.leaderboardsApi.getMoreLeaderboardEntries(
            leaderboardName,
            cursor,
            maxEntries,
            FetchDirection.fromValue(direction),
            LeaderboardOption.fromValue(leaderboardOption),
            callback,
        )
    }

    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) {
        netflixGames.leaderboardsApi.getTopLeaderboardEntries(
            leaderboardName,
            maxEntries,
            LeaderboardOption.fromValue(leaderboardOption),
            callback,
        )
    }

    override fun submitStat(statName: String, statValue: Int) {
        Log.d(_u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ہۡ۱ۨۥ`(9571), "submitStat(\"%s\", %s)", statName, statValue)
        // Unlike submitStatNow below, this path uses submitStatRecord with no callback, so the
        // caller gets no result for the submission.
        val record = StatRecord(statName, statValue)
        netflixGames.statsApi.submitStatRecord(record)
    }

    override fun submitStatNow(
        statName: String,
        statValue: Int,
        callback: Callback<SubmitStatRecordResult>,
    ) {
        Log.d(
            _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9571),
            "submitStatNow(\"%s\", %s)",
            statName,
            statValue,
        )
        val record = StatRecord(statName, statValue)
        netflixGames.statsApi.submitStatRecordNow(record, callback)
    }

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>) {
        Log.d(_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۅۋۻ_ێ۴ۑۘۉ`(9571), "getAggregatedStat(\"%s\")", statName)
        netflixGames.statsApi.getAggregatedStat(statName, callback)
    }

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        netflixGames.achievementApi.getAchievements(callback)
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        Log.d(_u6e1u6d8u6e4u6c3u6ec.`ۆۀۓ`(9571), "unlockAchievement(\"%s\")", achievementName)
        netflixGames.achievementApi.unlockAchievement(achievementName, callback)
    }

    override fun showAchievementsPanel() {
        netflixGames.achievementApi.showAchievementsPanel()
    }

    override fun showNetflixAccessUIIfNecessary() {
        Log.i(u6e6_u6d1.`ہۡ۱ۨۥ`(9571), u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9532))
        // Same pattern as requestPlayerAccess: the call is inline on the main thread and posted
        // from any other thread.
        if (isOnMainThread()) {
            doShowNetflixUIIfNecessary()
        } else {
            mainHandler.post { doShowNetflixUIIfNecessary() }
        }
    }

    private fun doShowNetflixUIIfNecessary() {
        netflixGames.accessApi.showNetflixAccessUIIfNecessary()
    }

    override fun showParentalGateModal(callback: Callback<ParentalGateResult>) {
        Log.i(
            _u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(9571),
            u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9535),
        )
        if (isOnMainThread()) {
            doShowParentalGateModal(callback)
        } else {
            mainHandler.post { doShowParentalGateModal(callback) }
        }
    }

    private fun doShowParentalGateModal(callback: Callback<ParentalGateResult>) {
        netflixGames.accessApi.showParentalGateModal(callback)
    }

    override fun showNetflixAccessButton(activity: Activity) {
        Log.i(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۆۀۓ`(9571), u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`_ۡ۳ێ_ېۂ۴`(9530))
        // Unlike the access-UI and parental-gate calls, the button show and hide calls run on
        // whatever thread the caller uses, with no main-thread hop.
        netflixGames.accessApi.showNetflixAccessButton(activity)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.i(
            u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`_۱ۉ۹ۋۉۧے`(9571),
            _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9504),
        )
        netflixGames.accessApi.hideNetflixAccessButton(activity)
    }

    override fun getProfiles(
        profileIds: Array<String>,
        callback: Callback<Map<String, ProfileResult>>,
    ) {
        // The spread copies the array into a list for the profiles API. An empty array yields an
        // empty list.
        netflixGames.profilesApi.getProfiles(listOf(*profileIds), callback)
    }

    /**
     * This is synchronous. The result comes back as a NetflixResult instead of through a callback.
     */
    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        return netflixGames.profilesApi.currentProfile
    }

    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        Log.i(_u6e3u6cdu6ffu6dcu6f6.`_ۡ۳ێ_ېۂ۴`(9571), u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`_۱ۉ۹ۋۉۧے`(9491))
        netflixGames.accessApi.getPlayerAuthorizationCode(callback)
    }

    override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
        (netflixGames.crashReportingApi as CrashReportingExtendedApi).registerConfigChangeListener(listener)
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        return (netflixGames.crashReportingApi as CrashReportingExtendedApi).crashReporterConfig
    }

    override fun getTestParams(): String {
        val TAG = u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`_ۡ۳ێ_ېۂ۴`(9571)
        try {
            Log.e(TAG, "getTestParams()")
            val testParamsUri = "content://" + applicationContext.packageName + ".provider/testparams"
            val cursor = applicationContext.contentResolver.query(Uri.parse(testParamsUri), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val stringColumnIndex = cursor.getColumnIndex(TEST_PARAMS_COLUMN)
                    if (stringColumnIndex >= 0) {
                        val data = cursor.getString(stringColumnIndex)
                        // The cursor is closed here because returning skips the shared close
                        // below.
                        cursor.close()
                        return data
                    }
                }
            }
            // This covers the paths that return no data: an empty cursor or a missing column.
            cursor?.close()
        } catch (e: Exception) {
            Log.e(TAG, "getTestParams() failed with exception")
            Log.e(TAG, e.localizedMessage)
        }
        return ""
    }

    override fun logToEventSink(name: String, data: String?) {
        val TAG = _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ۅۋۻ_ێ۴ۑۘۉ`(9571)
        // The message is built before the try so the catch block can reuse it in its own log line.
        val message = "logToEventSink(" + name + u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ۆۀۓ`(129) + data + ")"
        try {
            Log.e(TAG, message)
            val eventSinkUri = "content://" + applicationContext.packageName + ".provider/eventlog"
            val cv = ContentValues()
            cv.put(EVENT_NAME_COLUMN, name)
            cv.put(EVENT_DATA_COLUMN, data)
            applicationContext.contentResolver.insert(Uri.parse(eventSinkUri), cv)
        } catch (e: Exception) {
            Log.e(TAG, message + u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`_ۡ۳ێ_ېۂ۴`(9619))
            Log.e(TAG, e.localizedMessage)
        }
    }

    override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
        // Each blob method wraps the plugin callback in a lambda that hands the SDK result on
        // unchanged.
        netflixGames.blobStoreApi.deletePlayerBlob(name) { result -> callback.onResult(result) }
    }

    override fun getBlobs(callback: Callback<List<String>>) {
        netflixGames.blobStoreApi.getPlayerBlobs { result -> callback.onResult(result) }
    }

    override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
        netflixGames.blobStoreApi.readPlayerBlob(name) { result -> callback.onResult(result) }
    }

    override fun resolveConflict(
        name: String,
        resolution: Int,
        callback: Callback<Unit>,
    ) {
        // The plugin passes the resolution as an int, which ConflictResolution.fromValue maps to
        // the enum.
        netflixGames.blobStoreApi.resolveConflict(name, ConflictResolution.fromValue(resolution)) {
            result ->
            callback.onResult(result)
        }
    }

    override fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
        // The plugin sends blob bytes as a base64 string, and the container is built from that
        // text as given.
        val container: BlobContainer = Base64BlobContainer(base64String = data)
        netflixGames.blobStoreApi.writePlayerBlob(name, container) { result -> callback.onResult(result) }
    }

    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        Log.i(
            _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9571),
            _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`_۱ۉ۹ۋۉۧے`(9528),
        )
        // This follows the same main-thread rule as the other telemetry and access calls.
        if (isOnMainThread()) {
            doSendCLEvent(clTypeName, eventDataJson)
        } else {
            mainHandler.post { doSendCLEvent(clTypeName, eventDataJson) }
        }
    }

    /**
     * The cast to TelemetryExtendedApi throws ClassCastException if telemetryApi is some other
     * implementation.
     */
    private fun doSendCLEvent(clTypeName: String, eventData: String) {
        (netflixGames.telemetryApi as TelemetryExtendedApi).sendCLEvent(clTypeName, eventData)
    }

    override fun shouldEnablePlayerAttribution(): Boolean {
        return netflixGames.telemetryApi.shouldEnablePlayerAttribution()
    }

    override fun forceNativeSdkCrash() {
        (netflixGames.crashReportingApi as CrashReportingExtendedApi).forceCrash()
    }

    override fun registerMessagingToken(messagingToken: String) {
        // The token reaches notificationsApi only on the main thread: inline if already there,
        // otherwise through the post.
        if (isOnMainThread()) {
            doRegisterNotificationToken(messagingToken)
            return
        }
        mainHandler.post { doRegisterNotificationToken(messagingToken) }
    }

    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        if (isOnMainThread()) {
            doHandleDeeplink(deepLinkUrl, processedByGame)
            return
        }
        mainHandler.post { doHandleDeeplink(deepLinkUrl, processedByGame) }
    }

    /**
     * The raw event int is checked only when doHandleNotificationEvent runs. From a background
     * thread, that means later on the main thread.
     */
    override fun notifyMessagingEvent(event: Int, jsonData: String) {
        if (isOnMainThread()) {
            doHandleNotificationEvent(event, jsonData)
            return
        }
        mainHandler.post { doHandleNotificationEvent(event, jsonData) }
    }

    private fun doHandleNotificationEvent(eventType: Int, json: String) {
        // The plugin's ints map to SDK events: 0 becomes RECEIVED and 2 becomes ACKNOWLEDGED. Any
        // value outside 0 to 5, such as 6 or -1, throws IllegalArgumentException. On the posted
        // path that exception is thrown on the main thread, not in notifyMessagingEvent.
        val messagingEvent =
            when (eventType) {
                0 -> NotificationEvent.RECEIVED
                1 -> NotificationEvent.PRESENTED
                2 -> NotificationEvent.ACKNOWLEDGED
                3 -> NotificationEvent.DISMISSED
                4 -> NotificationEvent.IGNORED
                5 -> NotificationEvent.SCHEDULED
                else -> throw IllegalArgumentException("unsupported eventType=$eventType")
            }
        Log.d(
            _u6d7_u6fb.`_۱ۉ۹ۋۉۧے`(9571),
            "doHandleNotificationEvent eventType: %s, messagingEvent: %s",
            eventType,
            messagingEvent,
        )
        netflixGames.notificationsApi.handleNotificationEvent(messagingEvent, json)
    }

    private fun doHandleDeeplink(deepLinkUrl: String, processedByGame: Boolean) {
        netflixGames.deepLinksApi.handleDeepLink(deepLinkUrl, processedByGame)
    }

    private fun doRegisterNotificationToken(notificationToken: String) {
        netflixGames.notificationsApi.registerNotificationToken(notificationToken)
    }

    override fun getHttpLog(): String {
        Log.d(
            _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_۱ۉ۹ۋۉۧے`(9571),
            _u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`_ۡ۳ێ_ېۂ۴`(9597),
        )
        // A null result from the provider lookup is returned as an empty string, so callers never
        // receive null.
        return getDataFromNetworkEvents() ?: ""
    }

    /**
     * Reads the dataSeries column of the first row under the networkDataJson path. The result of
     * moveToFirst is not checked: on an empty cursor, or when getColumnIndex returns -1, getString
     * throws, the catch swallows it and retval stays null. The finally block closes the cursor
     * whether or not the read succeeded.
     */
    private fun getDataFromNetworkEvents(): String? {
        var retval: String? = null
        val data = "content://" + applicationContext.packageName + ".provider/" + NETWORK_DATA_TABLE
        val c =
            applicationContext.contentResolver.query(
                Uri.parse(data),
                null,
                null,
                null,
            )
        if (c != null) {
            try {
                c.moveToFirst()
                val eventSeriesIdx = c.getColumnIndex(NETWORK_DATA_SERIES_COLUMN)
                retval = c.getString(eventSeriesIdx)
            } catch (e: Exception) {
                // ignore the exception
            } finally {
                c.close()
            }
        }
        return retval
    }

    override fun getFriends(callback: Callback<List<Profile>>) {
        netflixGames.socialApi.getFriends(callback)
    }

    override fun getPresenceInfo(
        profileIds: Array<String>,
        callback: Callback<Map<String, PresenceInfoResult>>,
    ) {
        Log.v(
            _u6f3_u6ceu6dcu6cdu6f1.`ۅۋۻ_ێ۴ۑۘۉ`(9571),
            "getPresenceInfo: [" + profileIds.joinToString(_u6e1u6d8u6e4u6c3u6ec.`_ۡ۳ێ_ېۂ۴`(55)) + "]",
        )
        netflixGames.socialApi.getPresenceInfo(listOf(*profileIds), callback)
    }

    override fun presentSocialActionSheet(playerId: String) {
        netflixGames.socialApi.presentSocialActionSheet(playerId)
    }

    override fun doTestLogin(email: String, password: String) {
        // The extra keys and the action come from helper lookups. The keys attach the email and
        // password to the intent.
        val emailKey = u6ffu6cfu6e2.`_۱ۉ۹ۋۉۧے`(2458)
        val passwordKey = u6cdu6fau6eau6c3u6f6u6f5u6c6_u6f7u6da.`ہۡ۱ۨۥ`(4414)
        val intent =
            Intent().apply {
                action = _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_۱ۉ۹ۋۉۧے`(9587)
                // setPackage restricts delivery to receivers inside this app's own package.
                setPackage(applicationContext.packageName)
                putExtra(emailKey, email)
                putExtra(passwordKey, password)
            }
        applicationContext.sendBroadcast(intent)
    }

    companion object {
        /**
         * Compares the calling thread's looper with the main looper. A thread with no looper gets
         * null from myLooper, so the check returns false and the call is posted.
         */
        private fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        private const val STATUS_OK = 0
        private const val TAG = "nf_unitysdkInternal"

        @JvmField
        var gGlobalCallback: NetflixPluginCallback? = null

        /**
         * Column and path names below must match the schema served by the app's ".provider"
         * content provider, or the queries and inserts above fall into their empty or failure
         * paths.
         */
        private const val TEST_PARAMS_COLUMN = "test_params"

        private const val EVENT_NAME_COLUMN = "eventName"
        private const val EVENT_DATA_COLUMN = "eventData"

        /**
         * Used as the path segment after the provider authority. The dataSeries column is read
         * from its first row.
         */
        private const val NETWORK_DATA_TABLE = "networkDataJson"
        private const val NETWORK_DATA_SERIES_COLUMN = "dataSeries"
    }
}
