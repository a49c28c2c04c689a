/*
 * Records that an achievement notification was shown in a given AppView. All other values are
 * forwarded to AchievementEvent, and serialization adds only the view to the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable12;

public class AchievementNotificationShown extends AchievementEvent {

    private AppView view;

    public AchievementNotificationShown(
            AppView view,
            String[] achievementId,
            AchievementMetadata achievementMetadata,
            String gameplaySessionId,
            String gameApplianceUuid) {
        super(
                achievementId,
                achievementMetadata,
                gameplaySessionId,
                gameApplianceUuid);
        addContextType("game.mobile.AchievementNotificationShown");
        this.view = view;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        AppView view = this.view;
        // Number 2077 is also used for the view in AchievementSelected and
        // AchievementNotificationSelected, each time through its own lookup class.
        ExtCLUtils.addObjectToJson(obj, StringTable12.decodeName(2077), view);

        return obj;
    }


}
