package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

/**
 * Start of an achievement call (unlock, list, panel). Holds no state of its own; the matching end
 * event is {@link AchievementEventEnd}.
 */
public class AchievementEventStart extends AchievementEventBase {

    public AchievementEventStart(
            String[] achievementNames,
            AchievementActionType achievementActionType,
            AchievementMetadata achievementMetadata,
            String transactionUuid,
            String gameplaySessionId) {
        super(achievementNames,
                achievementActionType,
                achievementMetadata,
                transactionUuid,
                gameplaySessionId);
        addContextType("game.mobile.AchievementEventStart");
    }
}
