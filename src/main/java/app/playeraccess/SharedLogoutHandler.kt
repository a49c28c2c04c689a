/*
 * Decides a player access outcome for shared logout by branching on the user agent's state. With
 * no profile it starts the SSO flow. For READY and NOT_READY it first checks whether the game
 * session's access monitor holds stored auth. If it does, it clears that flag in memory and in
 * shared preferences, requests a forced NGP logout and reports LOGIN_REQUIRED. Otherwise READY
 * goes to logoutWithReason, which either requests a shared logout or suspends until the session
 * reports user state loaded. NOT_READY goes to checkSharedLogoutNoProfile instead, which chooses
 * between shared logout and the profile gate. accessAgent must be a GamePlayerSession, or the
 * casts throw ClassCastException.
 */
package app.playeraccess

import app.automation.AutomationBase
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.mediaclient.util.SharedPrefs
import kotlin.coroutines.suspendCoroutine
import unnamed.StringCatalogBeta
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogIota
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolAlpha
import unnamed.StringPoolEta
import unnamed.StringPoolGamma
import unnamed.StringTable1
import unnamed.StringTable12
import unnamed.StringTable4
import unnamed.StringTableBeta

class SharedLogoutHandler(
    context: android.content.Context,
    appContext: GameAppContext,
    platform: com.netflix.mediaclient.service.NetflixPlatform,
    userAgent: UserAgent,
    profileGate: ProfileGateState,
    accessAgent: GameAccessAgent
) : AutomationBase(context, appContext, platform, userAgent, profileGate, accessAgent) {
    /**
     * Returns Any because the NO_PROFILE branch returns whatever startSsoFlow returns, not a
     * CheckAccessResult.
     */
    override suspend fun performAccessCheck(): Any {
        val tag = StringPoolGamma.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10598)
        Log.debug(tag, StringCatalogEta.`_ۡ۳ێ_ېۂ۴`(10626) + userAgent.userState)
        return when (userAgent.userState) {
            UserAgent.UserState.NO_PROFILE -> {
                Log.debug(tag, StringCatalogBeta.`ۆۀۓ`(10632))
                userAgent.startSsoFlow()
            }
            UserAgent.UserState.READY -> {
                // A null accessMonitor or a false hasStoredAuth skips the forced logout and takes
                // the else branch.
                val access = (accessAgent as GamePlayerSession).accessMonitor
                if (access != null && access.checker.hasStoredAuth) {
                    // The flag is cleared in memory and stored as false before the logout request,
                    // so the next check on this checker does not force logout again.
                    access.checker.hasStoredAuth = false
                    SharedPrefs.putBoolean(access.checker.context, StringTable4.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10627), false)
                    SharedPrefs.runPrefTask(access.checker.context)
                    Log.debug(tag, "force logout performed on SignedIn")
                    userAgent.requestNgpAccessLogout(
                        UserAgent.LogoutReason.ForceLogout,
                        null
                    )
                    CheckAccessResult(
                        PlayerAccessState.LOGIN_REQUIRED,
                        StatusConstants.OK,
                        StringCatalogTheta.`ہۡ۱ۨۥ`(10628)
                    )
                } else {
                    Log.debug(tag, StringTable1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10630))
                    logoutWithReason(StringCatalogIota.`_ۡ۳ێ_ېۂ۴`(10631))
                }
            }
            // Same forced-logout step as READY; only the fallback differs, going to the profile
            // gate instead of waiting for user state.
            UserAgent.UserState.NOT_READY -> {
                val access = (accessAgent as GamePlayerSession).accessMonitor
                if (access != null && access.checker.hasStoredAuth) {
                    access.checker.hasStoredAuth = false
                    SharedPrefs.putBoolean(access.checker.context, StringTable4.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10627), false)
                    SharedPrefs.runPrefTask(access.checker.context)
                    Log.debug(tag, "force logout performed on SignedInForceSelectProfile")
                    userAgent.requestNgpAccessLogout(
                        UserAgent.LogoutReason.ForceLogout,
                        null
                    )
                    CheckAccessResult(
                        PlayerAccessState.LOGIN_REQUIRED,
                        StatusConstants.OK,
                        StringCatalogZeta.`ۆۀۓ`(10628)
                    )
                } else {
                    checkSharedLogoutNoProfile()
                }
            }
        }
    }

    suspend fun logoutWithReason(reason: String): CheckAccessResult {
        Log.verbose(StringPoolAlpha.`ۆۀۓ`(10598), StringTable12.`ہۡ۱ۨۥ`(10622) + reason)
        // When performSharedLogoutCheck returns true, a shared logout is requested and
        // LOGIN_REQUIRED comes back at once without waiting on the session.
        return if (userAgent.performSharedLogoutCheck()) {
            userAgent.requestSharedLogout()
            CheckAccessResult(
                PlayerAccessState.LOGIN_REQUIRED,
                StatusConstants.OK,
                StringCatalogGamma.`_۱ۉ۹ۋۉۧے`(10623)
            )
        } else {
            // Suspends until the session invokes the callback, which receives this handler, the
            // reason and the continuation, so the returned result is whatever that callback
            // resumes with. If the continuation is never resumed, this call never returns.
            suspendCoroutine { continuation ->
                (accessAgent as GamePlayerSession).onUserStateLoaded(
                    NgpAccessCheckCallback(this, reason, continuation)
                )
            }
        }
    }

    /**
     * Unlike logoutWithReason, the false case does not wait on the session: it returns
     * PROFILE_GATE with currentProfileIncomplete straight away.
     */
    suspend fun checkSharedLogoutNoProfile(): CheckAccessResult {
        val shouldLogout = userAgent.performSharedLogoutCheck()
        val tag = StringPoolEta.`ہۡ۱ۨۥ`(10598)
        Log.info(tag, "checkSharedLogoutNoProfile shouldLogout=$shouldLogout")
        return if (shouldLogout) {
            userAgent.requestSharedLogout()
            CheckAccessResult(
                PlayerAccessState.LOGIN_REQUIRED,
                StatusConstants.OK,
                StringTableBeta.`ۅۋۻ_ێ۴ۑۘۉ`(10633)
            )
        } else {
            Log.info(tag, "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
            CheckAccessResult(
                PlayerAccessState.PROFILE_GATE,
                StatusConstants.OK,
                profileGateReason = ProfileGateReason.currentProfileIncomplete
            )
        }
    }

    companion object
}
