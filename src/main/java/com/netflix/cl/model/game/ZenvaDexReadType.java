package com.netflix.cl.model.game;

/** Values of the client-logging field ZenvaDexReadType. */
public enum ZenvaDexReadType {
    readId,
    getIds
}
