/*
 * A tracked discrete event for a scheduled local notification, holding a duration, a JSON payload
 * and a creation time. The constructor forwards the tracking info to its parent. toJSONObject
 * appends the three fields after the inherited ones, in the order duration, payload, created time.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable10;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolTheta;

public class LocalNotificationScheduled extends DiscreteEventTracked implements Tracked {    private Long duration;
    private JSONObject payload;
    private Long createdTime;
    
    public LocalNotificationScheduled(Long duration, JSONObject payload, Long createdTime, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType("LocalNotificationScheduled");
        this.duration = duration;
        this.payload = payload;
        this.createdTime = createdTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();

        Long duration = this.duration;
        ExtCLUtils.addObjectToJson(root, StringPoolTheta.decodeChunk2(2128), duration);

        JSONObject payload = this.payload;
        // The payload is a JSONObject, so it goes through addJsonToJson rather than
        // addObjectToJson.
        ExtCLUtils.addJsonToJson(root, StringCatalogTheta.resolveKey(4623), payload);

        Long createdTime = this.createdTime;
        ExtCLUtils.addObjectToJson(root, StringTable10.decodeChunk1(4624), createdTime);
        return root;
    }
}
