/*
 * Exposes the Netflix games SDK to a Unity plugin through UnitySdkApi, with every call handled by
 * a single NfUnitySdkInternal instance. Apart from init, each method passes its arguments
 * unchanged to that instance and returns its result or leaves the callback to it. init must run
 * first, because both fields are lateinit and reading either one before it is set throws
 * UninitializedPropertyAccessException. Six methods (player access, the access UI and button pair,
 * the parental gate and sendCLEvent) write an info log line, then check the context, then
 * delegate. The class holds no other state.
 */
package com.netflix.unity.api

import android.app.Activity
import android.content.Context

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
import com.netflix.unity.impl.Log
import com.netflix.unity.impl.NfUnitySdkInternal

import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0

class NfUnitySdk : UnitySdkApi {

    /**
     * Set only by init and read only by ensureApplicationContext, so it acts as the "init has run"
     * marker.
     */
    private lateinit var applicationContext: Context
    /**
     * Built by init from the same context; calling init again replaces it with a new instance.
     */
    private lateinit var sdkImpl: NfUnitySdkInternal

    /**
     * The annotation makes Java callers handle InterruptedException; the body only logs, assigns
     * and constructs NfUnitySdkInternal.
     */
    @Throws(InterruptedException::class)
    fun init(applicationContext: Context) {
        Log.i(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_۱ۉ۹ۋۉۧے`(9490), _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۆۀۓ`(9506))
        // The context is stored before the internal object is built, so if that constructor
        // throws, ensureApplicationContext will pass while any later sdkImpl access still throws.
        this.applicationContext = applicationContext
        sdkImpl = NfUnitySdkInternal(applicationContext)
        Log.i(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`_۱ۉ۹ۋۉۧے`(9490), "init done")
    }

    // Throws if init() has not set the application context yet
    private fun ensureApplicationContext() {
        // Reading a lateinit property is the whole check: the read throws when init has not
        // assigned it and does nothing otherwise.
        applicationContext
    }

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        // Unlike the access and UI methods, this one skips the context check, but reading the
        // unset sdkImpl before init fails in the same way.
        return sdkImpl.getCurrentProfile()
    }

    override fun getProfiles(profileIds: Array<String>, callback: Callback<Map<String, ProfileResult>>) {
        sdkImpl.getProfiles(profileIds, callback)
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        // Logging comes before the context check, so the info line is written even when the call
        // then throws for a missing init.
        Log.i(_u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۆۀۓ`(9490), u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9516))
        ensureApplicationContext()
        sdkImpl.requestPlayerAccess(callback)
    }

    override fun showNetflixAccessUIIfNecessary() {
        Log.i(
            _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`ۆۀۓ`(9490),
            u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ۆۀۓ`(9532),
        )
        ensureApplicationContext()
        sdkImpl.showNetflixAccessUIIfNecessary()
    }

    override fun presentSocialActionSheet(playerId: String) {
        sdkImpl.presentSocialActionSheet(playerId)
    }

    override fun getFriends(callback: Callback<List<Profile>>) {
        sdkImpl.getFriends(callback)
    }

    override fun showNetflixAccessButton(activity: Activity) {
        // Both button methods pass the caller's Activity through unchanged, because showing or
        // hiding the button needs that specific screen rather than the stored application context.
        Log.i(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9490), _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`_ۡ۳ێ_ېۂ۴`(9530))
        ensureApplicationContext()
        sdkImpl.showNetflixAccessButton(activity)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.i(
            _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_۱ۉ۹ۋۉۧے`(9490),
            _u6d8u6f1u6e4u6f0u6f2u6dcu6cau6c5u6d2u6f0u6d5u6f4u6cau6c7.`_ۡ۳ێ_ېۂ۴`(9504),
        )
        ensureApplicationContext()
        sdkImpl.hideNetflixAccessButton(activity)
    }

    /**
     * data is nullable here and is passed through as is, so a null payload reaches sdkImpl
     * unchanged.
     */
    override fun logToEventSink(name: String, data: String?) {
        sdkImpl.logToEventSink(name, data)
    }

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>) {
        sdkImpl.getAggregatedStat(statName, callback)
    }

    /**
     * Takes no callback, so the caller gets no result; submitStatNow below is the variant that
     * reports a SubmitStatRecordResult.
     */
    override fun submitStat(statName: String, statValue: Int) {
        sdkImpl.submitStat(statName, statValue)
    }

    override fun submitStatNow(statName: String, statValue: Int, callback: Callback<SubmitStatRecordResult>) {
        sdkImpl.submitStatNow(statName, statValue, callback)
    }

    override fun getAchievements(callback: Callback<List<Achievement>>) {
        sdkImpl.getAchievements(callback)
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<Achievement>) {
        sdkImpl.unlockAchievement(achievementName, callback)
    }

    override fun showAchievementsPanel() {
        sdkImpl.showAchievementsPanel()
    }

    override fun getPresenceInfo(profileIds: Array<String>, callback: Callback<Map<String, PresenceInfoResult>>) {
        sdkImpl.getPresenceInfo(profileIds, callback)
    }

    /**
     * The email and password are forwarded without being logged.
     */
    override fun doTestLogin(email: String, password: String) {
        sdkImpl.doTestLogin(email, password)
    }

    /**
     * The authorization code arrives only through the callback, and this method does not check the
     * context before delegating.
     */
    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        Log.i(
            _u6e1u6d8u6e4u6c3u6ec.`_ۡ۳ێ_ېۂ۴`(9490),
            _u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`_۱ۉ۹ۋۉۧے`(9491),
        )
        sdkImpl.getPlayerAuthorizationCode(callback)
    }

    /**
     * Returns sdkImpl's answer directly and adds only the log line, with no caching.
     */
    override fun shouldEnablePlayerAttribution(): Boolean {
        Log.i(
            _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`_۱ۉ۹ۋۉۧے`(9490),
            _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۆۀۓ`(9529),
        )
        return sdkImpl.shouldEnablePlayerAttribution()
    }

    override fun showParentalGateModal(callback: Callback<ParentalGateResult>) {
        Log.i(
            u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9490),
            _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۆۀۓ`(9535),
        )
        ensureApplicationContext()
        sdkImpl.showParentalGateModal(callback)
    }

    /**
     * Neither argument is logged, and eventDataJson is passed as a string without being parsed
     * here.
     */
    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        Log.i(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(9490), _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_ۡ۳ێ_ېۂ۴`(9528))
        ensureApplicationContext()
        sdkImpl.sendCLEvent(clTypeName, eventDataJson)
    }

    override fun forceNativeSdkCrash() {
        sdkImpl.forceNativeSdkCrash()
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        return sdkImpl.getCrashReporterConfig()
    }

    override fun registerCrashReporterConfigChangeListener(listener: ConfigChangeListener) {
        sdkImpl.registerCrashReporterConfigChangeListener(listener)
    }

    override fun getHttpLog(): String {
        return sdkImpl.getHttpLog()
    }

    /**
     * Not part of UnitySdkApi, so it can be called only on this concrete class; the value is read
     * from sdkImpl on every call.
     */
    fun getNfgSdkVersion(): String {
        return sdkImpl.nfgSdkVersion
    }

    /**
     * Like getNfgSdkVersion, this is specific to this class and reads the property from sdkImpl
     * each time.
     */
    fun getNfgSymbolicationId(): String {
        return sdkImpl.nfgSymbolicationId
    }

    override fun registerMessagingToken(messagingToken: String) {
        // The token itself is not written to the log
        Log.i(
            _u6f3_u6ceu6dcu6cdu6f1.`_۱ۉ۹ۋۉۧے`(9490),
            _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_۱ۉ۹ۋۉۧے`(9511),
        )
        sdkImpl.registerMessagingToken(messagingToken)
    }

    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        Log.i(
            u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ہۡ۱ۨۥ`(9490),
            "${u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(9495)}$deepLinkUrl $processedByGame",
        )
        sdkImpl.handleDeepLink(deepLinkUrl, processedByGame)
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        sdkImpl.setPreferredLanguage(preferredLanguage, callback)
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        sdkImpl.resetPreferredLanguage(callback)
    }

    override fun registerNetflixCallback(netflixPluginCallback: NetflixPluginCallback) {
        // The log line appends the callback's toString(), so its contents depend on how that class
        // renders itself.
        Log.i(
            _u6f3_u6ceu6dcu6cdu6f1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(9490),
            "${_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_۱ۉ۹ۋۉۧے`(9514)}$netflixPluginCallback",
        )
        sdkImpl.registerNetflixCallback(netflixPluginCallback)
    }

    override fun notifyMessagingEvent(event: Int, jsonData: String) {
        // Only the integer event code is logged; jsonData goes to sdkImpl without being logged or
        // parsed.
        Log.i(
            _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۅۋۻ_ێ۴ۑۘۉ`(9490),
            "${_u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`ۅۋۻ_ێ۴ۑۘۉ`(9509)}$event",
        )
        sdkImpl.notifyMessagingEvent(event, jsonData)
    }

    override fun getTestParams(): String {
        return sdkImpl.getTestParams()
    }

    /**
     * leaderboardOption is an Int that is passed through as is, and the same holds for every
     * leaderboard method below.
     */
    override fun getLeaderboardInfo(
        leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardInfo>,
    ) {
        sdkImpl.getLeaderboardInfo(leaderboardName, leaderboardOption, callback)
    }

    override fun getCurrentPlayerEntry(
        leaderboardName: String, leaderboardOption: Int, callback: Callback<LeaderboardEntry>,
    ) {
        sdkImpl.getCurrentPlayerEntry(leaderboardName, leaderboardOption, callback)
    }

    /**
     * maxEntries goes through unchecked, so zero or negative values reach sdkImpl as they are.
     */
    override fun getTopEntries(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) {
        sdkImpl.getTopEntries(leaderboardName, maxEntries, leaderboardOption, callback)
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) {
        sdkImpl.getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, leaderboardOption, callback)
    }

    /**
     * Continues paging from a cursor taken from an earlier LeaderboardPage; cursor and direction
     * are passed through without being read here.
     */
    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: Int,
        leaderboardOption: Int,
        callback: Callback<LeaderboardPage>,
    ) {
        sdkImpl.getMoreEntries(leaderboardName,
            cursor,
            maxEntries,
            direction,
            leaderboardOption,
            callback)
    }

    override fun readBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
        sdkImpl.readBlob(name, callback)
    }

    /**
     * data is a String, so callers must encode any binary payload before writing it.
     */
    override fun writeBlob(name: String, data: String, callback: Callback<WritePlayerBlobResult>) {
        sdkImpl.writeBlob(name, data, callback)
    }

    override fun deleteBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
        sdkImpl.deleteBlob(name, callback)
    }

    override fun getBlobs(callback: Callback<List<String>>) {
        sdkImpl.getBlobs(callback)
    }

    /**
     * resolution is an Int passed straight through, and the callback reports only completion
     * through Unit.
     */
    override fun resolveConflict(name: String, resolution: Int, callback: Callback<Unit>) {
        sdkImpl.resolveConflict(name, resolution, callback)
    }

    /**
     * Holds only the TAG constant; it does not reach the log calls, which build their tags and
     * messages from other sources.
     */
    companion object {
        private const val TAG = "nf_unitysdk"
    }
}
