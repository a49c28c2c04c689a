package com.netflix.cl.model.game;

/** Values of the client-logging field PlayerStatus. */
public enum PlayerStatus {
    unavailable,
    ok,
    notFound
}
