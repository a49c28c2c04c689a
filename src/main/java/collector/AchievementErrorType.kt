package collector

import android.app.ActivityManager
import android.content.Context
import app.metrics.MetricsCollector
import app.performance.HandlerProvider
import capture.CaptureType
import capture.MetricsListener

/**
 * Device memory collector ([CaptureType.ACHIEVEMENT_ERROR_TYPE], part of the QoE memory
 * tracking): each capture records the memory still available on the device, in MB.
 */
class AchievementErrorType(
    private val context: Context,
    handler: HandlerProvider,
    listener: MetricsListener?,
    intervalMillis: Long,
) : MetricsCollector(CaptureType.ACHIEVEMENT_ERROR_TYPE, listener, handler, intervalMillis) {

    override fun capture() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        recordValue("availableMemoryMb", info.availMem / (1024.0 * 1024.0))
    }
}
