/*
 * Keeps one StatsAccumulator per name, fed by subclasses through recordValue, and drives periodic
 * capture with a PeriodicTask on the main handler. start posts the task at once and stop removes
 * it; between those calls the task reposts itself every intervalMillis. reset zeroes each
 * accumulator in place without removing names. snapshot returns summaries only for names that
 * currently have values.
 */
package app.metrics

import android.os.Build
import android.text.TextUtils
import app.performance.HandlerProvider
import app.performance.MainHandlerProvider
import capture.CaptureType
import capture.MetricsListener
import collector.PerformanceMetric
import com.netflix.cl.model.SummaryStatistics
import stats.StatsAccumulator
import unnamed.StringCatalogMu
import unnamed.StringPoolBeta

/**
 * Collects and aggregates value statistics over time.
 * Subclasses provide the actual metric values by calling [recordValue].
 */
abstract class MetricsCollector(
    captureType: CaptureType,
    metricsListener: MetricsListener?,
    val handler: HandlerProvider,
    val intervalMillis: Long,
) : PerformanceMetric(captureType, metricsListener) {

    /**
     * Insertion-ordered, so snapshot lists names in the order they were first recorded.
     */
    val statsByName = LinkedHashMap<String, StatsAccumulator>()
    val pollTask: PeriodicTask = PeriodicTask(this)

    companion object {
        init {
            StringTable()
        }
    }

    fun recordValue(name: String, value: Double) {
        // The thread assertion is skipped only when Build.FINGERPRINT matches the string resolved
        // for key 4574.
        if (!TextUtils.equals(StringCatalogMu.resolveKey(4574), Build.FINGERPRINT)) {
            ThreadUtils.assertOnExpectedThread()
        }
        val metricStats = statsByName[name]
            ?: StatsAccumulator(name, false).also { statsByName[name] = it }
        metricStats.add(value)
    }

    override fun hasActive(): Boolean {
        return statsByName.isNotEmpty() && statsByName.entries.any {
            it.value.hasValues()
        }
    }

    override fun reset() {
        if (!TextUtils.equals(StringPoolBeta.resolveString(4574), Build.FINGERPRINT)) {
            ThreadUtils.assertOnExpectedThread()
        }
        for ((_, stats) in statsByName) {
            stats.sum = 0.0
            stats.count = 0L
            // Min and max start at opposite extremes, so any later value compares below the min
            // and above the max.
            stats.min = Double.MAX_VALUE
            stats.max = -Double.MAX_VALUE
        }
    }

    final override fun start() {
        if (!running) {
            running = true
        }
        (handler as MainHandlerProvider).handler.post(pollTask)
    }

    final override fun stop() {
        if (running) {
            running = false
        }
        (handler as MainHandlerProvider).handler.removeCallbacks(pollTask)
    }

    final override fun snapshot(): LinkedHashMap<String, SummaryStatistics?> {
        val total = LinkedHashMap<String, SummaryStatistics?>()
        for ((name, stats) in statsByName) {
            if (stats.hasValues()) {
                total[name] = stats.snapshot()
            }
        }
        return total
    }
}
