package collector

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.metrics.MetricsCollector
import app.performance.HandlerProvider
import capture.CaptureType
import capture.MetricsListener

/**
 * Process memory collector ([CaptureType.GAME], part of the QoE memory tracking): each capture
 * records the process's total PSS in MB.
 */
class Game(
    private val context: Context,
    handler: HandlerProvider,
    listener: MetricsListener?,
    intervalMillis: Long,
) : MetricsCollector(CaptureType.GAME, listener, handler, intervalMillis) {

    override fun capture() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val info = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid())).firstOrNull() ?: return
        recordValue("totalPssMb", info.totalPss / 1024.0)
    }
}
