/*
 * Abstract tracked event holding the time a push notification was resolved. Its constructor
 * registers its context type after its parents' types, and toJSONObject writes the resolved time
 * after the tracking info.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogTheta;

public abstract class PushNotificationResolved extends DiscreteEventTracked implements Tracked {
    private Long resolvedTime;

    public PushNotificationResolved(Long resolvedTime, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType("PushNotificationResolved");
        this.resolvedTime = resolvedTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();

        Long resolvedTime = this.resolvedTime;
        // The resolved time is a boxed Long handed to addObjectToJson unchanged.
        ExtCLUtils.addObjectToJson(root, StringCatalogTheta.decodeChunk2(4645), resolvedTime);
        return root;
    }
}
