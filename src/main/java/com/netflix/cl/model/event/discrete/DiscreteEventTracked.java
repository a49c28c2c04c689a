/*
 * Abstract base that attaches a TrackingInfo to a discrete event. The constructor stores it,
 * trackingInfo() exposes it for the Tracked interface, and toJSONObject writes it after the
 * inherited fields.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

import unnamed.StringCatalogBeta;

public abstract class DiscreteEventTracked extends DiscreteEvent implements Tracked {
    
    private TrackingInfo trackingInfo;
    
    public DiscreteEventTracked(TrackingInfo trackingInfo) {
        super();
        
        this.trackingInfo = trackingInfo;
    }
    
    @Override
    public TrackingInfo trackingInfo() {
        return this.trackingInfo;
    }
    
    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();
        
        TrackingInfo trackingInfo = this.trackingInfo;
        // This goes through the inherited addJsonSerializerToJson helper instead of ExtCLUtils,
        // which the other fields in these events use.
        addJsonSerializerToJson(root, StringCatalogBeta.decodeChunk5(4605), trackingInfo);
        return root;
    }
}
