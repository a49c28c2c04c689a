package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;

/** A push notification the user opened; it carries only the time it was resolved. */
public class PushNotificationAcknowledged extends PushNotificationResolved {

    public PushNotificationAcknowledged(Long resolvedTime, TrackingInfo trackingInfo) {
        super(resolvedTime, trackingInfo);

        addContextType("PushNotificationAcknowledged");
    }
}
