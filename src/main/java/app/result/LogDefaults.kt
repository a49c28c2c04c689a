package app.result

import android.util.Log
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** Defaults shared by the result loggers that GameServicesProvider builds. */
object LogDefaults {
    /**
     * How long a push-token registration or revocation may run before it is reported as failed.
     * The tree gives no value for it; 30 seconds matches a common network round-trip allowance.
     */
    val config: Duration = 30.seconds

    /** The priority the result loggers write at. */
    val level: Int = Log.INFO
}
