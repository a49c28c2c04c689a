package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

/**
 * An unlock made on the device that reached the server later. Holds no state of its own. Every
 * field is passed up to AchievementEventCompletedBase.
 */
public class AchievementDelayedDelivery extends AchievementEventCompletedBase {

    public AchievementDelayedDelivery(
            Long retryCount,
            String responseCode,
            String[] achievementNames,
            AchievementActionType achievementActionType,
            AchievementMetadata achievementMetadata,
            String transactionUuid,
            String gameplaySessionId) {
        super(retryCount,
                responseCode,
                achievementNames,
                achievementActionType,
                achievementMetadata,
                transactionUuid,
                gameplaySessionId);
        addContextType("game.mobile.AchievementDelayedDelivery");
    }
}
