/*
 * Mobile achievement read receipt that carries no fields of its own. All seven constructor
 * arguments go to AchievementEventCompletedBase, the only extra step is registering its context
 * type, and serialization yields exactly the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

import org.json.JSONObject;

public class AchievementReadReceipt extends AchievementEventCompletedBase {

    public AchievementReadReceipt(
            Long monoTimeUs,
            String gameplaySessionId,
            String[] achievementId,
            AchievementActionType achievementActionType,
            AchievementMetadata achievementMetadata,
            String gameApplianceContainerId,
            String gameApplianceUuid) {
        super(monoTimeUs,
                gameplaySessionId,
                achievementId,
                achievementActionType,
                achievementMetadata,
                gameApplianceContainerId,
                gameApplianceUuid);
        addContextType("game.mobile.AchievementReadReceipt");
    }

    /**
     * Because this override only delegates, the output is identical to the base; any new field
     * would have to be added to the returned object here.
     */
    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }
}
