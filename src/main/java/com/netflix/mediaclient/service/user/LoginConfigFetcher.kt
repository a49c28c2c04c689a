/*
 * Turns the callback-based login configuration request into a suspend call. fetch suspends and
 * hands getNgpLoginConfiguration a callback that wraps the continuation. Either callback method
 * then resumes the caller with a LoginConfigResult.
 */
package com.netflix.mediaclient.service.user

import activity.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal object LoginConfigFetcher {

    /**
     * Each instance wraps one continuation and must be fired once, because a second resume on the
     * same continuation throws.
     */
    class LoginConfigCallback(
        private val continuation: CancellableContinuation<LoginConfigResult>
    ) : UserAgent.NgpLoginConfigCallback {
        override fun onLoginConfigFail(res: Status) {
            continuation.resume(LoginConfigResult(res, null))
        }

        /**
         * Success is reported as StatusConstants.OK whatever the response holds, while failure
         * passes its status through with a null response.
         */
        override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
            continuation.resume(LoginConfigResult(
                status = StatusConstants.OK,
                response = response
            ))
        }

    }
    suspend fun fetch(
        userAgentDelegate: GameUserManagerImpl
    ): LoginConfigResult = suspendCancellableCoroutine { continuation ->
            userAgentDelegate.userAgent.getNgpLoginConfiguration(LoginConfigCallback(continuation))
    }
}
