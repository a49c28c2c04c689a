package com.netflix.cl.model.game.mobile;

/** Values of the client-logging field ErrorType of the mobile game events (no caller names one yet). */
public enum ErrorType {
}
