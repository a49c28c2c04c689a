/*
 * Decides offline whether a player may continue, using the session's user state and an offline
 * token expiry stored in shared preferences. checkPlayerAccess reads the user state, and only
 * NOT_READY and READY go on to the expiry check. For those states it reaches the access monitor
 * through the game access agent, reads the expiry through the context held by the monitor's
 * checker status sink, and compares it with the current time in seconds. Every result is marked as
 * cached.
 */
package app.playeraccess

import android.content.Context
import app.automation.AccessCheckerBase
import app.gamesession.AppContextHolder
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.service.user.ProfileGateState
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.StringPoolGamma
import unnamed.StringTable11
import unnamed.StringTable8
import unnamed.StringTable9

/**
 * Checks player access offline using the locally stored offline token expiry.
 */
class OfflineAccessChecker(
    context: Context,
    gameAppContext: GameAppContext,
    platform: NetflixPlatform,
    userAgent: UserAgent,
    userStateProvider: ProfileGateState,
    gameAccessAgent: GameAccessAgent
) : AccessCheckerBase(context, gameAppContext, platform, userAgent, userStateProvider, gameAccessAgent) {

    companion object ConstructorHolder

    /**
     * Failures report an expired offline token, except for user states outside NOT_READY and
     * READY, which report no connectivity.
     */
    override suspend fun checkPlayerAccess(): CheckAccessResult {
        // The casts here and below assume the concrete UserAgentImpl, GamePlayerSession and
        // AppContextHolder types, and throw ClassCastException otherwise.
        val userAgentImpl = userAgent as UserAgentImpl
        val prefix = StringTable8.string(10545)
        val tag = StringTable8.text(10546)
        Log.d(tag, StringBuilder(prefix)
            .append(userAgentImpl.sessionState.getUserState()).toString())

        // The user state is read again rather than reused from the log line, so the branch follows
        // the state at this call.
        return when (userAgentImpl.sessionState.getUserState()) {
            UserAgent.UserState.NOT_READY, UserAgent.UserState.READY -> {
                val monitor = (gameAccessAgent as GamePlayerSession).accessMonitor
                // Without a monitor there is no context for reading the stored expiry, so access
                // fails as if the token had expired.
                if (monitor == null) {
                    CheckAccessResult(
                        state = PlayerAccessState.FAILED,
                        status = StatusConstants.NGP_OFFLINE_TOKEN_EXPIRED,
                        logReason = null,
                        isCached = true
                    )
                } else {
                    val prefs = monitor.checker.statusSink as AppContextHolder
                    // The default of -1 marks a missing key, which the check below treats as
                    // having no usable token.
                    val tokenExpiry = SharedPrefs.getLong(
                        prefs.context,
                        StringTable9.string(10547),
                        -1L
                    )
                    val expiryTag = StringPoolGamma.text(10548)

                    if (tokenExpiry == -1L) {
                        Log.d(expiryTag, "No expiry date found for offline token. Can't continue offline.")
                        CheckAccessResult(
                            state = PlayerAccessState.FAILED,
                            status = StatusConstants.NGP_OFFLINE_TOKEN_EXPIRED,
                            logReason = null,
                            isCached = true
                        )
                    } else {
                        // Milliseconds are truncated to whole seconds, so the stored expiry is
                        // compared as seconds since the epoch.
                        val currentTime = System.currentTimeMillis()
                            .toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                        // The comparison is strict: with a current time of 1000 and an expiry of
                        // 1000, canContinue is false, while an expiry of 1001 gives true.
                        val canContinue = currentTime < tokenExpiry

                        Log.d(expiryTag, "Current time: $currentTime, expiry date: $tokenExpiry. Can continue offline: $canContinue")

                        if (canContinue) {
                            Log.i(tag, "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")
                            // A logged-in session is granted access; otherwise the player is sent
                            // to the profile gate.
                            if (userAgentImpl.sessionState.isLoggedIn) {
                                CheckAccessResult(
                                    state = PlayerAccessState.GRANTED,
                                    status = StatusConstants.SUCCESS,
                                    logReason = StringTable11.text(10551),
                                    isCached = true
                                )
                            } else {
                                // The gate reason comes from the session state, and no log reason
                                // is passed in this branch.
                                CheckAccessResult(
                                    state = PlayerAccessState.PROFILE_GATE,
                                    status = StatusConstants.SUCCESS,
                                    profileGateReason = userAgentImpl.sessionState.getGateReason(),
                                    isCached = true
                                )
                            }
                        } else {
                            // Expiry in the past or at the current second gives the same failure
                            // as a missing expiry.
                            CheckAccessResult(
                                state = PlayerAccessState.FAILED,
                                status = StatusConstants.NGP_OFFLINE_TOKEN_EXPIRED,
                                logReason = null,
                                isCached = true
                            )
                        }
                    }
                }
            }

            else -> {
                // States outside NOT_READY and READY skip the token check entirely and report no
                // connectivity.
                Log.w(tag, "checkPlayerAccess offline. SdkInitFailed.")
                CheckAccessResult(
                    state = PlayerAccessState.FAILED,
                    status = StatusConstants.NO_CONNECTIVITY,
                    isCached = true
                )
            }
        }
    }
}
