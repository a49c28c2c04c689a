/*
 * Turns a session's success or error callback into the result of a suspended call; errors are
 * delivered as a Failure value rather than a thrown exception, so the caller resumes normally in
 * both cases.
 */
package app.notification.agent

import app.result.Failure
import app.result.MappableResult
import app.valralio.logErrorMessage
import app.result.Success
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msg.SessionEventListener
import kotlin.coroutines.Continuation
import notification.NetworkError
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

class ReplyListener internal constructor(
    private val owner: MessagingTokenRepository,
    private val continuation: Continuation<MappableResult<Unit, Any>>
): SessionEventListener {
    override fun onSuccess() {
        owner.logErrorMessage(u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`یۄ۷۵۟ۓ_ے۪ۈۙ`(8973))
        continuation.resumeWith(Result.success(Success(Unit)))
    }

    /**
     * Logs the status appended to a fixed prefix, then wraps the status fields and message in a
     * NetworkError for the Failure result.
     */
    override fun onError(res: Status) {
        val msg = StringBuilder(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ۆۀۓ`(8975)).append(res).toString()
        owner.logErrorMessage(msg)
        val err = NetworkError(res.a().a, res.message)
        continuation.resumeWith(Result.success(Failure(err)))
    }
}
