/*
 * Builds a logging event for a failed achievement call by passing all ten arguments unchanged, in
 * the same order, to the base constructor and then adding its own type name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.AchievementErrorBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;

/**
 * A failed achievement call. Holds no state of its own. Every field is passed up to
 * AchievementErrorBase.
 */
public class AchievementError extends AchievementErrorBase {

    public AchievementError(
            AchievementActionType achievementEvent,
            Long retryCount,
            String responseCode,
            String[] achievementNames,
            Long attemptNbr,
            Long durationMs,
            String transactionUuid,
            ErrorType errorType,
            ErrorDetails errorDetails,
            String gameplaySessionId) {
        super(achievementEvent,
                retryCount,
                responseCode,
                achievementNames,
                attemptNbr,
                durationMs,
                transactionUuid,
                errorType,
                errorDetails,
                gameplaySessionId);
        // Runs after super, so this name goes in front of the base classes' names and the event
        // lists its most derived type first.
        addContextType("game.mobile.AchievementError");
    }
}
