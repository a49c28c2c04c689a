/*
 * Turns navigation-level session starts and ends into metric flushes and per-view collector
 * changes on CorePerformanceMetrics, keeping its currentLevel on the active level; other session
 * kinds are ignored.
 */
package app.performance

import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.NavigationLevelCollector
import com.netflix.cl.util.SessionListener

// A session listener to manage navigation levels and their impact on metrics
class SessionNavigationListener(private val metrics: CorePerformanceMetrics) : SessionListener {
    override fun onEndSession(session: Session, sessionEnded: SessionEnded) {
        if (session is NavigationLevel) {
            // The flush is only posted to the main handler, so it runs after the level and
            // collector changes below, using the ended level and foreground flag read now.
            metrics.scheduleFlush(session, metrics.appInForeground)

            // Update metrics for the current navigation level
            metrics.currentLevel = NavigationLevelCollector.getCurrentNavigationLevel()
            metrics.updateMetricsForView(session.view, metrics.currentLevel?.view)
        }
    }

    override fun onStartSession(session: Session) {
        if (session is NavigationLevel) {
            if (metrics.currentLevel == null) {
                metrics.currentLevel = session
            }
            // Flushes under the level being left; on the first start that is the new session
            // itself.
            metrics.scheduleFlush(metrics.currentLevel, metrics.appInForeground)

            // Coming back from the background restarts the collectors while the flag is still
            // false, so resumeMetrics skips the trace reset.
            if (!metrics.appInForeground) {
                metrics.resumeMetrics()
                metrics.appInForeground = true
            }
            metrics.updateMetricsForView(metrics.currentLevel?.view, session.view)
            metrics.currentLevel = session
        }
    }
}
