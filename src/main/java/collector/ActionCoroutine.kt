package collector

import android.os.Process
import android.os.SystemClock
import app.metrics.MetricsCollector
import app.performance.HandlerProvider
import capture.CaptureType
import capture.MetricsListener

/**
 * CPU collector ([CaptureType.ACTION_COROUTINE], the QoE CPU tracking): each capture records the
 * share of the device's CPU time the process used since the previous capture, in percent. The
 * first capture only takes the starting point.
 */
class ActionCoroutine(
    handler: HandlerProvider,
    listener: MetricsListener?,
    intervalMillis: Long,
) : MetricsCollector(CaptureType.ACTION_COROUTINE, listener, handler, intervalMillis) {

    private var lastCpuMillis = -1L
    private var lastWallMillis = -1L

    override fun capture() {
        val cpuMillis = Process.getElapsedCpuTime()
        val wallMillis = SystemClock.elapsedRealtime()
        val wallDelta = wallMillis - lastWallMillis
        if (lastWallMillis >= 0 && wallDelta > 0) {
            val cores = Runtime.getRuntime().availableProcessors()
            recordValue("cpuUsage", (cpuMillis - lastCpuMillis) * 100.0 / (wallDelta * cores))
        }
        lastCpuMillis = cpuMillis
        lastWallMillis = wallMillis
    }
}
