package app.performance

import capture.CaptureType
import capture.MetricsListener
import com.netflix.cl.model.AppView

// Metric configuration
data class CorePerformanceMetricsConfiguration(
    val captureType: CaptureType,
    val exclusions: List<AppView>,
    val intervalMs: Long,
    val listener: MetricsListener
)
