package com.netflix.mediaclient.service;

import java.util.List;

/**
 * A part of the platform that starts once the agents it depends on (named in
 * {@link #getDependencies()}) are ready. {@code app.agent.AgentBase} implements it.
 */
public interface Agent {
    String getAgentName();

    List<String> getDependencies();

    boolean isReady();

    boolean isInitCalled();

    /** Marks the dependency {@code name} ready; true once every dependency is. */
    boolean addDependencyResolved(String name);

    /** Told when this agent is ready, or has failed. */
    void addListener(AgentReadyListener listener);
}
