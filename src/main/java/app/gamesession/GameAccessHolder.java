/*
 * Builds and keeps one GameAccessChecker, passing the constructor arguments straight through to
 * it.
 */
package app.gamesession;

import com.netflix.nfgsdk.internal.PlatformClientContext;

import app.agent.AppServices;

public final class GameAccessHolder {
	public final GameAccessChecker checker;

	public GameAccessHolder(AppServices agents, PlatformClientContext session, AppContextHolder sink, GameSessionTracker keys, AppContextHolder2 sm) {
		this.checker = new GameAccessChecker(agents, session, sink, keys, sm);
	}
}
