package app.errors

import activity.DefaultStatus
import com.netflix.mediaclient.StatusCode

/** Where the message layer's session hands its failures: turns them into statuses and reports them. */
interface CallbackHost {
    fun toErrorResult(throwable: Throwable): DefaultStatus

    fun reportError(statusCode: StatusCode, throwable: Throwable?)
}
