/*
 * Manages suggested player handles for the signed-in account. A background refresh keeps up to two
 * prefetched handles in shared preferences, and callers either take one of those or fetch a new
 * one on demand. Each served handle is added to a served list, saved as JSON in preferences and
 * sent with the save-result event, after which the list is cleared. initialize must run first: it
 * sets the lateinit agent, profile and cache that other methods read, registers the user-state
 * listener once and starts a refresh if the user is logged in. Per-profile tooltip flags live in
 * an in-memory list that is written back to the platform's feature-flags store.
 */
package autohandle

import android.content.Context
import app.drm.auth.FeatureFlagsCallback
import app.gamesession.GamePlayerSession
import app.gamesession.GameAccessAgent
import app.syrelix.SuggestFetcher
import app.syrelix.SuggestResult
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.StringCatalogGamma
import unnamed.StringCatalogIota
import unnamed.StringPoolAlpha
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolKappa
import unnamed.StringTable1
import unnamed.StringTable10
import unnamed.StringTable11
import unnamed.StringTable12
import unnamed.StringTable3
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/*
 * Serves suggested player handles. Prefetched and served handles are kept in
 * shared preferences; per-profile tooltip flags are kept in the NGP feature-flags store.
 */
class AutoHandleManager(
    val context: Context
) : AutoHandleAgent {
    /**
     * Held for the whole of each background refresh, so two refreshes started close together
     * cannot both count the same empty slots and fetch more handles than the two slots can hold.
     */
    val mutex = Mutex()

    /** Constants */
    companion object {
        const val UNSET = 0
    }

    lateinit var userAgent: UserAgent

    lateinit var profile: GameAccessAgent

    /**
     * Holds the served-handle list and the context used to save it; it is assigned in initialize,
     * so reading it earlier throws.
     */
    lateinit var mAutoHandlesServedStorage: AutoHandleCache

    /**
     * One entry per profile guid, added on first use; the whole list is written to the store as
     * one blob when a tooltip is shown.
     */
    var profileFlags = mutableListOf<NgpStoreApi.ProfileFeatureFlags>()

    /**
     * Non-null once a listener has been added to the user agent; initialize checks it so a second
     * listener is never registered.
     */
    var stateListener: UserStateListener? = null

    suspend fun initialize(
        agent: UserAgent,
        profile: GamePlayerSession,
    ) {
        this.userAgent = agent
        // Set before the refresh below starts, because logFetchResult casts this field to
        // GamePlayerSession to tag its events.
        this.profile = profile

        // Adds a false flag for the current profile if it has no entry yet; an existing true flag
        // is left unchanged.
        agent.currentProfileGuid?.let { setTooltipForProfile(it, false) }

        this.mAutoHandlesServedStorage = AutoHandleCache(context, profile)

        if (agent.isUserLoggedIn) {
            checkAndRefreshOnUserAuth(agent, "doInit")
        }

        if (stateListener != null) {
            Log.d(StringTable10.decode(11001), "userAgent state listener already registered, ignore.")
        } else {
            Log.d(StringTable10.decode(11001), "registerForUserStateChanges loggedIn?:" + agent.isUserLoggedIn)
            stateListener = UserStateListener(this, agent).also { agent.addListener(it) }
        }

        loadFeatureFlags()
    }

    /*
     * Starts a background refresh unless no profile still needs a handle.
     */
    suspend fun checkAndRefreshOnUserAuth(
        agent: UserAgent,
        reason: String,
    ) {
        // True when at least one profile is a non-kids profile with no full handle whose
        // configuration requires one. It is also true when allProfiles is null, because null !=
        // true. Example: for profiles [kids, adult with a handle] both pass all, so the value is
        // false and the refresh is skipped.
        val autoGenHandleEnabled =
            agent.allProfiles?.all { profile ->
                profile.isKidsProfile || profile.fullHandle != null || profile.handleConfiguration?.isHandleRequired != true
            } != true
        if (!autoGenHandleEnabled) {
            Log.d("nf_identity_autoHandle", "checkAndRefreshOnUserAuth - skip, isHandleRequired = false")
        } else {
            // The refresh runs on a new IO scope, so this function returns without waiting; the
            // empty exception handler drops any failure without logging it.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch(CoroutineExceptionHandler { _, _ -> }) {
                mutex.withLock {
                    // Fetches only enough to fill the two slots: with one slot already filled, 2 -
                    // 1 gives a single fetch; with both filled, none.
                    repeat(2 - countPrefetchedHandles()) {
                        val fetchId = UUID.randomUUID().toString()
                        val result = SuggestFetcher(agent, true, fetchId).fetch()
                        // usePrefetched is true here, so the result is logged but not added to the
                        // served list.
                        logFetchResult(result, true, fetchId)
                        // A failed fetch leaves its slot empty for a later refresh to fill.
                        result.handle?.let { handle -> putPrefetchedHandle(handle) }
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the platform, its agent manager or its store is null; the read result goes
     * to the callback that wraps DefaultValues(this).
     */
    fun loadFeatureFlags() {
        val callback = FeatureFlagsCallback(DefaultValues(this))
        NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.storeApi?.readFeatureFlagsStore(callback)
    }

    override fun onSetHandleResult(result: SetHandleRequest.Result) {
        // Any availability other than SUCCESS is logged as a save error and leaves the served list
        // in place.
        if (result.availability != HandleAvailabilityResult.SUCCESS) {
            val msgEx = result.alertFields.toString()
            val resultDetails = emptyArray<String>()
            val error =
                ErrorDetails(
                    msgEx, result.availability.name, false, "none", resultDetails
                )
            Logger.logEvent(
                SavePlayerHandleError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    error,
                    (profile as GamePlayerSession).sessionId
                )
            )
        } else {
            // Falls back to a catalog string when the result carries no handle.
            val handle = result.handle?.fullHandle ?: StringCatalogIota.string(11054)
            val duration = 0L
            val failure = false
            // The event carries every handle served since the last successful save; afterwards the
            // list is cleared in memory and its preference entry is set to null.
            Logger.logEvent(
                SavePlayerHandleEnd(
                    handle,
                    mAutoHandlesServedStorage.served.toTypedArray(),
                    null,
                    failure,
                    duration,
                    result.availability.ordinal.toString(),
                    result.availability.name,
                    0L,
                    null,
                    (profile as GamePlayerSession).sessionId
                )
            )

            mAutoHandlesServedStorage.served.clear()
            SharedPrefs.putString(mAutoHandlesServedStorage.context, StringPoolEpsilon.lookup(11055), null)
        }
    }

    fun storeServedHandle(suggestedHandle: String) {
        // Blank handles are not recorded, but the serve event below is still logged for them.
        if (!suggestedHandle.isBlank()) {
            mAutoHandlesServedStorage.served.add(suggestedHandle)

            // The whole list is serialised again on each add, so the stored JSON keeps in step
            // with the in-memory list.
            val jsonString = JsonUtils.gson.toJson(mAutoHandlesServedStorage.served)
            SharedPrefs.putString(mAutoHandlesServedStorage.context, StringTable10.string(11055), jsonString)
            Log.d(StringPoolDelta.get(11059), "stored to pref: $jsonString")
        }
        Logger.logEvent(
            ServePlayerAutoGenHandle(
                suggestedHandle, (profile as GamePlayerSession).sessionId
            )
        )
    }

    fun setTooltipForProfile(
        profileGuid: String,
        tooltipShown: Boolean,
    ) {
        // Flags only ever move from false to true here; a false argument just makes sure an entry
        // exists.
        var selectedProfileFlags = profileFlags.find { it.profileGuid == profileGuid }
        if (selectedProfileFlags == null) {
            selectedProfileFlags = NgpStoreApi.ProfileFeatureFlags()
            selectedProfileFlags.profileGuid = profileGuid
            selectedProfileFlags.autoHandleToolTipShown = false
            profileFlags.add(selectedProfileFlags)
        }
        if (tooltipShown) {
            selectedProfileFlags.autoHandleToolTipShown = true
        }
        Log.d("nf_identity_autoHandle", "setTooltipForProfile mNgpStoreProfileFlags:$profileFlags")
    }

    /**
     * Suspends the caller until the IO coroutine resumes it, either with the fetch result or, if
     * the fetch throws, with UNKNOWN_ERROR.
     */
    override suspend fun fetchSuggestedHandle() =
        suspendCoroutine<SuggestResult> { continuation ->
            Log.d(StringTable10.decode(11001), StringPoolKappa.get(11062))

            val fetchId = UUID.randomUUID().toString()
            val fetcher = SuggestFetcher(userAgent, false, fetchId)
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch(CoroutineExceptionHandler { _, _ -> continuation.resume(SuggestResult(ResultStatus.UNKNOWN_ERROR)) }) {
                val result = fetcher.fetch()
                // Logging with usePrefetched false also records a successful handle as served.
                logFetchResult(result, false, fetchId)
                continuation.resume(result)
            }
        }

    override fun suggestHandleTooltipShown() {
        Log.d(StringCatalogGamma.text(11001), "suggestHandleTooltipShown:: updating sharedStorage.")
        // Returns with no change when no profile is current, and after updating only the in-memory
        // flag when the store is unavailable.
        val currentProfileGuid = userAgent.currentProfileGuid ?: return
        setTooltipForProfile(currentProfileGuid, true)
        val store =
            NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.storeApi
                ?: return
        Log.d(StringCatalogGamma.text(11001), "writing profileFlags: $profileFlags")
        val blob = NgpStoreApi.FeatureFlagsBlob()
        blob.creationTimeInMs = System.currentTimeMillis()
        // The blob holds the flags of every profile known here, not just the current one, stamped
        // with the time and this app's package name.
        blob.flags = profileFlags
        blob.writer = context.packageName
        store.writeFeatureFlagsStore(blob)
    }

    /**
     * Serves a stored prefetched handle if there is one; otherwise fetches a handle from the server.
     */
    override suspend fun usePrefetchedSuggestedHandle(): SuggestResult {
        val keys =
            listOf(StringPoolEpsilon.text(11050), StringTable12.string(11051))

        var handle: String? = null

        // Checks the two slots in order and takes the first filled one, clearing it so the same
        // handle is not served twice.
        for (key in keys) {
            handle = SharedPrefs.getString(context, key, null)
            if (handle != null) {
                SharedPrefs.putString(context, key, null)
                break
            }
        }

        if (handle != null) {
            // A prefetched handle is recorded as served here, since logFetchResult is not called
            // on this path.
            storeServedHandle(handle)
            return SuggestResult(ResultStatus.SUCCESS, handle, 0)
        } else {
            // No slot was filled, so this fetches on demand in the same way as
            // fetchSuggestedHandle.
            return suspendCoroutine<SuggestResult> { continuation ->
                Log.d(StringTable11.decode(11001), StringTable3.value(11076))

                val fetchId = UUID.randomUUID().toString()
                val fetcher = SuggestFetcher(userAgent, false, fetchId)
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch(CoroutineExceptionHandler { _, _ -> continuation.resume(SuggestResult(ResultStatus.UNKNOWN_ERROR)) }) {
                    val result = fetcher.fetch()
                    logFetchResult(result, false, fetchId)
                    continuation.resume(result)
                }
            }
        }
    }

    private fun putPrefetchedHandle(handle: String) {
        // stash a prefetch handle where we can find it, but protect against overwrites
        val keys =
            listOf(StringTable12.decode(11050), StringPoolBeta.text(11051))

        var done = false
        // Writes into the first empty slot only, so a filled slot is never overwritten.
        for (key in keys) {
            if (SharedPrefs.getString(context, key, null) == null) {
                SharedPrefs.putString(context, key, handle)
                done = true
                break
            }
        }
        if (!done) {
            // both slots are already taken
            Log.d("nf_identity_autoHandle", "putPrefetchedHandle - fetched extra unnecessarily")
        }
    }

    private fun countPrefetchedHandles(): Int {
        val keys =
            listOf(StringTable1.lookup(11050), StringPoolAlpha.get(11051))
        // Returns 0, 1 or 2, the number of listed keys holding a non-null value.
        return keys.count { SharedPrefs.getString(context, it, null) != null }
    }

    private fun logFetchResult(
        result: SuggestResult,
        usePrefetched: Boolean,
        fetchId: String,
    ) {
        // A success with a null handle logs no event.
        if (result.status == ResultStatus.SUCCESS) {
            val status = result.status
            result.handle?.let { handle ->
                Logger.logEvent(
                    FetchPlayerAutoGenHandlesEnd(
                        arrayOf(handle),
                        usePrefetched,
                        null,
                        false,
                        0L,
                        status.ordinal.toString(),
                        status.name,
                        0L,
                        fetchId,
                        (profile as GamePlayerSession).sessionId
                    )
                )
            }

            // a handle fetched on demand is served right away
            if (!usePrefetched) {
                result.handle?.let { handle ->
                    storeServedHandle(handle)
                }
            }
        } else {
            // Failures are logged with the result's description and status name, and nothing is
            // stored as served.
            val resultDetails = emptyArray<String>()
            val error =
                ErrorDetails(
                    result.errorDescription,
                    result.status.name,
                    false,
                    "none",
                    resultDetails
                )
            Logger.logEvent(
                FetchPlayerAutoGenHandlesError(
                    0L,
                    null,
                    fetchId,
                    ErrorType.identity,
                    error,
                    (profile as GamePlayerSession).sessionId
                )
            )
        }
    }
}
