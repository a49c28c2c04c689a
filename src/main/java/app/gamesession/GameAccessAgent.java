package app.gamesession;

import com.netflix.games.player.access.EventHandler;
import com.netflix.mediaclient.service.Agent;

public interface GameAccessAgent extends Agent, EventHandler {
    /** The id of the running gameplay session, or null when none runs. */
    String getSessionId();
}
