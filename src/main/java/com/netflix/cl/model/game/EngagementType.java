package com.netflix.cl.model.game;

/** Values of the client-logging field EngagementType. */
public enum EngagementType {
    active,
    inactive
}
