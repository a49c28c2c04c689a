package com.netflix.mediaclient.service;

import app.agent.AppServices;
import app.agent.StatusListener;

/**
 * The platform: starts its agents in dependency order, tells its callbacks when it is ready or
 * failed, and hands its agents out through {@link #getAgentManager()}.
 */
public interface NetflixPlatform {
    void start();

    boolean isReady();

    /** Adds a callback told once the start ends (at once if it already has). */
    void addCallback(StatusListener callback);

    boolean removeCallback(StatusListener callback);

    AppServices getAgentManager();

    default AppServices services() {
        return getAgentManager();
    }

    default AppServices getRegistry() {
        return getAgentManager();
    }

    default AppServices getAgentRegistry() {
        return getAgentManager();
    }
}
