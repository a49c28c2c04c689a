package outcome

import activity.StatusResult
import com.netflix.mediaclient.StatusCode

/** The status the config agent reports once it has checked the current game's release status. */
open class FetchOutcome(code: StatusCode) : StatusResult() {
    init {
        statusCode = code
    }

    override fun b(): Boolean = false

    override fun getMessage(): String? = null
}
