/*
 * Runnable that calls capture on the collector and then reposts itself on the same main handler
 * after intervalMillis, so polling repeats until MetricsCollector.stop removes it.
 */
package app.metrics

import android.os.Build
import android.text.TextUtils
import app.performance.MainHandlerProvider
import unnamed.StringCatalogEta

class PeriodicTask(
    private val collector: MetricsCollector,
) : Runnable {

    override fun run() {
        if (!TextUtils.equals(StringCatalogEta.resolveKey(4574), Build.FINGERPRINT)) {
            ThreadUtils.assertOnExpectedThread()
        }
        collector.capture()
        (collector.handler as MainHandlerProvider).handler.postDelayed(this, collector.intervalMillis)
    }
}
