package com.netflix.games.social

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetStart
import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zenvadex.SlotMapper
import app.agent.AgentBase
import app.valralio.logErrorMessage
import com.netflix.nfgsdk.internal.GameAppContext
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import unnamed.u6ffu6cfu6e2

/**
 * Default implementation of the Social APIs.
 */
internal class SocialApiImpl(
    private val socialService: NetflixSocialService,
    private val eventLogger: EventLogger,
    handlerName: String,
    override val coroutineContext: CoroutineContext
) : SocialApi, CoroutineLogScope, CoroutineScope {

    override val tag: String
        get() = u6ffu6cfu6e2.`ۆۀۓ`(6127)

    override val logger: EventLogger get() = eventLogger

    // Friendship Methods

    override fun getFriends(callback: Callback<List<Profile>>) {
        logErrorMessage("listFriendships(callback=$callback)")
        // Runs in this scope's coroutineContext. Only the callback is switched to the main thread,
        // so callers always get results there, whatever the outcome.
        launch {
            val result = socialService.getFriends().logFailure()
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getPresenceInfo(
        playerIds: List<String>,
        callback: Callback<Map<String, PresenceInfoResult>>
    ) {
        logErrorMessage("getPlayersPresence(playerIds=$playerIds, callback=$callback)")
        // Same pattern as getFriends. The whole playerIds list goes in one request, and results
        // come back keyed by id.
        launch {
            val result = socialService.getPresence(playerIds).logFailure()
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun presentSocialActionSheet(playerId: String) {
        launch(Dispatchers.Main) {
            // Taken before the start event, so the success path's elapsed time also covers the
            // profile and social-enabled checks.
            val startTimeOnContextThread: Long = System.currentTimeMillis()
            val slotMapper = SlotMapper
            // One UUID links the start event to whichever end event is logged below.
            val activityUUID: String = slotMapper.randomUuid()
            val netflixPlatform = NetflixPlatformProvider
            Logger.INSTANCE.logEvent(
                SocialPresentActionSheetStart(playerId, activityUUID, netflixPlatform.gamePlaySessionId)
            )

            // Every branch logs exactly one end event. A missing profile maps to Error(-3) and
            // disabled social to Error(-9). Both failure branches log the end event directly with
            // elapsed 0, instead of going through socialCl.
            if (socialService.userAgent.currentProfile != null) {
                if (socialService.socialAgent.socialEnabled) {
                    val clientContextWrapper = (socialService.userAgent as AgentBase).clientContext
                    val clientContext = (clientContextWrapper as GameAppContext).uiImpl
                    clientContext.showSocialPlayerPanel(playerId)
                    socialService.socialCl.logPresentActionEnd(
                        elapsedTime = System.currentTimeMillis() - startTimeOnContextThread,
                        activityUuid = activityUUID,
                        error = null
                    )
                } else {
                    val socialCl = socialService.socialCl
                    val error = Error(-9)
                    Logger.INSTANCE.logEvent(
                        SocialPresentActionSheetEnd(
                            null,
                            slotMapper.isOffline(socialCl.context),
                            1L,
                            slotMapper.errorCodeString(error),
                            slotMapper.errorMessage(error),
                            0L,
                            activityUUID,
                            netflixPlatform.gamePlaySessionId
                        )
                    )
                }
            } else {
                val socialCl = socialService.socialCl
                val error = Error(-3)
                Logger.INSTANCE.logEvent(
                    SocialPresentActionSheetEnd(
                        null,
                        slotMapper.isOffline(socialCl.context),
                        1L,
                        slotMapper.errorCodeString(error),
                        slotMapper.errorMessage(error),
                        0L,
                        activityUUID,
                        netflixPlatform.gamePlaySessionId
                    )
                )
            }
        }
    }

    // Social Event Handling

    override fun registerEventHandler(handler: SocialEventHandler) {
        socialService.socialAgent.addEventHandler(handler)
    }

    override fun unregisterEventHandler(handler: SocialEventHandler) {
        socialService.socialAgent.removeEventHandler(handler)
    }

    companion object
}
