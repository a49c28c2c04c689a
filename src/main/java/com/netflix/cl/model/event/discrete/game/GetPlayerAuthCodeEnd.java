package com.netflix.cl.model.event.discrete.game;

/**
 * End of a player authorization code request. It carries only the ApiEnd fields.
 */
public class GetPlayerAuthCodeEnd extends ApiEnd {

    public GetPlayerAuthCodeEnd(String traceId, Boolean wasCached, Long attemptNbr, String responseCode,
            String responseMessage, Long durationMs, String transactionUuid, String gameplaySessionId) {
        super(traceId, wasCached, attemptNbr, responseCode, responseMessage, durationMs, transactionUuid, gameplaySessionId);
        addContextType("game.GetPlayerAuthCodeEnd");
    }
}
