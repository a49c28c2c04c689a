/*
 * Adapts a CrashReportingBaseApi into the full API. Config, symbolication id, attributes and
 * listener registration all cast reporter to NoOpCrashReporterImpl, so any other reporter type
 * fails with ClassCastException on those calls. Breadcrumbs are only logged here, while handled
 * exceptions are logged and then passed to CrashReporter.
 */
package app.crashreport

import android.content.Context
import app.crashreport.NoOpCrashReporterImpl.Companion.NO_OP_TAG
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.AccessEventLogger
import app.logging.CrashReporter
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.mediaclient.Log
import unnamed.StringPoolDelta
import unnamed.StringPoolTheta

class CrashReporterWrapper(
    val context: Context,
    val reporter: CrashReportingBaseApi,
    exceptionSink: AccessEventLoggerImpl
): CrashReportingFullApi {
    val exceptionSink: AccessEventLogger = exceptionSink

    override fun addAttribute(key: String, value: String) {
        (reporter as NoOpCrashReporterImpl).addAttribute(key, value)
    }

    override fun forceCrash() {
        throw RuntimeException(StringPoolDelta.lookup(10031))
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        // config is lateinit in the reporter. Reading it before NoOpCrashReporterImpl.initialize
        // throws UninitializedPropertyAccessException.
        return (reporter as NoOpCrashReporterImpl).config
    }

    override fun getSymbolicationId(): String {
        return (reporter as NoOpCrashReporterImpl).symbolicationId
    }

    override fun leaveBreadcrumb(breadcrumb: String) {
        Log.d(NO_OP_TAG, "NoOP: leaveBreadcrumb")
    }

    override fun logHandledException(exception: Throwable) {
        Log.d(StringPoolTheta.lookup(10035), "NoOP: logHandledException")
        // The wrapped reporter is bypassed. The exception goes to CrashReporter.reportException
        // instead.
        CrashReporter.reportException(exception)
    }

    override fun registerConfigChangeListener(configChangeListener: ConfigChangeListener) {
        (reporter as NoOpCrashReporterImpl).listener = configChangeListener
    }
}
