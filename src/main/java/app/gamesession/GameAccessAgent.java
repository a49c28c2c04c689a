package app.gamesession;

import com.netflix.games.player.access.EventHandler;
import com.netflix.mediaclient.service.Agent;

public interface GameAccessAgent extends Agent, EventHandler {
}
