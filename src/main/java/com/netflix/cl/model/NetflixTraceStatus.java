package com.netflix.cl.model;

/** Values of the client-logging field NetflixTraceStatus. */
public enum NetflixTraceStatus {
    success
}
