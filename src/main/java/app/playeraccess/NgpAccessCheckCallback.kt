/*
 * Turns the outcome of an access check into a CheckAccessResult and resumes a suspended coroutine
 * with it. onSuccess derives a status from the result's kind, category or status code and maps
 * that status to a player access state. The user's login state and profile-gate settings can then
 * override that state. onError chooses OFFLINE or FAILED depending on whether the error is
 * retryable. Each callback resumes the continuation once, so only one callback call may happen per
 * check.
 */
package app.playeraccess

import app.gamesession.AccessCallback
import app.login.StatusMapper
import app.result2.CallResult
import app.settings.accessModeOf
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.mediaclient.service.user.AuthStateHolder
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.StatusCodeUtil
import activity.DetailedStatus
import settings.ProfileGateMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.AccessCheckStrings
import unnamed.AccessErrorStrings
import unnamed.AccessReasonStrings
import unnamed.CheckReasonStrings
import unnamed.NgpReasonStrings

/**
 * Whichever callback runs resumes this continuation. A second callback call would resume it again,
 * which Kotlin rejects with an exception.
 */
internal class NgpAccessCheckCallback(
    private val owner: SharedLogoutHandler,
    private val requestId: String,
    private val continuation: Continuation<CheckAccessResult>,
) : AccessCallback {
    override fun onSuccess(result: CallResult?) {
        // Falls back to UNKNOWN when the result or its status is null.
        val errorStatus = result?.status?.statusCode ?: StatusCode.UNKNOWN
        // A category, when present, takes precedence over the plain status code.
        val error = result?.category?.let { StatusMapper.statusFromCode(it.cause.rawValue, it.message?.value).statusCode } ?: errorStatus

        // A kind overrides both. Its name selects one of three NGP access codes, and any other
        // name gives NGP_ACCESS_FAILED. The kind's message, if present, replaces the status
        // message.
        val accessStatus = result?.kind?.let { cgError ->
            val status = when (cgError.name) {
                NgpReasonStrings.decode(10599) -> DetailedStatus(StatusCode.NGP_ACCESS_DENIED)
                AccessReasonStrings.resolve(10600) -> DetailedStatus(StatusCode.NGP_ACCESS_RESTRICTED)
                CheckReasonStrings.resolve(10601) -> DetailedStatus(StatusCode.NGP_ACCESS_BLOCKED)
                else -> DetailedStatus(StatusCode.NGP_ACCESS_FAILED)
            }
            cgError.message?.let {
                status.message = it
            }
            status
        } ?: DetailedStatus(error)
        val finalStatusCode = accessStatus.statusCode

        // Matched by the position of the code in StatusCode
        val nextState = when (finalStatusCode.ordinal) {
            96, 97 -> PlayerAccessState.LOGIN_REQUIRED
            101 -> PlayerAccessState.LOGIN_REQUIRED
            149 -> PlayerAccessState.GRANTED
            else -> PlayerAccessState.FAILED
        }

        val userAgent = owner.userAgent as UserAgentImpl
        val authRepository = owner.authStateHolder as AuthStateHolder

        // A logged-out user always gets LOGIN_REQUIRED, whatever nextState holds. This branch and
        // the two profile-gate branches also attach the session's gate reason.
        val accessAccessResponse = if (!userAgent.sessionState.isLoggedIn) {
            CheckAccessResult(PlayerAccessState.LOGIN_REQUIRED, accessStatus, requestId, userAgent.sessionState.getGateReason())
        } else if (!authRepository.profileGateChecked && accessModeOf((authRepository.agentSource as ConfigRepository).configStore.value.getSettings().ngpPostLoginNavigation) == ProfileGateMode.PROFILE_GATE) {
            CheckAccessResult(PlayerAccessState.PROFILE_MENU, accessStatus, requestId, userAgent.sessionState.getGateReason())
        } else if (!authRepository.profileGateChecked && accessModeOf((authRepository.agentSource as ConfigRepository).configStore.value.getSettings().ngpPostLoginNavigation) == ProfileGateMode.MENU) {
            CheckAccessResult(PlayerAccessState.HOME_MENU, accessStatus, requestId, userAgent.sessionState.getGateReason())
        } else {
            CheckAccessResult(nextState, accessStatus, requestId)
        }
        Log.debug(AccessCheckStrings.lookup(10598), "checkNgpAccess: $accessAccessResponse")
        continuation.resume(accessAccessResponse)
    }

    override fun onError(error: Status) {
        // The original error is passed on unchanged as the status of the result.
        val nextState = if (StatusCodeUtil.isRetryable(error.statusCode)) PlayerAccessState.OFFLINE else PlayerAccessState.FAILED
        Log.debug(AccessErrorStrings.text(10598), "checkNgpAccess: onGameCheckAccessError ${error.statusCode} nextState: $nextState")
        continuation.resume(CheckAccessResult(nextState, error, requestId))
    }
}
