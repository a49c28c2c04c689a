package com.netflix.cl.model;

/** Values of the client-logging field TraceEventFormatTypeX. */
public enum TraceEventFormatTypeX {
    X
}
