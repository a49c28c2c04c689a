package com.netflix.cl.model.game;

/** Values of the client-logging field NotificationSource. */
public enum NotificationSource {
    sdk
}
