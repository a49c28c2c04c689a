package collector

import android.os.Debug
import app.metrics.FlushCapturedMetric
import app.metrics.MetricsCollector
import app.performance.HandlerProvider
import capture.CaptureType
import capture.MetricsListener

/**
 * Heap collector ([CaptureType.CURRENT_GAME_BILLBOARD_DEFAULTS], part of the QoE memory
 * tracking): each capture records the Java heap in use and the native heap allocated, in MB. It is
 * also captured at every flush.
 */
class CurrentGameBillboardDefaults(
    handler: HandlerProvider,
    listener: MetricsListener?,
    intervalMillis: Long,
) : MetricsCollector(CaptureType.CURRENT_GAME_BILLBOARD_DEFAULTS, listener, handler, intervalMillis),
    FlushCapturedMetric {

    override fun capture() {
        val runtime = Runtime.getRuntime()
        recordValue("javaHeapUsedMb", (runtime.totalMemory() - runtime.freeMemory()) / MB)
        recordValue("nativeHeapAllocatedMb", Debug.getNativeHeapAllocatedSize() / MB)
    }

    private companion object {
        const val MB = 1024.0 * 1024.0
    }
}
