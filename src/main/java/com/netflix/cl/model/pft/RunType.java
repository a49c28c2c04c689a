package com.netflix.cl.model.pft;

/** Values of the client-logging field RunType. */
public enum RunType {
    development
}
