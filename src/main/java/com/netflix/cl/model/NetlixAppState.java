package com.netflix.cl.model;

/** Values of the client-logging field NetlixAppState. */
public enum NetlixAppState {
    foreground,
    background
}
