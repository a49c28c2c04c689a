package com.netflix.cl.model;

/** Values of the client-logging field NetflixTraceEventTypeSample. */
public enum NetflixTraceEventTypeSample {
    sample
}
