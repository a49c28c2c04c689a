/*
 * Logs the end of a social present-action sheet as a discrete event carrying offline state, error
 * details, start time, request id and game play session id.
 */
package app.social.logging

import zenvadex.SlotMapper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialPresentActionSheetEnd
import com.netflix.games.Error
import com.netflix.mediaclient.service.NetflixPlatformProvider

object PresentSocialActionLogger {
    @JvmStatic
    fun logPresentSocialActionPanelEnded(
        socialEventListener: SocialEventListener,
        startMillis: Long,
        requestId: String?,
        sheetType: String? = null,
        errorCode: Error? = null
    ) {
        // The listener must be a SocialPresenceLogger, whose context feeds the offline check; any
        // other implementation makes this cast throw.
        val logger = socialEventListener as SocialPresenceLogger
        val end = SocialPresentActionSheetEnd(
            sheetType,
            SlotMapper.isOffline(logger.context),
            1L,
            SlotMapper.errorCodeString(errorCode),
            SlotMapper.errorMessage(errorCode),
            startMillis,
            requestId,
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Logger.logEvent(end)
    }
}
