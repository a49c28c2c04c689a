/*
 * Records that an achievement notification was selected. The achievement ids, metadata, session id
 * and appliance uuid go to AchievementEvent, while the view and command stay here and are appended
 * after the base JSON, view first.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogKappa;
import unnamed.StringPoolDelta;

public class AchievementNotificationSelected extends AchievementEvent {

    private AppView view;
    private CommandValue command;

    public AchievementNotificationSelected(
            AppView view,
            CommandValue command,
            String[] achievementId,
            AchievementMetadata achievementMetadata,
            String gameplaySessionId,
            String gameApplianceUuid) {
        // The first two constructor parameters are kept locally; the remaining four are forwarded
        // unchanged in their declared order.
        super(
                achievementId,
                achievementMetadata,
                gameplaySessionId,
                gameApplianceUuid);
        addContextType("game.mobile.AchievementNotificationSelected");
        this.view = view;
        this.command = command;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        AppView view = this.view;
        // Lookup numbers 2077 for the view and 368 for the command are the same ones
        // AchievementSelected uses, though reached through different lookup classes.
        ExtCLUtils.addObjectToJson(obj, StringCatalogKappa.resolveKey(2077), view);

        CommandValue command = this.command;
        ExtCLUtils.addObjectToJson(obj, StringPoolDelta.decodeValue(368), command);

        return obj;
    }


}
