/*
 * Lazily creates one process-wide NoOpCrashReporterImpl tagged with NO_OP_TAG.
 */
package app.crashreport

import app.crashreport.NoOpCrashReporterImpl.Companion.NO_OP_TAG

object CrashReporterProvider {
    @JvmField
    var instance: NoOpCrashReporterImpl? = null

    @JvmStatic
    fun getInstance(): NoOpCrashReporterImpl {
        // The fast path reads without locking. The second check inside synchronized stops two
        // threads from both creating a reporter.
        return instance ?: synchronized(this) {
            instance ?: NoOpCrashReporterImpl(NO_OP_TAG).also { instance = it }
        }
    }
}
