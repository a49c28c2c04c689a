package outcome

import com.netflix.mediaclient.StatusCode

/** The successful outcomes of the release-status check. */
object FetchResult {
    @JvmField
    val defaultStatus: FetchOutcome = FetchOutcome(StatusCode.OK)

    @JvmField
    val alternateStatus: FetchOutcome = FetchOutcome(StatusCode.x1)
}
