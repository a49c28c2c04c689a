/*
 * Mobile achievement completion event. It forwards timing, session, achievement ids, action type,
 * metadata and appliance identifiers to AchievementEventCompletedBase and keeps one offline flag
 * itself. Its JSON is the base output plus isOffline under a key from
 * StringPoolBeta.decodeKey(4913).
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolBeta;

public class AchievementEventEnd extends AchievementEventCompletedBase {

    private Boolean isOffline;

    public AchievementEventEnd(
            Boolean isOffline,
            Long monoTimeUs,
            String gameplaySessionId,
            String[] achievementId,
            AchievementActionType achievementActionType,
            AchievementMetadata achievementMetadata,
            String gameApplianceContainerId,
            String gameApplianceUuid) {
        // Every argument except isOffline is forwarded in the order received; only isOffline stays
        // in this class.
        super(monoTimeUs,
                gameplaySessionId,
                achievementId,
                achievementActionType,
                achievementMetadata,
                gameApplianceContainerId,
                gameApplianceUuid);
        addContextType("game.mobile.AchievementEventEnd");
        this.isOffline = isOffline;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        Boolean isOffline = this.isOffline;
        // isOffline is a boxed Boolean, so a null is accepted and handed to the serializer
        // unchanged.
        ExtCLUtils.addObjectToJson(obj, StringPoolBeta.decodeKey(4913), isOffline);

        return obj;
    }


}
