/*
 * Maps DRM failures to status results, reports them as an analytics event plus a local log line,
 * and decides whether a retryable status came back too soon. The throttle keeps one last-attempt
 * timestamp in shared preferences under a fixed key. shouldThrottle reads and overwrites that
 * timestamp, and clearLastAttempt removes it so the next check starts fresh.
 */
package app.errors

import android.content.Context
import android.os.SystemClock
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import app.crashreport.CrashReporterProvider
import app.errorreporting.AccessEventLoggerImpl
import activity.DefaultStatus
import activity.StatusConstants
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class DrmErrorReporter(
    private val appContext: Context,
    private val eventSink: AccessEventLoggerImpl
) : CallbackHost {

    /**
     * Branches are tested in order, so the three key exception types match first. A
     * RuntimeException caused by UnknownHostException maps to NO_CONNECTIVITY only while no
     * connection is reported; otherwise it falls to DRM_FAILURE like any other throwable.
     */
    override fun toErrorResult(throwable: Throwable): DefaultStatus = when {
        throwable is KeyRequestFailedException -> StatusConstants.KEY_REQUEST_FAILED
        throwable is ProvideKeyResponseFailedException -> StatusConstants.PROVIDE_KEY_RESPONSE_FAILED
        throwable is RestoreKeyFailedException -> StatusConstants.RESTORE_KEY_FAILED
        throwable is RuntimeException && throwable.cause is UnknownHostException &&
                !ConnectivityUtils.isConnected(appContext) -> StatusConstants.NO_CONNECTIVITY

        else -> StatusConstants.DRM_FAILURE
    }

    /**
     * Sends one drm ErrorOccurred event with the status name, its numeric value as text, the stack
     * trace and the game-play session id, then logs locally, passing the throwable along when
     * there is one.
     */
    override fun reportError(statusCode: StatusCode, throwable: Throwable?) {
        val nativeEvent = ErrorOccurred(
            null,
            ErrorType.drm,
            ErrorDetails(
                statusCode.name,
                statusCode.value.toString(),
                false,
                Log.getStackTrace(throwable),
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        eventSink.javaClass
        Logger.logEvent(nativeEvent)

        if (throwable != null) {
            Log.errorFormat(
                b_2.PPw(""),
                statusCode.toString(),
                throwable
            )
            CrashReporterProvider.getInstance().javaClass
            Log.debug(b_2.PPw(""), b_2.PPw(""))
        } else {
            Log.errorMessage(
                b_2.PPw(""),
                statusCode.toString()
            )
        }
    }

    companion object RetryThrottle {
        private val THROTTLE_WINDOW_MS = TimeUnit.MINUTES.toMillis(15L)

        private val lastAttemptKey: String = b_2.PPw("")

        fun getThrottleWindowMillis(): Long = THROTTLE_WINDOW_MS

        // Matched by ordinal: three consecutive StatusCode entries.
        private fun isRetryableStatus(statusCode: StatusCode): Boolean {
            return when (statusCode.ordinal) {
                58, 59, 60 -> true
                else -> false
            }
        }

        private fun isWithinThrottleWindow(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val now = SystemClock.elapsedRealtime()
            val last = SharedPrefs.getLong(context, lastAttemptKey, 0L)
            // The new time is stored before the comparison, so every call, throttled or not,
            // restarts the window, and a stored 0 means no earlier attempt. Example: with last
            // 1,000,000 ms, now 1,500,000 ms and a 900,000 ms window, 1,500,000 < 1,900,000, so
            // the result is true.
            SharedPrefs.putLong(context, lastAttemptKey, now)
            if (last != 0L) {
                if (now < last + getThrottleWindowMillis()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun clearLastAttempt(context: Context) {
            SharedPrefs.remove(context, lastAttemptKey)
        }

        /**
         * Non-retryable statuses return false without touching preferences, and a null context
         * returns false and stores nothing.
         */
        fun shouldThrottle(context: Context?, statusCode: StatusCode): Boolean {
            if (!isRetryableStatus(statusCode)) {
                return false
            }
            return isWithinThrottleWindow(context)
        }
    }
}
