package com.netflix.cl.model.game.mobile;

/** Values of the client-logging field AppTamperingType (no caller names one yet). */
public enum AppTamperingType {
}
