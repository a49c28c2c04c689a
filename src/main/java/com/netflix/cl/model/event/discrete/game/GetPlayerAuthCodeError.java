package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;

/**
 * Error of a player authorization code request. It carries only the ApiError fields.
 */
public class GetPlayerAuthCodeError extends ApiError {

    public GetPlayerAuthCodeError(Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType,
            ErrorDetails errorDetails, String gameplaySessionId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, gameplaySessionId);
        addContextType("game.GetPlayerAuthCodeError");
    }
}
