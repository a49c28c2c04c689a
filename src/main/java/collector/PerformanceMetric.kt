package collector

import capture.MetricsListener
import capture.CaptureType
import com.netflix.cl.model.SummaryStatistics
import org.json.JSONObject

/**
 * A metric [app.performance.CorePerformanceMetrics] collects: it is started and stopped with the app
 * state and view, captured on its own schedule and at flushes, and reports the summary of each
 * trace window before it is reset.
 */
abstract class PerformanceMetric(
    val captureType: CaptureType,
    val metricsListener: MetricsListener?,
) {
    /** Whether the metric is collecting; [start] and [stop] set it. */
    var running = false

    abstract fun start()

    abstract fun stop()

    /** Takes one reading. */
    abstract fun capture()

    /** Whether anything was captured since the last reset. */
    abstract fun hasActive(): Boolean

    abstract fun reset()

    /** The summary of the values captured since the last reset, by name. */
    abstract fun snapshot(): Map<String, SummaryStatistics?>

    /** Values reported beside the summaries in the sample event's custom data; none by default. */
    open fun customMetrics(): JSONObject? = null
}
