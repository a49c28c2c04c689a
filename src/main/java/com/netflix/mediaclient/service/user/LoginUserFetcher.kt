/*
 * Adapts the user agent's callback-based loginUser into a suspend function. loginUser suspends
 * until onLoginComplete resumes it with the reported status, user id and name.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LoginResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal object LoginUserFetcher {
    /**
     * Of the stub's callbacks, only onLoginComplete is overridden here to resume the continuation.
     */
    class LoginUserCallback(
        private val continuation: CancellableContinuation<LoginResult>
    ) : UserAgentCallbackStub() {
        /**
         * The status is forwarded unchecked, and userId and name may be null. They become
         * profileId and name in the result.
         */
        override fun onLoginComplete(status: Status, userId: String?, name: String?) {
            continuation.resume(LoginResult(
                status = status,
                profileId = userId,
                name = name
            ))
        }
    }

    suspend fun loginUser(
        userAgentDelegate: GameUserManagerImpl,
        loginParams: LoginParams
    ): LoginResult = suspendCancellableCoroutine { continuation ->
        userAgentDelegate.userAgent.loginUser(loginParams, LoginUserCallback(continuation))
    }

}
