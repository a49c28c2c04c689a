/*
 * Serves the player's current profile, player identities and preferred language to games, using
 * platform state and a PlayerIdentityRepository. getCurrentProfile answers at once from platform
 * state and reports any error as a CurrentProfileGetError event. The other three methods return
 * immediately and finish in coroutines on the injected context. Those coroutines deliver results
 * to the Callback on Dispatchers.Main, and the two language calls first copy a returned language
 * into the user agent.
 */
package app.games.identity

import app.activity.TimeSource
import app.result.Failure
import app.result.MappableResult
import app.result.Success
import app.result.getOrThrow
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import app.valralio.logDebugMessage
import app.valralio.logErrorMessage
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.CurrentProfileGetError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfilesApi
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringBank
import unnamed.StringKeeper
import unnamed.StringStore
import unnamed.StringVault

/**
 * Being its own CoroutineScope, every launch below runs on the injected coroutineContext.
 */
internal class ProfilesApiImpl(
    private val platform: ProfileSyncClient,
    val api: PlayerIdentityRepository,
    override val logger: EventLogger,
    tag: String,
    override val coroutineContext: CoroutineContext,
) : ProfilesApi, CoroutineScope, CoroutineLogScope {

    override val tag: String
        get() = StringVault.decode(11790)

    /**
     * Readiness is checked before the profile, so an unready platform yields -2 even when a
     * profile exists. -3 covers both a missing profile and a pending profile gate or menu.
     */
    override fun getCurrentProfile(): NetflixResult<LegacyProfileAccess> {
        logErrorMessage("getCurrentProfile()")
        val netflixProfile = platform.userAgent.currentProfile
        val sessionId = platform.gamePlayerSession.getSessionId()
        // A fresh random id for each call, used only as the event's source.
        val source = UUID.randomUUID().toString()
        //Build profile if platform inited and current profile is selected
        val result: NetflixResult<LegacyProfileAccess>
        result = if (!platform.netflixPlatform.isReady) {
            platform.logDebugMessage("getCurrentProfile() returned platform not initialized")
            NetflixResult.withError(-2, StringStore.reveal(11791))
        } else if (netflixProfile != null
            && !platform.userAgent.shouldShowProfileGateOrMenu()
        ) {
            // The access token comes from fullHandle and the name from gamePreferredLanguage,
            // while the nested session holds the gamer id and token.
            NetflixResult.withData(
                LegacyProfileAccess(
                    gamerProfileId = netflixProfile.ucid,
                    accessToken = netflixProfile.fullHandle,
                    name = netflixProfile.gamePreferredLanguage,
                    source = GamerProfileSession(
                        gamerProfileId = netflixProfile.gamerProfileId,
                        gamerAccessToken = netflixProfile.gamerAccessToken,
                        eventLogger = platform.eventLogger,
                        tokenProvider = platform.gamePlayerSession,
                        configHolder = platform.configHolder,
                        cacheInputStream = TimeSource,
                    ),
                )
            )
        } else {
            platform.logDebugMessage("getCurrentProfile() No profile was selected")
            NetflixResult.withError(-3, StringBank.unseal(11792))
        }
        // Only error results emit the event, with the code's string form from ErrorCodes.
        result.error?.let {
            val event = CurrentProfileGetError(
                1L,
                null,
                source,
                ErrorType.profile,
                ErrorDetails(
                    it.message,
                    ErrorCodes.getErrorString(it.code),
                    false,
                    null,
                    null
                ),
                sessionId,
            )
            Logger.logEvent(event)
        }
        return result.logFailure()
    }

    override fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>) {
        // Ids are parsed on the caller's thread before any coroutine starts, so a parse failure
        // reaches getOrThrow here rather than the callback. toSet drops equal PlayerIds, so
        // ["p1","p1"] yields one entry.
        logErrorMessage(
            "getProfiles(playerIds=$playerIds, callback=$callback)"
        )
        // Combines the parsed ids into one result; the first failure in the list wins.
        val gamerIds = playerIds.map { PlayerId.fromValue(it) }
            .foldRight<MappableResult<PlayerId, NoValue>, MappableResult<List<PlayerId>, NoValue>>(Success(emptyList())) { item, acc ->
                when (item) {
                    is Success -> when (acc) {
                        is Success -> Success(listOf(item.value) + acc.value)
                        is Failure -> Failure(acc.error)
                    }
                    is Failure -> Failure(item.error)
                }
            }
            .getOrThrow()
            .toSet()
        // The fetch runs after getProfiles has already returned.
        launch {
            val nfResult = api.fetchPlayerIdentities(gamerIds).logFailure()

            // The callback runs on the main dispatcher whatever the scope's dispatcher is.
            withContext(Dispatchers.Main) {
                callback.onResult(nfResult)
            }
        }
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        logErrorMessage(StringKeeper.decode(11795))
        launch {
            val nfResult = api.resetPreferredLanguage()
            val finalResult = nfResult.logFailure()
            // The user agent is updated only on non-null data and before the callback, so a failed
            // reset leaves it untouched.
            finalResult.data?.let { platform.userAgent.setPreferredLanguage(it) }

            withContext(Dispatchers.Main) {
                callback.onResult(finalResult)
            }
        }
    }

    override fun setPreferredLanguage(
        preferredLanguage: String,
        callback: Callback<String>
    ) {
        logErrorMessage(
            "setPreferredLanguage(preferredLanguage=$preferredLanguage"
        )
        launch {
            val nfResult = api.setPreferredLanguage(preferredLanguage)
            val finalResult = nfResult.logFailure()
            // The stored value is whatever the repository returns, not necessarily
            // preferredLanguage.
            finalResult.data?.let { platform.userAgent.setPreferredLanguage(it) }

            withContext(Dispatchers.Main) {
                callback.onResult(finalResult)
            }
        }
    }

    companion object
}
