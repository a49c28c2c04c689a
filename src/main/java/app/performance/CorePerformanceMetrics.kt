package app.performance

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.activity.TimeSource
import app.metrics.DefaultValues
import app.metrics.FlushCapturedMetric
import app.metrics.ThreadUtils
import app.agent.AgentRegistry
import app.platform2.ActivityLifecycleListener
import capture.CaptureType
import collector.AchievementDefinition
import collector.AchievementErrorType
import collector.AchievementSource
import collector.ActionCoroutine
import collector.CurrentGameBillboardDefaults
import collector.Game
import collector.PerformanceMetric
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.context.PerformanceTrace
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.util.NavigationLevelCollector
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma

/**
 * The `CorePerformanceMetrics` class implements the ActivityLifecycleListener interface to monitor
 * and collect performance metrics.
 *
 * It creates one metric collector per configured capture type, starts and stops the collectors
 * depending on the app state and the current view, and reports the collected data as performance
 * traces when navigation sessions start and end.
 */
class CorePerformanceMetrics(
    private val context: Context,
    private val platform: NetflixPlatform,
    configurations: ArrayList<CorePerformanceMetricsConfiguration>,
    private val mainThreadPoster: HandlerProvider
) : ActivityLifecycleListener {

    /**
     * scheduleFlush casts mainThreadPoster to MainHandlerProvider, so only that type can be passed
     * here without a flush throwing.
     */
    constructor(
        context: Context,
        platform: NetflixPlatform,
        configurations: ArrayList<CorePerformanceMetricsConfiguration>
    ) : this(context, platform, configurations, MainHandlerProvider())

    // Tracks whether the app is in the foreground
    internal var appInForeground: Boolean = true
    // Logger context id of the current performance trace
    private var contextId: Long? = null

    // Whether metrics collection has been started through the lifecycle listener
    private var isStarted = false

    // Metric collectors by capture type
    internal val collectors: LinkedHashMap<CaptureType, PerformanceMetric> = LinkedHashMap()
    // Timestamp of the last reset for tracking metric intervals
    private var lastResetTime: Long = TimeSource.nanoTime()

    // Capture types excluded regardless of the view
    private val excludedMetrics = HashSet<CaptureType>()
    // Maps views to corresponding metrics for exclusion purposes
    private val metricsByView = LinkedHashMap<AppView?, ArrayList<CaptureType>>()
    // Builds the reported performance traces
    private val metricsStore = PerformanceTraceRecorder()

    // Tracks the current navigation level
    internal var currentLevel: NavigationLevel? = null

    /**
     * Collectors are created before the listeners are registered, so every callback sees the full
     * map.
     */
    init {
        // Initialize the collectors based on provided configurations
        for (config in configurations) {
            val (type, metric) = createMetric(config)
            // A repeated capture type replaces the earlier collector, but the exclusions from both
            // configurations stay in metricsByView.
            collectors[type] = metric
        }

        // Set up listeners for lifecycle and navigation events
        val navigationListener = SessionNavigationListener(this)
        val foregroundObserver = ForegroundStateObserver(this)

        (platform.getAgentManager() as AgentRegistry).getActivityTracker()
            .addListener(foregroundObserver)
        NavigationLevelCollector.initListener()
        Logger.addSessionListeners(navigationListener)

        // If current navigation level is not set, assign it
        if (currentLevel == null) {
            // Takes the level current at construction, which may still be null.
            currentLevel = NavigationLevelCollector.getCurrentNavigationLevel()
        }
    }

    /**
     * Registers this type as excluded for each listed view. The when has no else branch, so every
     * CaptureType needs a case here.
     */
    private fun createMetric(config: CorePerformanceMetricsConfiguration): Pair<CaptureType, PerformanceMetric> {
        for (view in config.exclusions) {
            val captureType = config.captureType
            if (metricsByView[view] == null) {
                metricsByView[view] = ArrayList()
            }
            metricsByView[view]?.add(captureType)
        }
        return when (config.captureType) {
            CaptureType.ACHIEVEMENT_DEFINITION -> CaptureType.ACHIEVEMENT_DEFINITION to AchievementDefinition(context, mainThreadPoster, config.listener, config.intervalMs)
            CaptureType.ACTION_COROUTINE -> CaptureType.ACTION_COROUTINE to ActionCoroutine(mainThreadPoster, config.listener, config.intervalMs)
            CaptureType.ACHIEVEMENT_SOURCE -> CaptureType.ACHIEVEMENT_SOURCE to AchievementSource(context, mainThreadPoster, config.listener, config.intervalMs)
            CaptureType.GAME -> CaptureType.GAME to Game(context, mainThreadPoster, config.listener, config.intervalMs)
            CaptureType.CURRENT_GAME_BILLBOARD_DEFAULTS -> CaptureType.CURRENT_GAME_BILLBOARD_DEFAULTS to CurrentGameBillboardDefaults(mainThreadPoster, config.listener, config.intervalMs)
            CaptureType.ACHIEVEMENT_ERROR_TYPE -> CaptureType.ACHIEVEMENT_ERROR_TYPE to AchievementErrorType(context, mainThreadPoster, config.listener, config.intervalMs)
        }
    }

    /**
     * isStarted gates resumeMetrics, so nothing resumes from foreground or session events before
     * start() or after stop().
     */
    override fun start() {
        isStarted = true
        resumeMetrics()
    }

    override fun stop() {
        isStarted = false
        for ((_, metric) in collectors.entries) {
            metric.stop()
        }
    }

    /**
     * Updates metrics collection based on the visibility of the app views during navigation.
     * It toggles metrics collection on or off depending on whether the new view matches the excluded metrics.
     *
     * @param oldView The previous view that was active before the navigation.
     * @param newView The new view that became active after navigation.
     */
    internal fun updateMetricsForView(oldView: AppView?, newView: AppView?) {
        // Proceed only if either view has exclusions or any excluded metrics exist
        if (metricsByView.containsKey(oldView) || metricsByView.containsKey(newView) || excludedMetrics.isNotEmpty()) {
            // A null newView leaves every collector as it is. oldView only decides whether the
            // check runs at all.
            if (newView != null) {
                for ((_, metric) in collectors.entries) {
                    // If GAME is excluded on view A, moving B to A stops it and moving A to B
                    // starts it again. While started, collectors stopped for another reason are
                    // also restarted here.
                    if (metric.running) {
                        val newViewExclusions = metricsByView[newView]
                        // Check if the metric should be excluded for the new view
                        if (newViewExclusions?.contains(metric.captureType) == true || excludedMetrics.contains(metric.captureType)) {
                            metric.stop()
                        }
                    }
                    if (isStarted && !metric.running) {
                        val newViewExclusions = metricsByView[newView]
                        // Start the metric unless it is excluded for the new view
                        if (newViewExclusions?.contains(metric.captureType) != true && !excludedMetrics.contains(metric.captureType)) {
                            metric.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * The flush runs later on the main handler, with the level and flag captured at the time of
     * this call.
     */
    internal fun scheduleFlush(level: NavigationLevel?, appInForeground: Boolean) {
        (mainThreadPoster as MainHandlerProvider).handler.post { flushMetrics(level, appInForeground) }
    }

    internal fun resumeMetrics() {
        if (isStarted) {
            // The trace window restarts only in foreground. Resuming while flagged background
            // keeps the current window.
            if (appInForeground) {
                resetMetrics()
            }
            for ((_, metric) in collectors.entries) {
                if (!excludedMetrics.contains(metric.captureType) &&
                    metricsByView[currentLevel?.view]?.contains(metric.captureType) != true) {
                    metric.start()
                }
            }
        }
    }

    /**
     * Reports the collected metrics if at least one second has passed since the last reset.
     * Afterwards the collectors are reset and a new performance trace is started.
     *
     * @param level The current navigation level, whose view is attached to the sample event.
     * @param appInForeground A boolean indicating whether the application is in the foreground, which helps determine the app's state.
     */
    private fun flushMetrics(level: NavigationLevel?, appInForeground: Boolean) {
        // Assert the metrics thread unless the build fingerprint matches the excluded one.
        if (!TextUtils.equals(StringCatalogGamma.decode(4574), Build.FINGERPRINT)) {
            ThreadUtils.assertOnExpectedThread()
        }

        // Check if the timeframe since the last collection is less than 1 second.
        if (System.nanoTime() - lastResetTime < ONE_SECOND_NANOS) {
            // Reset each metric's collection state to allow for fresh data tracking.
            for ((_, metric) in collectors.entries) {
                metric.reset()
                if (metric is DefaultValues) {
                    if (metric.running) {
                        metric.capture()
                    }
                }
            }
        } else {
            // Initialize metrics collection for current state.
            var metricsCollected = false
            val metricsJsonObject = JSONObject()

            // Collect data for each performance metric.
            for ((_, metric) in collectors.entries) {
                // Capture in the background, or always for metrics captured at every flush.
                if (!appInForeground || metric is FlushCapturedMetric) {
                    metric.capture()
                }
                if (metric.hasActive()) {
                    // Store the summary statistics of the metric.
                    val summary = metric.snapshot()
                    summary.forEach { (nestedKey, value) ->
                        if (value != null) {
                            // Summaries from all collectors share one nested map under one key.
                            // When two collectors use the same key, the later one in configuration
                            // order wins.
                            val metricsSummaryMap = metricsStore.summaryStats.getOrPut(StringCatalogDelta.decode(4576)) { mutableMapOf() }
                            metricsSummaryMap[nestedKey] = value
                        }
                    }

                    // Merge custom metrics into JSON structure for reporting.
                    val customMetrics = metric.customMetrics()
                    // Custom metrics are merged flat, so a duplicate key from a later collector
                    // overwrites the earlier value.
                    customMetrics?.keys()?.forEach { key ->
                        metricsJsonObject.put(key, customMetrics.get(key))
                    }
                    metricsCollected = true
                }
            }

            // Record sample event based on whether metrics were found.
            if (metricsCollected) {
                metricsStore.sample(
                    if (appInForeground) NetlixAppState.foreground else NetlixAppState.background,
                    level?.view,
                    metricsJsonObject
                )
            }

            // If any metrics were collected, log a trace event.
            if (metricsCollected) {
                val report = metricsStore.publish(SystemPerformanceTraceFactory())
                run logging@{
                    try {
                        // Only traces longer than one second are logged. The keys are read
                        // through the same look-ups (4603, 4365) the recorder writes them with.
                        val traceEvent = report.getData().getJSONArray(StringCatalogEta.decode(4603))
                            .get(0) as JSONObject
                        // Trace event durations are in microseconds. A dur of 1,000,000 is
                        // dropped; 1,000,001 is logged.
                        if (traceEvent.getLong(StringCatalogEta.decode(4365)) <= ONE_SECOND_MICROS) {
                            return@logging
                        }
                    } catch (e: Exception) {
                        // A missing or malformed traceEvents entry is logged as an error and the
                        // report is not sent.
                        Log.error(PerformanceMetricsPresets.logTag, StringCatalogEta.decode(4581), e)
                        return@logging
                    }
                    Logger.logEvent(report)
                }
            }
        }

        // Reset the start state for each collector and prepare for the next cycle.
        for ((_, metric) in collectors.entries) {
            // This also runs after the short-window branch, so those collectors are reset twice.
            // Running DefaultValues collectors capture again right after each reset.
            metric.reset()
            if (metric is DefaultValues) {
                if (metric.running) {
                    metric.capture()
                }
            }
        }

        // Reset the last collection timestamp to the current time.
        resetMetrics()
    }

    /**
     * Every recorder collection and the published flag are cleared before startTrace, so the new
     * trace holds nothing from the old window.
     */
    private fun resetMetrics() {
        // Update the last reset timestamp to current time.
        lastResetTime = System.nanoTime()

        // Clear the recorded trace data and start a new trace.
        metricsStore.events.clear()
        metricsStore.startTimes.clear()
        metricsStore.counters.clear()
        metricsStore.doubleSamples.clear()
        metricsStore.summaryStats.clear()
        metricsStore.listSamples.clear()
        metricsStore.finished.set(false)
        metricsStore.beginTrace(StringCatalogEpsilon.decode(4576))

        // The previous context is removed before a new one is added, so each instance has at most
        // one PerformanceTrace context.
        if (contextId != null) {
            Logger.removeContext(contextId as Long)
        }

        contextId = Logger.addContext(PerformanceTrace())
    }

    /**
     * Companion object containing predefined constants and configurations for metrics.
     */
    companion object {
        // Duration for a second in nanoseconds for time calculations.
        private val ONE_SECOND_NANOS = TimeUnit.SECONDS.toNanos(1L)
        // Duration for a second in microseconds for time calculations.
        private val ONE_SECOND_MICROS = TimeUnit.SECONDS.toMicros(1L)

        // Predefined one minute configuration.
        val ONE_MINUTE_CONFIGURATION = CorePerformanceMetricsConfiguration(
            CaptureType.ACHIEVEMENT_SOURCE,
            emptyList(),
            TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES),
            DefaultType
        )

        // Predefined ten second configuration.
        val TEN_SECOND_CONFIGURATION = CorePerformanceMetricsConfiguration(
            CaptureType.ACTION_COROUTINE,
            emptyList(),
            TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS),
            DefaultType
        )

        // Predefined alternative ten second configuration.
        val TEN_SECOND_ALTERNATE_CONFIGURATION = CorePerformanceMetricsConfiguration(
            CaptureType.ACHIEVEMENT_DEFINITION,
            emptyList(),
            TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS),
            DefaultType
        )

        // Default configurations for various metrics collection types.
        val DEFAULT_CONFIGURATIONS = listOf(
            CorePerformanceMetricsConfiguration(
                CaptureType.CURRENT_GAME_BILLBOARD_DEFAULTS,
                emptyList(),
                TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS),
                DefaultType
            ),
            CorePerformanceMetricsConfiguration(
                CaptureType.ACHIEVEMENT_ERROR_TYPE,
                emptyList(),
                TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES),
                DefaultType
            ),
            CorePerformanceMetricsConfiguration(
                CaptureType.GAME,
                emptyList(),
                TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES),
                DefaultType
            )
        )

    }
}
