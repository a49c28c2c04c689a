/*
 * Wraps the trace JSON, an optional session id and a measurement id in a
 * SystemPerformanceTraceReported event; flushMetrics passes it to
 * PerformanceTraceRecorder.publish.
 */
package app.performance

import com.netflix.cl.model.event.discrete.SystemPerformanceTraceReported
import org.json.JSONObject

class SystemPerformanceTraceFactory : TraceReportFactory {
    override fun createSystemPerformanceTrace(
        data: JSONObject,
        sessionId: Long?,
        measurementId: Long
    ): SystemPerformanceTraceReported {
        return SystemPerformanceTraceReported(data, sessionId, measurementId)
    }
}
