package app.automation

import android.content.Context
import app.gamesession.GameAccessAgent
import app.playeraccess.CheckAccessResult
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * One way of checking whether the player may play: the access service asks the checker that the
 * [GameSessionManagerFactory] gives it, and the offline checker when that one reports OFFLINE.
 */
abstract class AccessCheckerBase(
    val context: Context,
    val gameAppContext: GameAppContext,
    val platform: NetflixPlatform,
    val userAgent: UserAgent,
    val userStateProvider: ProfileGateState,
    val gameAccessAgent: GameAccessAgent,
) {
    abstract suspend fun checkPlayerAccess(): CheckAccessResult
}
