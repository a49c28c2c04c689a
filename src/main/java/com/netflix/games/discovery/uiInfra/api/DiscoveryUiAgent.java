/*
 * Exposes a GraphQL client and a UserAgent through two getters.
 */
package com.netflix.games.discovery.uiInfra.api;

import com.netflix.mediaclient.service.user.UserAgent;

import app.graphql.GraphQlClient;

public interface DiscoveryUiAgent {
    GraphQlClient getUiAgent();

    UserAgent getUserAgent();
}
