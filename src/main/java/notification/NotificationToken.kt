package notification

import app.result.Failure
import app.result.MappableResult
import app.result.Success

/**
 * The push messaging token the game hands over. It is stored under "nf_push_token" and sent with
 * the push consent calls as [value].
 */
data class NotificationToken(val value: String) {
    companion object {
        /** A blank string makes no token. */
        fun from(value: String): MappableResult<NotificationToken, InvalidToken> =
            if (value.isBlank()) Failure(InvalidToken) else Success(NotificationToken(value))
    }
}

/** The text given as a token was blank. */
object InvalidToken

/** No token was stored under "nf_push_token". */
object NoStoredToken

/** The stored token could not be made into a [NotificationToken]. */
data class StoredTokenInvalid(val error: InvalidToken)

/** Reading the stored token threw. */
data class TokenReadError(val cause: Throwable)

/** Asking whether notifications are enabled threw. */
data class NotificationStatusError(val cause: Throwable)

/** Building or logging a notification event threw. */
data class EventTrackingError(val cause: Throwable)
