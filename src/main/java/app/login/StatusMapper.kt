/*
 * Converts server error details into DetailedStatus values. One function matches a string code
 * against decoded constants; the other uses the ordinal of an IdValue enum. Both functions put a
 * supplied message over the status's own message when one is given.
 */
package app.login

import activity.DetailedStatus
import com.netflix.mediaclient.StatusCode
import app.ngp.LocalizedString3
import app.graphql.schema.IdValue
import kotlin.NoWhenBranchMatchedException

/**
 * These are decoded once when the file loads. statusFromCode compares against them by exact string
 * equality, in the order listed.
 */
private val expiredCode = StringDecoder.decode("")
private val invalidStateCode = StringDecoder.decode("")
private val deniedCode = StringDecoder.decode("")
private val limitReachedCode = StringDecoder.decode("")
private val badRequestCode = StringDecoder.decode("")

object StatusMapper {
@JvmStatic
fun statusFromCode(code: String, message: String?): DetailedStatus {
    // Matching is exact and case-sensitive. An unrecognised code gives REQUEST_FAILED rather than
    // an exception.
    val status = when (code) {
        expiredCode -> DetailedStatus(StatusCode.REQUEST_EXPIRED)
        invalidStateCode -> DetailedStatus(StatusCode.REQUEST_INVALID_STATE)
        deniedCode -> DetailedStatus(StatusCode.REQUEST_DENIED)
        limitReachedCode -> DetailedStatus(StatusCode.REQUEST_LIMIT_REACHED)
        badRequestCode -> DetailedStatus(StatusCode.BAD_REQUEST)
        else -> DetailedStatus(StatusCode.REQUEST_FAILED)
    }
    
    // A null message keeps the default message of the DetailedStatus.
    if (message != null) {
        status.message = message
    }
    
    return status
}

// Maps the error cause by its position in the enum
@JvmStatic
fun statusFromCause(cause: IdValue, localizedMessage: LocalizedString3?): DetailedStatus {
    // Relies on the declaration order of IdValue. Ordinals 3, 12 and 15 all give
    // SERVICE_UNAVAILABLE, and any ordinal above 15 throws NoWhenBranchMatchedException instead of
    // falling back to a default status.
    val status = when (cause.ordinal) {
        0 -> DetailedStatus(StatusCode.EXPIRED_AGE_VERIFICATION_TOKEN)
        1 -> DetailedStatus(StatusCode.PROFILE_NOT_FOUND)
        2 -> DetailedStatus(StatusCode.MANAGED_BY_ANOTHER_DISTRIBUTION)
        3, 12, 15 -> DetailedStatus(StatusCode.SERVICE_UNAVAILABLE)
        4 -> DetailedStatus(StatusCode.MAXIMUM_DEVICES_ASSOCIATED)
        5 -> DetailedStatus(StatusCode.INVALID_PROFILE_PIN)
        6 -> DetailedStatus(StatusCode.PROFILE_PIN_LOCKED)
        7 -> DetailedStatus(StatusCode.DEVICE_NOT_REGISTERED)
        8 -> DetailedStatus(StatusCode.DEVICES_NOT_ASSOCIATED)
        9 -> DetailedStatus(StatusCode.INVALID_AGE_VERIFICATION_INPUT)
        10 -> DetailedStatus(StatusCode.SSO_ACCOUNT_UNLINKED)
        11 -> DetailedStatus(StatusCode.RELEASE_VERSION_NOT_SUPPORTED)
        13 -> DetailedStatus(StatusCode.ASSOCIATION_NOT_ALLOWED)
        14 -> DetailedStatus(StatusCode.INVALID_TOKEN)
        else -> throw NoWhenBranchMatchedException()
    }
    
    localizedMessage?.value?.let { msg ->
        status.message = msg
    }
    
    return status
}
}
