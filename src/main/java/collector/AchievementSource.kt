package collector

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.metrics.DefaultValues
import app.metrics.MetricsCollector
import app.performance.HandlerProvider
import capture.CaptureType
import capture.MetricsListener

/**
 * Battery collector ([CaptureType.ACHIEVEMENT_SOURCE], the QoE battery tracking): each capture
 * records the battery charge in percent from the sticky battery broadcast. It also captures right
 * after each reset, so every window has a starting level.
 */
class AchievementSource(
    private val context: Context,
    handler: HandlerProvider,
    listener: MetricsListener?,
    intervalMillis: Long,
) : MetricsCollector(CaptureType.ACHIEVEMENT_SOURCE, listener, handler, intervalMillis), DefaultValues {

    override fun capture() {
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        if (level >= 0 && scale > 0) {
            recordValue("batteryLevel", level * 100.0 / scale)
        }
    }
}
