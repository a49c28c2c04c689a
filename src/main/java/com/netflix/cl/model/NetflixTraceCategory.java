package com.netflix.cl.model;

/** Values of the client-logging field NetflixTraceCategory. */
public enum NetflixTraceCategory {
    device
}
