/*
 * Gives the DiscoveryUiAgent interface a GraphQlClient created with the object and a UserAgent
 * that callers assign directly.
 */
package app.discovery;

import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent;
import com.netflix.mediaclient.service.user.UserAgent;

import app.graphql.GraphQlClient;

public final class DiscoveryUiAgentImpl implements DiscoveryUiAgent {
	public final GraphQlClient uiState = new GraphQlClient();
	/**
	 * Stays null until something assigns it.
	 */
	public UserAgent userAgent;


	public DiscoveryUiAgentImpl() {
	}

	@Override
	public final UserAgent getUserAgent() {
		return this.userAgent;
	}

	@Override
	public final GraphQlClient getUiAgent() {
		return this.uiState;
	}
}
