/*
 * Decides once per instance which quality-of-experience trackers run, by comparing one random
 * threshold with each configured sampling percentage. A sampled navigation setting builds an
 * activity-log session that sends foreground and background events into the listener registry;
 * otherwise a UI visibility bridge is registered instead. Sampled network tracking creates a
 * GraphQL trace listener, and any sampled battery, CPU, FPS or memory settings are gathered into
 * one started metrics listener.
 */
package app.qoe

import android.content.Context
import app.graphql.tracing.GraphqlTraceListener
import app.performance.CorePerformanceMetrics
import app.performance.CorePerformanceMetricsConfiguration
import app.platform2.AppComponentHolder
import app.platform2.QoeConfig
import session.ActivityLogSession
import app.session.LifecycleSource
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import kotlin.random.Random

class QoeSessionManager(
    context: Context,
    platform: NetflixPlatform,
    config: QoeConfig
) :
    AppComponentHolder {
    // Random threshold in 1..100 compared against each sampling percentage
    private val threshold = Random.nextInt(100) + 1
    /**
     * Stays null when navigation tracking is not sampled.
     */
    var activityLogSession: ActivityLogSession? = null
    val registry: ActivityListenerRegistry = ActivityListenerRegistry(context)
    /**
     * Stays null unless network performance tracking is sampled.
     */
    var tracker: GraphqlTraceListener? = null

    init {
        if (isSampled(config.navigationLevelTrackingSamplePercentage)) {
            val session = ActivityLogSession(
                activitySource = LifecycleSource(),
                onUiForegrounded = { handleForeground() },
                onUiBackgrounded = { handleBackground() }
            )
            registry.addListener(session)
            activityLogSession = session
        } else {
            val bridge = UiVisibilityBridge(this)
            UiVisibilityManager.registerUiVisibilityChangeListener(bridge)
        }

        if (isSampled(config.networkPerfTrackingSamplePercentage)) {
            tracker = GraphqlTraceListener()
        }

        // Collects every sampled metric configuration so a single metrics instance serves all of
        // them; memory tracking adds the whole default set.
        val listeners = ArrayList<CorePerformanceMetricsConfiguration>()
        if (isSampled(config.batteryTrackingSamplePercentage)) {
            listeners.add(CorePerformanceMetrics.ONE_MINUTE_CONFIGURATION)
        }
        if (isSampled(config.cpuTrackingSamplePercentage)) {
            listeners.add(CorePerformanceMetrics.TEN_SECOND_CONFIGURATION)
        }
        if (isSampled(config.fpsPerfTrackingSamplePercentage)) {
            listeners.add(CorePerformanceMetrics.TEN_SECOND_ALTERNATE_CONFIGURATION)
        }
        if (isSampled(config.memoryTrackingSamplePercentage)) {
            listeners.addAll(CorePerformanceMetrics.DEFAULT_CONFIGURATIONS)
        }
        if (listeners.isNotEmpty()) {
            // The registry does not start its listeners, so the metrics are started here.
            registry.addListener(
                CorePerformanceMetrics(
                    context,
                    platform,
                    listeners
                ).also { it.start() }
            )
        }
    }

    fun handleForeground() = registry.notifyForeground()

    private companion object {
        val logTag = QoeLogTag()
    }

    fun handleBackground() = registry.notifyBackground()


    /**
     * Every check reuses the same threshold, so a device sampled at 20% passes every category set
     * to 20% or more.
     */
    fun isSampled(chance: Int): Boolean {
        // With threshold 37, a chance of 40 returns true and 30 returns false; 0 never passes and
        // 100 always does.
        val boolean = this.threshold <= chance
        val message = StringBuilder("threshold(").append(this.threshold).append(") <= samplingPercentage(")
            .append(chance).append(") || BuildConfig.ENABLE_QOE_CL(false = ").append(boolean).append(')')
            .toString()
        Log.d(logTag.logTag, message ?: "null")
        return boolean
    }
}
