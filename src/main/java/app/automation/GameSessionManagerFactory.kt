/*
 * Supplies the online access checker through a default method. Unless an implementation overrides
 * create, each call builds a SharedLogoutHandler from its six arguments, passed on in the same
 * order.
 */
package app.automation

import android.content.Context
import app.gamesession.GameAccessAgent
import app.playeraccess.SharedLogoutHandler
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Gives the access service the online access checker for the current game session.
 */
interface GameSessionManagerFactory {
    /**
     * Nothing is cached, so every call makes a new checker.
     */
    fun create(
        context: Context,
        gameAppContext: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        profileState: ProfileGateState,
        gameSession: GameAccessAgent,
    ): AccessCheckerBase = SharedLogoutHandler(context, gameAppContext, platform, userAgent, profileState, gameSession)
}
