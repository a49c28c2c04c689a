/*
 * Abstract base for discrete events tied to a measurement id. The id is kept as a boxed Long from
 * construction and written after the inherited fields.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable4;
import unnamed.StringPoolTheta;

public abstract class MeasurementReported extends DiscreteEvent {

    private Long measurementId;
    
    /**
     * There is no explicit super() call, so Java runs the DiscreteEvent constructor implicitly
     * before this one.
     */
    public MeasurementReported(Long measurementId) {
        addContextType(StringPoolTheta.resolveString(4627));
        this.measurementId = measurementId;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject rt = super.toJSONObject();
        
        Long measurementId = this.measurementId;
        ExtCLUtils.addObjectToJson(rt, StringTable4.resolveKey(4628), measurementId);
        
        return rt;
    }
}
