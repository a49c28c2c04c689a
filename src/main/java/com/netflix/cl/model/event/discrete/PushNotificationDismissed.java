package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;

/** A push notification the user dismissed or ignored; it carries only the time it was resolved. */
public class PushNotificationDismissed extends PushNotificationResolved {

    public PushNotificationDismissed(Long resolvedTime, TrackingInfo trackingInfo) {
        super(resolvedTime, trackingInfo);

        addContextType("PushNotificationDismissed");
    }
}
