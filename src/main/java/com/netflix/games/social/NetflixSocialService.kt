/*
 * Wraps presence and friend-list lookups for the signed-in profile with start and end event
 * logging and uniform error codes. Each public method logs a start event with a fresh context id.
 * It returns early with -3 when there is no current profile and -9 when social is disabled.
 * Otherwise it runs a loader against the user agent's GraphQL repository. A thrown exception
 * becomes an error result: -2 for IllegalStateException and -1 for any other. Every return path
 * reports an end event with the elapsed milliseconds (zero for early rejections) and the same
 * context id as the start event.
 */
package com.netflix.games.social

import android.content.Context
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import app.social.logging.SocialEventListener
import zenvadex.SlotMapper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialGetPresenceStart
import com.netflix.cl.model.event.discrete.game.SocialListFriendsStart
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import presence.PresenceListFetcher
import presence.PresenceMapLoader
import presence.SocialPlayerServerEntry
import app.valralio.logInfoMessage
import social.SocialManager
import unnamed.StringCatalogDelta
import unnamed.StringCatalogMu
import unnamed.StringPoolEta
import unnamed.StringPoolIota
import unnamed.StringPoolKappa
import unnamed.StringTable1
import unnamed.StringTable6

/**
 * Implements the SocialService interface for fetching the player's social data.
 */
internal class NetflixSocialService(
    context: Context,
    val userAgent: UserAgent,
    socialAgent: SocialManager,
    logger: LogSink,
    tag: String,
    val socialCl: SocialEventListener,
) : CoroutineLogScope, SocialService {

    /**
     * Stored under the SocialAgent type, which the constructor's SocialManager argument must
     * satisfy; only its socialEnabled flag is read here.
     */
    val socialAgent: SocialAgent = socialAgent

    override val logger: EventLogger = logger

    override val tag: String
        get() = StringCatalogDelta.text(6160)

    /**
     * Fetch the presences for the game player's friends with the Id's listed in [friendGuids].
     */
    override suspend fun getPresence(friendGuids: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        // Taken before any check so the elapsed time covers the loader call; early rejections
        // report 0 instead of this delta.
        val timeStarted = System.currentTimeMillis()
        // One id per call links the start event to the matching end event.
        val contextId = SlotMapper.randomUuid()
        val cl2 = SocialGetPresenceStart(
            friendGuids.toTypedArray(),
            contextId,
            NetflixPlatformProvider.gamePlaySessionId,
        )
        Logger.logEvent(cl2)
        // The missing-profile check runs before the social flag, so a call with no profile reports
        // -3 even when social is also disabled.
        val currentProfileGuid = userAgent.currentProfileGuid
        if (currentProfileGuid == null) {
            val logDotError = StringTable6.decode(6155)
            val result = NetflixResult.withError<Map<String, PresenceInfoResult>>(-3, logDotError)
            socialCl.logGetPresenceEnd(0L, result, contextId)
            return result
        }
        if (!socialAgent.socialEnabled) {
            val logDotError = StringTable1.resolve(6156)
            val result = NetflixResult.withError<Map<String, PresenceInfoResult>>(-9, logDotError)
            socialCl.logGetPresenceEnd(0L, result, contextId)
            return result
        }

        // Assigned only inside the try, and the catch always returns, so past the block this holds
        // the loader's result.
        val result: NetflixResult<Map<String, PresenceInfoResult>>
        try {
            val presenceMapLoader = PresenceMapLoader(
                userAgent.graphQLRepository,
                friendGuids,
            )
            result = presenceMapLoader.fetchPresenceMap()
        } catch (e: Exception) {
            logInfoMessage("${StringPoolEta.fetch(6158)}${e.message}")
            val errorMessage = e.message
            // IllegalStateException maps to -2 and any other exception to -1; the message passed
            // along may be null.
            val result = if (e is IllegalStateException) {
                NetflixResult.withError<Map<String, PresenceInfoResult>>(-2, errorMessage)
            } else {
                NetflixResult.withError<Map<String, PresenceInfoResult>>(-1, errorMessage)
            }
            val timeSpent = System.currentTimeMillis() - timeStarted
            socialCl.logGetPresenceEnd(timeSpent, result, contextId)
            return result
        }
        val timeSpent = System.currentTimeMillis() - timeStarted
        socialCl.logGetPresenceEnd(timeSpent, result, contextId)
        return result
    }

    /**
     * Fetch the friends of the current player as profiles.
     */
    override suspend fun getFriends(): NetflixResult<List<Profile>> {
        val timeStarted = System.currentTimeMillis()
        val contextId = SlotMapper.randomUuid()
        val cl = SocialListFriendsStart(
            contextId,
            NetflixPlatformProvider.gamePlaySessionId,
        )
        Logger.logEvent(cl)
        // Unlike getPresence, this guid is passed to the fetcher along with the context id.
        val profileGuid = userAgent.currentProfileGuid
        if (profileGuid == null) {
            val logDotError = StringPoolIota.fetch(6155)
            val result = NetflixResult.withError<List<Profile>>(-3, logDotError)
            socialCl.logListFriendsEnd(0L, result, contextId)
            return result
        }
        if (!socialAgent.socialEnabled) {
            val logDotError = StringPoolKappa.text(6156)
            val result = NetflixResult.withError<List<Profile>>(-9, logDotError)
            socialCl.logListFriendsEnd(0L, result, contextId)
            return result
        }

        val result: NetflixResult<List<Profile>>
        try {
            // An error result from the fetcher is not thrown; toProfileResult carries its code and
            // message through.
            result = toProfileResult(PresenceListFetcher(
                        userAgent.graphQLRepository,
                        profileGuid,
                        contextId,
                    ).fetchPresences(),
            )
        } catch (e: Exception) {
            logInfoMessage("${StringCatalogMu.lookup(6158)}${e.message}")
            val errorMessage = e.message
            val result = if (e is IllegalStateException) {
                NetflixResult.withError<List<Profile>>(-2, errorMessage)
            } else {
                NetflixResult.withError<List<Profile>>(-1, errorMessage)
            }
            val timeSpent = System.currentTimeMillis() - timeStarted
            socialCl.logListFriendsEnd(timeSpent, result, contextId)
            return result
        }
        val timeSpent = System.currentTimeMillis() - timeStarted
        socialCl.logListFriendsEnd(timeSpent, result, contextId)
        return result
    }

    /**
     * Builds a data result only when the source has no error and non-null data, turning each
     * entry's ucid and handle into a Profile. Otherwise it copies the error code and message,
     * using -1 when there is no error object. For example, a result with a null error and null
     * data gives code -1 and a null message.
     */
    private fun toProfileResult(result: NetflixResult<*>): NetflixResult<List<Profile>> {
        val profiles = result.data as List<SocialPlayerServerEntry>?
        if (result.error == null && profiles != null) {
            val mapped = mutableListOf<Profile>()
            profiles.map { profile ->
                mapped.add(Profile(profile.ucid, profile.handle))
            }
            return NetflixResult.withData(mapped)
        }
        val error = result.error
        return NetflixResult.withError(error?.code ?: -1, error?.message)
    }
}
