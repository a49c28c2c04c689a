/*
 * Lets a subclass answer the online access check with an untyped value: checkPlayerAccess runs
 * performAccessCheck and casts the answer to CheckAccessResult. authStateHolder and accessAgent
 * are also passed up as userStateProvider and gameAccessAgent, so each object is reachable under
 * two names.
 */
package app.automation

import android.content.Context
import app.gamesession.GameAccessAgent
import app.playeraccess.CheckAccessResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * An online access check whose subclass answers through [performAccessCheck]; every branch of it
 * ends in a [CheckAccessResult].
 */
abstract class AutomationBase(
    context: Context,
    appContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    val authStateHolder: ProfileGateState,
    val accessAgent: GameAccessAgent,
) : AccessCheckerBase(context, appContext, platform, userAgent, authStateHolder, accessAgent) {

    /**
     * Declared as Any, so the compiler does not check what a subclass returns.
     */
    abstract suspend fun performAccessCheck(): Any

    /**
     * A value that is not a CheckAccessResult throws ClassCastException here, not in the subclass.
     */
    override suspend fun checkPlayerAccess(): CheckAccessResult = performAccessCheck() as CheckAccessResult
}
