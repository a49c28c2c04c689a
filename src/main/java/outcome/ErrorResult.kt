package outcome

import com.netflix.mediaclient.StatusCode

/** A failed release-status check, with the code the config agent then reports. */
class ErrorResult(code: StatusCode) : FetchOutcome(code)
