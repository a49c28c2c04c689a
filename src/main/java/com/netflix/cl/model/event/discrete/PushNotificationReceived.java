/*
 * A tracked discrete event for a received push notification, storing a duration and the receive
 * time. Its toJSONObject first gathers the tracking info and base fields from the parent chain,
 * then appends the duration and the receive time in that order.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogIota;
import unnamed.StringPoolEpsilon;

public class PushNotificationReceived extends DiscreteEventTracked implements Tracked {
    private Long duration;
    private Long receivedTime;
    
    public PushNotificationReceived(Long duration, Long receivedTime, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType("PushNotificationReceived");
        this.duration = duration;
        this.receivedTime = receivedTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();

        Long duration = this.duration;
        // Both values are boxed Longs passed straight to addObjectToJson, so either may be null.
        ExtCLUtils.addObjectToJson(root, StringPoolEpsilon.decodeChunk2(2128), duration);

        Long receivedTime = this.receivedTime;
        ExtCLUtils.addObjectToJson(root, StringCatalogIota.decodeChunk1(4643), receivedTime);
        return root;
    }
}
