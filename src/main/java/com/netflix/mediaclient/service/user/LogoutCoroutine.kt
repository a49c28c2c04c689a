/*
 * Turns the user agent's callback-based logout into a suspend call: logout suspends until
 * LogoutCallback gets onLogoutComplete, then resumes the caller with the status and message
 * wrapped in a LogoutResult.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LogoutResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object LogoutCoroutine {
    suspend fun logout(gameUserManager: GameUserManagerImpl): LogoutResult {
        return suspendCancellableCoroutine { continuation ->
            gameUserManager.userAgent.logoutUser(LogoutCallback(continuation))
        }
    }

    class LogoutCallback(
        private val continuation: CancellableContinuation<LogoutResult>
    ) : UserAgentCallbackStub() {
        override fun onLogoutComplete(status: Status, message: String?) {
            // A continuation can be resumed only once, so a second onLogoutComplete on the same
            // callback would throw.
            continuation.resume(LogoutResult(status, message))
        }
    }
}
