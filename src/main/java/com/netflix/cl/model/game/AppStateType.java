package com.netflix.cl.model.game;

/** Values of the client-logging field AppStateType. */
public enum AppStateType {
    foregrounded,
    backgrounded,
    none
}
