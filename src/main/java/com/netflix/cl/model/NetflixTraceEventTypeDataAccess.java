package com.netflix.cl.model;

/**
 * Values of the client-logging field NetflixTraceEventTypeDataAccess. No value is named by any
 * caller in this tree, so none is listed.
 */
public enum NetflixTraceEventTypeDataAccess {
}
