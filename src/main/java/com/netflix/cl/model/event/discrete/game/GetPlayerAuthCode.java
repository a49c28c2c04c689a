package com.netflix.cl.model.event.discrete.game;

/**
 * Start of a player authorization code request. It carries only the ApiStart fields.
 */
public class GetPlayerAuthCode extends ApiStart {

    public GetPlayerAuthCode(String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.GetPlayerAuthCode");
    }
}
