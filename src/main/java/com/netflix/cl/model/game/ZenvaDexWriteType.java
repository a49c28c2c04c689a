package com.netflix.cl.model.game;

/** Values of the client-logging field ZenvaDexWriteType. */
public enum ZenvaDexWriteType {
    saveSlot,
    deleteSlot,
    resolveSlotRemote,
    resolveSlotLocal
}
