package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

/**
 * Performance trace of the system metrics (built by app.performance.SystemPerformanceTraceFactory).
 */
public class SystemPerformanceTraceReported extends PerformanceTraceReported {

    public SystemPerformanceTraceReported(JSONObject data, Long sessionId, Long measurementId) {
        super(data, sessionId, measurementId);

        addContextType("SystemPerformanceTraceReported");
    }
}
