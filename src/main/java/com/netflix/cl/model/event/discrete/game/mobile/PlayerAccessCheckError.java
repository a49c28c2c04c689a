package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.ApiError;
import com.netflix.cl.model.game.ErrorType;

/**
 * Error of a player access check. It carries only the ApiError fields.
 */
public class PlayerAccessCheckError extends ApiError {

    public PlayerAccessCheckError(Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType,
            ErrorDetails errorDetails, String gameplaySessionId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, gameplaySessionId);
        addContextType("game.mobile.PlayerAccessCheckError");
    }
}
