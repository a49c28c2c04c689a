/*
 * A performance-trace event that also carries a user action id. Construction passes the data,
 * session id and measurement id up to its parent, and serialization appends the action id after
 * all inherited fields.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolEta;

public class DataPerformanceTraceReported extends PerformanceTraceReported {    private String userActionId;
    
    public DataPerformanceTraceReported(String userActionId, JSONObject data, Long sessionId, Long measurementId) {
        super(data, sessionId, measurementId);
        
        addContextType("DataPerformanceTraceReported");
        this.userActionId = userActionId;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();
        
        String userActionId = this.userActionId;
        // This runs after super.toJSONObject(), so the id goes into the same root object that
        // already holds the inherited fields.
        ExtCLUtils.addStringToJson(root, StringPoolEta.decodeChunk2(4592), userActionId);

        return root;
    }
}
