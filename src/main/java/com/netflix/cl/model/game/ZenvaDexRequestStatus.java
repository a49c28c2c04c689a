package com.netflix.cl.model.game;

/** Values of the client-logging field ZenvaDexRequestStatus. */
public enum ZenvaDexRequestStatus {
    sent,
    received
}
