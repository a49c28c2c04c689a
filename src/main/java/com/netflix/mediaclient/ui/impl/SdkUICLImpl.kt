/*
 * Records Netflix access button activity as Logger events: API calls that show or hide the button,
 * the button being presented or selected, and API errors. Show and hide read the game play session
 * id from NetflixPlatformProvider when the event is logged, while the error event takes it from
 * the caller.
 */
package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.NetflixAccessButtonRequest
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider

object SdkUICLImpl : SdkUICL {

    override fun logShowNetflixAccessButtonApi() {
        Logger.logEvent(
            NetflixAccessButtonRequest(
                CommandValue.ShowCommand, NetflixPlatformProvider.getGamePlaySessionId(),
            )
        )
    }

    override fun logHideNetflixAccessButtonApi() {
        Logger.logEvent(
            NetflixAccessButtonRequest(
                CommandValue.HideCommand, NetflixPlatformProvider.getGamePlaySessionId(),
            )
        )
    }

    override fun logNetflixAccessButtonPresented() {
        // Presented and Selected both name AppView.gameNetflixAccessButton; a selection is tagged
        // with the command that views the account menu.
        Logger.logEvent(Presented(AppView.gameNetflixAccessButton, false, null))
    }

    override fun logNetflixAccessButtonSelected() {
        Logger.logEvent(Selected(
            AppView.gameNetflixAccessButton, null, CommandValue.ViewAccountMenuCommand, null
        ))
    }

    /**
     * The caller's message becomes the error details, and a null session id is passed on
     * unchanged.
     */
    override fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?) {
        Logger.logEvent(
            ErrorOccurred(
                null, ErrorType.netflixAccessButtonApi, ErrorDetails(message, null, false, null, null), gamePlaySessionId
            )
        )
    }
}
