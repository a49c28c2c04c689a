package com.netflix.cl.model.game;

/** Values of the client-logging field SlotStatus. */
public enum SlotStatus {
    local,
    remote,
    conflict
}
