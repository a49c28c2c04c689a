/*
 * Handles a game player's preferred language and player-identity lookups through the user agent,
 * logging a start and an end event around each call. Setting or resetting the language first
 * clears any mutation queued for the current profile, then queries the service. An error with code
 * -7 stores the request in languageProcessor, both in its pendingMutation holder and through
 * savePendingMutation, and the call then reports success. Construction wires the language
 * processor to this repository and registers a callback for internet-capable networks. Exceptions
 * from the fetchers become error results through toErrorResult.
 */
package app.games.identity

import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.GamePlayerSession
import app.syrelix.AlertQueryFetcher
import app.syrelix.ProfileLookup
import app.syrelix.ProfileQueryFetcher
import app.result.MappableResult
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import app.valralio.logInfoMessage
import autohandle.ConfigHolder
import zenvadex.SlotMapper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesRequest
import com.netflix.cl.model.event.discrete.game.GetPlayerIdentitiesResponse
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageReset
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageResetEnd
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSet
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetCached
import com.netflix.cl.model.event.discrete.game.mobile.PreferredLanguageSetEnd
import com.netflix.cl.model.game.PlayerIdentity
import com.netflix.cl.model.game.PlayerIdentityResult
import com.netflix.cl.model.game.PlayerIdentityServiceStatus
import com.netflix.cl.model.game.PlayerStatus
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import java.util.UUID
import unnamed.StringCatalogBeta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogTheta
import unnamed.StringTable3
import unnamed.StringTable7
import unnamed.StringTable8
import unnamed.StringTable9

/**
 * Supplies tag and logger for CoroutineLogScope, with logger backed by eventLogger.
 */
class PlayerIdentityRepository(
    private val platform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val sessionInfo: GamePlayerSession,
    accessLogger: AccessEventLoggerImpl,
    private val eventLogger: LogSink,
    clientConfig: String
) : CoroutineLogScope {

    private val configHolder: ConfigHolder = ConfigHolder(accessLogger)

    /**
     * Holds the queued language mutation for a profile. Both language methods clear it before
     * their request and fill it again after a -7 error.
     */
    internal val languageProcessor: OfflineLanguageRequestProcessor

    init {
        val connectivityMonitor = com.netflix.mediaclient.util.PreferenceStore(sessionInfo.clientContext.context)
        val userAgentRef = MutationResultChecker(this)
        val fleetConfig = LanguageRepositoryImpl(this)
        languageProcessor = OfflineLanguageRequestProcessor(
            connectivityMonitor, userAgent, userAgentRef, fleetConfig
        )
        // 12 is NET_CAPABILITY_INTERNET
        val networkRequest = NetworkRequest.Builder()
            .addCapability(12)
            .build()
        val connMgr = sessionInfo.clientContext.context
            .getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // The callback is given this repository, so network availability events can reach it.
        val listener = NetworkAvailableCallback(this)
        connMgr.registerNetworkCallback(networkRequest, listener)
    }

    /**
     * Converts any caught exception into a failed result of the caller's type.
     * IllegalStateException gives -2, the same code used when the platform is not ready; every
     * other exception gives -1. The message is logged and carried as the error text, and it may be
     * null.
     */
    fun <R> toErrorResult(e: Exception): NetflixResult<R> {
        logInfoMessage(StringTable8.decodeChunk3(6158) + e.message)
        val errorCode = if (e is IllegalStateException) -2 else -1
        return NetflixResult.withError(errorCode, e.message)
    }

    suspend fun setPreferredLanguage(language: String): NetflixResult<String> {
        // One random id ties the start, cached and end events of this call together.
        val requestId = UUID.randomUUID().toString()
        // Elapsed time uses the monotonic elapsedRealtime clock. The events' gameplay session id
        // comes from sessionInfo.
        val startTime = android.os.SystemClock.elapsedRealtime()
        val initiationTime = sessionInfo.getSessionId()
        Logger.logEvent(PreferredLanguageSet(language, requestId, initiationTime))

        val currentProfileGuid = userAgent.currentProfileGuid
        // Clearing comes before the request, so an earlier queued change for this profile does not
        // stay beside the new one.
        if (currentProfileGuid != null) {
            languageProcessor.clearQueuedMutation(currentProfileGuid)
        }

        val result = fetchGameData(language)
        // Only code -7 takes the caching path; fetchPlayerIdentities reports the same code as
        // errorNetwork. Success and every other error pass through unchanged.
        val isEntitlement = result.error?.code == -7

        // On a network error the change is queued for the current profile and reported as cached
        val isCached: Boolean
        val finalResult = if (isEntitlement) {
            // The guid is read again here. With no current profile, nothing is queued and the
            // caller gets -3.
            val guid = userAgent.currentProfileGuid
            if (guid != null) {
                isCached = true
                val queued = QueuedRequest(language, guid)
                // The request is kept in memory and also passed to savePendingMutation.
                languageProcessor.pendingMutation.set(queued)
                languageProcessor.savePendingMutation(queued)
                val cacheTime = sessionInfo.getSessionId()
                Logger.logEvent(PreferredLanguageSetCached(language, requestId, cacheTime))
                // Example: setPreferredLanguage("fr-FR") gets -7 with a profile present, so it
                // returns data "fr-FR" and the end event has isCached true.
                NetflixResult.withData(language)
            } else {
                isCached = false
                logInfoMessage(StringCatalogBeta.resolveKey(11754))
                NetflixResult.withError(-3, StringTable7.decodeString(11757))
            }
        } else {
            isCached = false
            result
        }

        val endTime = sessionInfo.getSessionId()
        val elapsed = android.os.SystemClock.elapsedRealtime() - startTime
        val errorCode = SlotMapper.errorCodeString(finalResult.error)
        val errorMsg = SlotMapper.errorMessage(finalResult.error)
        // The end event is logged on every path, with the elapsed milliseconds since startTime and
        // the error code and message of finalResult.
        Logger.logEvent(
            PreferredLanguageSetEnd(
                language, null, isCached, 1L,
                errorCode, errorMsg, elapsed, requestId, endTime
            )
        )
        return finalResult
    }

    /**
     * Looks up profiles for a set of player ids by unwrapping each to its value string. The
     * response event summarizes each player's status and the overall service status, while the
     * caller gets the lookup result unchanged.
     */
    suspend fun fetchPlayerIdentities(playerIds: Set<PlayerId>): NetflixResult<Map<String, ProfileResult>> {
        val ids = ArrayList<String>(playerIds.size)
        val iterator = playerIds.iterator()
        while (iterator.hasNext()) {
            ids.add(iterator.next().value)
        }
        val initiationTime = sessionInfo.getSessionId()
        val idArray = ids.toTypedArray()
        Logger.logEvent(GetPlayerIdentitiesRequest(idArray, initiationTime))

        // When the platform is not ready, the service is not called and the result is error -2.
        val result: NetflixResult<Map<String, ProfileResult>> = if (!platform.isReady()) {
            NetflixResult.withError(-2, StringCatalogGamma.lookupEntry(11762))
        } else {
            try {
                ProfileLookup(userAgent, ids).fetchProfiles()
            } catch (e: Exception) {
                toErrorResult(e)
            }
        }

        @Suppress("UNCHECKED_CAST")
        val profileMap = result.data as Map<PlayerId, ProfileResult>?
        val profileResults = if (profileMap != null) {
            val entries = profileMap.values
            // Each entry maps to a result: a missing profile gives a null identity, -2002 gives
            // notFound, -2003 gives unavailable, and any other code or no error gives ok. Example:
            // error -2003 with no profile gives PlayerIdentityResult(null, unavailable).
            entries.map { profileResult ->
                var playerIdentity: PlayerIdentity? = null
                val profile = profileResult.profile
                if (profile != null) {
                    playerIdentity = PlayerIdentity(profile.playerId)
                }
                val profileError = profileResult.error
                val profileErrorCode = profileError?.code
                val playerStatus = when (profileErrorCode) {
                    -2002 -> PlayerStatus.notFound
                    -2003 -> PlayerStatus.unavailable
                    else -> PlayerStatus.ok
                }
                PlayerIdentityResult(playerIdentity, playerStatus)
            }.toTypedArray()
        } else {
            // Without data, the response event still goes out with an empty array.
            arrayOfNulls<PlayerIdentityResult>(0)
        }

        val errorCode = result.error?.code
        // Example: a not-ready platform yields -2, which maps to errorPlatformNotInitialized.
        // Unlisted error codes map to errorUnknown, and only a null error maps to ok.
        val serviceStatus = when (errorCode) {
            -7 -> PlayerIdentityServiceStatus.errorNetwork
            -2 -> PlayerIdentityServiceStatus.errorPlatformNotInitialized
            -1 -> PlayerIdentityServiceStatus.errorUnknown
            -2001 -> PlayerIdentityServiceStatus.errorLimitExceeded
            else -> {
                if (result.error != null) {
                    PlayerIdentityServiceStatus.errorUnknown
                } else {
                    PlayerIdentityServiceStatus.ok
                }
            }
        }
        Logger.logEvent(GetPlayerIdentitiesResponse(serviceStatus, profileResults, initiationTime))
        return result
    }

    /**
     * Follows the same flow as setPreferredLanguage but calls fetchUserSettings. Here the start
     * time is taken after the start event is logged, and a success returns the language string
     * from the service.
     */
    suspend fun resetPreferredLanguage(): NetflixResult<String> {
        val logicalSessionId = UUID.randomUUID().toString()
        val initiationTime = sessionInfo.getSessionId()
        Logger.logEvent(PreferredLanguageReset(logicalSessionId, initiationTime))
        val startTime = android.os.SystemClock.elapsedRealtime()

        val currentProfileGuid = userAgent.currentProfileGuid
        if (currentProfileGuid != null) {
            languageProcessor.clearQueuedMutation(currentProfileGuid)
        }

        val result = fetchUserSettings()
        val isEntitlement = result.error?.code == -7

        // On a network error the reset is queued for the current profile and reported as cached
        val isCached: Boolean
        val finalResult: NetflixResult<String>
        if (isEntitlement) {
            val guid = userAgent.currentProfileGuid
            if (guid != null) {
                isCached = true
                // The queued request carries an empty language, where setPreferredLanguage queues
                // the chosen one.
                val queued = QueuedRequest("", guid)
                languageProcessor.pendingMutation.set(QueuedRequest("", guid))
                languageProcessor.savePendingMutation(queued)
                val cacheTime = sessionInfo.getSessionId()
                Logger.logEvent(PreferredLanguageResetCached(logicalSessionId, cacheTime))
                val profile = userAgent.currentProfile
                // A cached reset reports the current profile's gameDefaultLanguage, or "en-US"
                // when the profile or that value is null.
                val lang = profile?.gameDefaultLanguage ?: "en-US"
                finalResult = NetflixResult.withData(lang)
            } else {
                isCached = false
                logInfoMessage(StringTable3.decodeString(11764))
                finalResult = NetflixResult.withError(-3, StringCatalogTheta.resolveKey(11757))
            }
        } else {
            isCached = false
            finalResult = result
        }

        val endTime = sessionInfo.getSessionId()
        val elapsed = android.os.SystemClock.elapsedRealtime() - startTime
        val errorCode = SlotMapper.errorCodeString(finalResult.error)
        val errorMsg = SlotMapper.errorMessage(finalResult.error)
        Logger.logEvent(
            PreferredLanguageResetEnd(
                null, isCached, 1L, errorCode, errorMsg,
                elapsed, logicalSessionId, endTime
            )
        )
        return finalResult
    }

    /**
     * The tag is looked up from the string table on each read.
     */
    override val tag: String get() = StringTable9.decodeString(11766)

    override val logger: EventLogger get() = eventLogger

    /**
     * Sends the language change for setPreferredLanguage through AlertQueryFetcher. Exceptions
     * become -2 or -1, so a -7 can only come from the fetcher's own result.
     */
    suspend fun fetchGameData(language: String): NetflixResult<String> {
        return try {
            AlertQueryFetcher(userAgent, language).fetchAlerts()
        } catch (e: Exception) {
            toErrorResult(e)
        }
    }

    /**
     * Sends the reset request for resetPreferredLanguage through ProfileQueryFetcher, with
     * exceptions handled the same way as in fetchGameData.
     */
    suspend fun fetchUserSettings(): NetflixResult<String> {
        return try {
            ProfileQueryFetcher(userAgent).fetchProfile()
        } catch (e: Exception) {
            toErrorResult(e)
        }
    }
}
