package com.netflix.cl.model.game;

/** Values of the client-logging field PresenceStatus. */
public enum PresenceStatus {
    online,
    notAvailable
}
