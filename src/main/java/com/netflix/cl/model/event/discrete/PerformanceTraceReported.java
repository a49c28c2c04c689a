/*
 * A measurement event carrying a JSON trace payload and a session id. The measurement id goes to
 * MeasurementReported, and the payload can be read through getData. toJSONObject appends the
 * payload and session id after the measurement id.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable2;
import unnamed.StringCatalogZeta;

public class PerformanceTraceReported extends MeasurementReported {

    private JSONObject data;
    private Long sessionId;
    
    public PerformanceTraceReported(JSONObject data, Long sessionId, Long measurementId) {
        super(measurementId);

        addContextType("PerformanceTraceReported");
        this.data = data;
        this.sessionId = sessionId;
    }

    public JSONObject getData() {
        return this.data;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject rt = super.toJSONObject();
        
        JSONObject data = this.data;
        // addJsonToJson is used because data is itself a JSONObject.
        ExtCLUtils.addJsonToJson(rt, StringCatalogZeta.decodeChunk5(1450), data);

        Long sessionId = this.sessionId;
        ExtCLUtils.addObjectToJson(rt, StringTable2.decodeChunk1(4630), sessionId);
        return rt;
    }
}
