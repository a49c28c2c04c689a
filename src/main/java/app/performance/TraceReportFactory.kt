package app.performance

import com.netflix.cl.model.event.discrete.PerformanceTraceReported
import org.json.JSONObject

/**
 * Builds the event that PerformanceTraceRecorder.publish reports from the collected trace data.
 */
interface TraceReportFactory {
    fun createSystemPerformanceTrace(data: JSONObject, sessionId: Long?, measurementId: Long): PerformanceTraceReported
}
