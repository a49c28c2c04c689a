package app.performance

import android.os.Build
import android.os.Trace
import com.netflix.cl.model.AppView
import com.netflix.cl.model.Data
import com.netflix.cl.model.DataAccessEvent
import com.netflix.cl.model.DataAccessEventArgs
import com.netflix.cl.model.NetflixTraceCategory
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceEventTypeSample
import com.netflix.cl.model.NetflixTraceEventTypeTiming
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.NetworkCallEvent
import com.netflix.cl.model.SampleEvent
import com.netflix.cl.model.SampleEventArgs
import com.netflix.cl.model.SummaryStatistics
import com.netflix.cl.model.TimingEvent
import com.netflix.cl.model.TimingEventArgs
import com.netflix.cl.model.TraceEventFormatTypeX
import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import com.netflix.mediaclient.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3
import unnamed._u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.text.LogTagProvider

/**
 * startTime and sessionId are passed unchanged into the reported event. strictMode only controls
 * whether a second publish throws.
 */
internal class PerformanceTraceRecorder(
    private val startTime: Long = 0L,
    private val sessionId: Long? = null,
    private val strictMode: Boolean = true,
) {
    /**
     * Insertion order is kept. Iteration is weakly consistent, so events added while publishing
     * may or may not appear.
     */
    internal val events = ConcurrentLinkedQueue<Data>()
    internal val counters by lazy { ConcurrentHashMap<String, Long>() }
    internal val startTimes = ConcurrentHashMap<String, Long>() // start time in microseconds per trace name
    internal val doubleSamples by lazy { ConcurrentHashMap<String, JSONObject>() } // sample event
    internal val summaryStats by lazy { ConcurrentHashMap<String, MutableMap<String, SummaryStatistics>>() } // sample event
    internal val listSamples by lazy { ConcurrentHashMap<String, Map<String, Collection<Data>>>() } // sample event
    internal val finished = AtomicBoolean(false)

    /**
     * Collects the recorded trace events and builds a PerformanceTraceReported from them.
     * In strict mode a second call throws.
     */
    fun publish(activitySource: TraceReportFactory): PerformanceTraceReported {
        // getAndSet marks the recorder finished even when strictMode is false. In that case a
        // repeat call rebuilds the report from the same, uncleared events.
        if (finished.getAndSet(true) && strictMode) {
            throw IllegalStateException(u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۆۀۓ`(4601))
        }
        // An empty recorder only logs. The report is still built, with an empty traces array.
        if (events.isEmpty()) {
            Log.errorMessage(logTag, _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۅۋۻ_ێ۴ۑۘۉ`(4602))
        }
        val traces = JSONArray()
        for (event in events) {
            traces.put(event.toJSONObject())
        }
        val eventData = JSONObject().apply {
            put(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4603), traces)
        }
        return activitySource.createSystemPerformanceTrace(eventData, sessionId, startTime)
    }

    /**
     * Starts a performance trace.
     *
     * @param name The name of the performance trace.
     */
    fun beginTrace(name: String) {
        // Entries are never removed from startTimes here. A name can therefore be begun only once
        // per recorder, and beginning it again throws even after its event was recorded.
        if (startTimes.containsKey(name)) {
            throw IllegalStateException(_u6f6u6e7u6fcu6f3u6efu6c5u6d2u6cfu6f9u6f3u6c1u6f6u6d2_u6d6.`ہۡ۱ۨۥ`(4604) + name)
        }
        // Wall-clock milliseconds are converted to microseconds, so durations step in whole
        // milliseconds. For example, 2_500 ms becomes 2_500_000 µs.
        startTimes[name] = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
        if (isSystemTracingEnabled()) {
            startTimes[name]?.let {
                // The async-section cookie is the start time truncated to Int. The end calls
                // recompute it from the same stored start, so begin and end always pass matching
                // cookies.
                Trace.beginAsyncSection(name, it.toInt())
            }
        }
    }

    /**
     * Stops a performance trace that was previously started with [beginTrace] and records it as a timing event.
     *
     * @param name The name of the performance trace.
     * @param data A JSONObject passed as custom event data of the trace.
     * @param category The trace category to associate with the event.
     * @param success The status of the result to report.
     */
    fun recordTimingEvent(
        name: String,
        data: JSONObject? = null,
        category: NetflixTraceCategory = NetflixTraceCategory.device,
        success: NetflixTraceStatus = NetflixTraceStatus.success
    ) {
        // A name that was never begun only produces a log line. No event is recorded and no
        // exception is thrown.
        val startTime = startTimes[name]
        if (startTime != null) {
            if (isSystemTracingEnabled()) {
                Trace.endAsyncSection(name, startTime.toInt())
            }
            // The duration is in microseconds, the same unit as startTime, which is reported as
            // the event's start.
            val duration = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - startTime
            events.add(
                TimingEvent(
                    TimingEventArgs(
                        null,
                        null,
                        null,
                        null,
                        success,
                        data,
                    ),
                    duration,
                    category,
                    name,
                    TraceEventFormatTypeX.X,
                    NetflixTraceEventTypeTiming.timing,
                    startTime,
                )
            )
        } else {
            val message: String? = _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۆۀۓ`(4598) + name
            // Falls back to a fixed message when the built message is null.
            Log.errorMessage(logTag, message ?: _u6e3u6cdu6ffu6dcu6f6.`_۱ۉ۹ۋۉۧے`(344))
        }
    }

    /**
     * Stops the sample trace and records it as a sample event, together with its numeric,
     * list and summary samples.
     *
     * @param appState The app state to report with the event.
     * @param view The app view to report with the event.
     * @param customEventData Custom event data of the event.
     */
    fun sample(appState: NetlixAppState, view: AppView?, customEventData: JSONObject?) {
        // Sampling only works if beginTrace was called with this fixed name. Otherwise the elvis
        // branch just logs.
        val name = u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`ہۡ۱ۨۥ`(4576)
        val startMicros = startTimes[name]
        startMicros?.let {
            if (isSystemTracingEnabled()) {
                Trace.endAsyncSection(name, it.toInt())
            }
            val duration = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - startMicros

            // This local shadows the property. Every key must read as a double, otherwise the
            // JSONException is rethrown as IllegalStateException and no event is added.
            val doubleSamples = doubleSamples[name]
            doubleSamples?.keys()?.forEach {
                try {
                    doubleSamples.getDouble(it)
                } catch (e: JSONException) {
                    val message = "A SampleEvent should not contain any non-number samples: $it"
                    throw IllegalStateException(message, e)
                }
            }
            val listSamples = listSamples[name]
            // Each list of Data becomes a JSON array under its key. An absent or empty map yields
            // null, so the field is omitted rather than empty.
            val listSamplesJsonObj = if (!listSamples.isNullOrEmpty()) {
                val listSamplesJson = JSONObject()
                for ((key, value) in listSamples) {
                    listSamplesJson.put(key, JSONArray(value.map { sample -> sample.toJSONObject() }))
                }
                listSamplesJson
            } else {
                null
            }
            // Summary statistics follow the same rule: null when absent or empty, otherwise one
            // JSON object per key.
            val summaryStatsJsonObj = summaryStats[name].takeUnless { it.isNullOrEmpty() }
                ?.mapValues { it.value.toJSONObject() }?.let { JSONObject(it) }
            events.add(
                SampleEvent(
                    SampleEventArgs(
                        appState,
                        listSamplesJsonObj,
                        null,
                        summaryStatsJsonObj,
                        null,
                        this.doubleSamples[name] ?: JSONObject(),
                        view,
                        NetflixTraceStatus.success,
                        customEventData,
                    ),
                    duration,
                    NetflixTraceCategory.device,
                    name,
                    TraceEventFormatTypeX.X,
                    NetflixTraceEventTypeSample.sample,
                    it
                )
            )
        } ?: Log.errorMessage(logTag, u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4595))
    }

    /**
     * Stops a trace started with [beginTrace] and records it as a data access event.
     *
     * @param name The name of the performance trace.
     * @param type The type of data access that was performed.
     * @param customEventData The network calls made for the data access.
     * @param status The status of the result to report.
     * @param appState The app state to report with the event. Optional.
     * @param url The url to report with the event. Optional.
     * @param success A boolean indicating whether the data access completed successfully. Optional.
     */
    fun dataAccess(
        name: String,
        type: NetflixTraceEventTypeDataAccess,
        customEventData: List<NetworkCallEvent>?,
        status: NetflixTraceStatus,
        appState: NetlixAppState? = null,
        url: String? = null,
        success: Boolean? = null,
    ) {
        // Like recordTimingEvent, this requires a prior beginTrace with the same name, and the
        // start entry stays in place afterwards.
        val startMicros = startTimes[name]
        startMicros?.let {
            if (isSystemTracingEnabled()) {
                Trace.endAsyncSection(name, startMicros.toInt())
            }
            val duration = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - startMicros
            events.add(
                    DataAccessEvent(
                            DataAccessEventArgs(
                                    null,
                                    appState,
                                    customEventData?.toTypedArray() ?: emptyArray(),
                                    url,
                                    success,
                                    null,
                                    null,
                                    status,
                            ),
                            duration,
                            NetflixTraceCategory.device,
                            name,
                            TraceEventFormatTypeX.X,
                            type,
                            it
                    )
            )
        }
                ?: run {
                    val message: String? = _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4598) + name
                    Log.errorMessage(logTag, message ?: _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`_۱ۉ۹ۋۉۧے`(344))
                }
    }

    /**
     * @return The recorded events as a PerformanceTraceReported in JSON form.
     */
    override fun toString(): String {
        val traces = JSONArray()
        for (event in events) {
            traces.put(event.toJSONObject())
        }
        val eventData = JSONObject().apply {
            put(_u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(4603), traces)
        }
        return PerformanceTraceReported(eventData, sessionId, startTime).toJSONObject().toString()
    }

    companion object : LogTagProvider(PerformanceTraceRecorder::class.java.simpleName) {

        /**
         * Whether platform tracing is available (Android Q and up) and currently enabled.
         */
        fun isSystemTracingEnabled() =
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && Trace.isEnabled()
    }
}
