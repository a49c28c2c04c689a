package app.playeraccess

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * Composite result of an access check, combining the state with additional metadata.
 */
data class CheckAccessResult(
    // The resulting access state.
    val state: PlayerAccessState,
    // The status of the check.
    val status: Status,
    // An additional reason for logging.
    val logReason: String? = null,
    // The profile gate reason, if any.
    val profileGateReason: ProfileGateReason? = null,
    val isCached: Boolean = false,
) {
    /**
     * logReason is quoted so empty or padded reasons stay visible. A null reason prints as "null"
     * inside the quotes.
     */
    override fun toString(): String =
        "CheckAccessResult state=$state, status=$status, logReason=\"$logReason\", profileGateReason=$profileGateReason" +
            ", isCached=$isCached"
}
