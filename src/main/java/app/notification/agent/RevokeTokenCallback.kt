/*
 * Adapts DeviceSessionService's callback interface to a suspended revoke call. It logs through the
 * owning repository and resumes the waiting coroutine with Success on success, or with a
 * NetworkFailure built from the returned Status on error.
 */
package app.notification.agent

import app.result.Failure
import app.result.MappableResult
import app.valralio.logDebugMessage
import app.result.Success
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msg.DeviceEventListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import notification.NetworkFailure
import unnamed.StringCatalogEpsilon
import unnamed.StringTable5

class RevokeTokenCallback internal constructor(
    private val logger: MessagingTokenRepository,
    private val continuation: Continuation<MappableResult<Unit, Any>>,
) : DeviceEventListener {

    override fun onSuccess() {
        logger.logDebugMessage(StringCatalogEpsilon.decode(8982))
        // The continuation comes from suspendCoroutine, so a second callback on the same instance
        // would throw IllegalStateException.
        continuation.resume(Success(Unit))
    }

    override fun onError(res: Status) {
        logger.logDebugMessage(
            StringTable5.decode(8983) + res,
        )
        // The failure copies the numeric status code and message from the Status, so callers can
        // inspect them.
        continuation.resume(
            Failure(
                NetworkFailure(
                    statusCode = res.getStatusCode().value,
                    message = res.message,
                ),
            ),
        )
    }
}
