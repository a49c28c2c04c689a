package com.netflix.cl.model;

/** Values of the client-logging field InputKind (callers pass none yet). */
public enum InputKind {
}
