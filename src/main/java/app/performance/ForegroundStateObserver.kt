/*
 * Relays app foreground and background changes to CorePerformanceMetrics, stopping every collector
 * while the app is in the background.
 */
package app.performance

import activity.ActivityHostHolder
import activity.ActivityListener2

class ForegroundStateObserver(private val metricsCollector: CorePerformanceMetrics) : ActivityListener2 {
    override fun onForeground(provider: ActivityHostHolder) {
        // appInForeground stays false here, so resumeMetrics restarts the collectors without
        // resetting the trace.
        metricsCollector.resumeMetrics()
    }

    override fun onBackground(provider: ActivityHostHolder) {
        metricsCollector.appInForeground = false

        metricsCollector.collectors.forEach { (_, collector) ->
            collector.stop()
        }
    }
}
