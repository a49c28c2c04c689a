package com.netflix.cl.model;

/** Values of the client-logging field NetflixTraceEventTypeTiming. */
public enum NetflixTraceEventTypeTiming {
    timing
}
