package com.netflix.cl.model.game.mobile;

/** Values of the client-logging field AuthType. */
public enum AuthType {
    sso,
    password
}
