/*
 * Turns the platform's status callbacks into a coroutine result. awaitPlatformStatus registers a
 * ResumeCallback that resumes the suspended caller with the first status or user agent it
 * receives, then unregisters itself from the platform.
 */
package app.agent

import activity.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the platform's start ends and returns its status (at once if it already has). */
suspend fun awaitPlatformStatus(platform: NetflixPlatform): Status =
    suspendCancellableCoroutine { platform.addCallback(ResumeCallback(it, platform)) }

class ResumeCallback(private val continuation: CancellableContinuation<Status>, private val platform: NetflixPlatform) : StatusListener {
    override fun onStatus(status: Status?) {
        // A null status resumes with the fallback status instead of failing the coroutine.
        val finalStatus = status ?: StatusConstants.statusFallback
        continuation.resumeWith(Result.success(finalStatus))
        // Unregistering right after the resume keeps later callbacks from reaching a continuation
        // that has already been resumed.
        platform.removeCallback(this)
    }

    override fun onUserAgent(userAgent: UserAgent) {
        val statusOk = StatusConstants.statusOk
        // A user agent arriving counts as a successful start.
        continuation.resumeWith(Result.success(statusOk))
        platform.removeCallback(this)
    }

    companion object {
        private lateinit var userAgentParamName: String

        init {
            initStrings(false)
        }

        fun initStrings(initialized: Boolean) {
            if (initialized) {
                initStrings(false)
            }
            userAgentParamName = StringDecoder.decode("")
        }
    }
}
