package com.netflix.cl.model.event.discrete.game;

/** Start of game play; it carries only the gameplay session id (see GameplayStop for the end). */
public class GameplayStart extends GameplayEvent
{
    public GameplayStart(String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.GameplayStart */"game.GameplayStart");
	}
}
