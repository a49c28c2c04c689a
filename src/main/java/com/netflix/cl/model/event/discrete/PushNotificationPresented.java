/*
 * A tracked discrete event holding the time a push notification was presented. The time is stored
 * at construction and written to the JSON after the tracking info that DiscreteEventTracked adds.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogNu;

public class PushNotificationPresented extends DiscreteEventTracked implements Tracked {    private Long presentedTime;

    public PushNotificationPresented(Long presentedTime, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType("PushNotificationPresented");
        this.presentedTime = presentedTime;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();

        Long presentedTime = this.presentedTime;
        // presentedTime is a boxed Long, so a null from the constructor reaches addObjectToJson as
        // is.
        ExtCLUtils.addObjectToJson(root, StringCatalogNu.decodeChunk1(4635), presentedTime);
        return root;
    }
}
