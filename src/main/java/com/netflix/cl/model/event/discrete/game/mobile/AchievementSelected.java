/*
 * Records a selected achievement together with the view and the command used. The ids, metadata,
 * session id and uuid go to AchievementEvent, and serialization adds the view and then the command
 * to the base JSON. Apart from its context type and lookup classes, it matches
 * AchievementNotificationSelected.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;

public class AchievementSelected extends AchievementEvent {

    private AppView view;
    private CommandValue command;

    public AchievementSelected(
            AppView view,
            CommandValue command,
            String[] achievementId,
            AchievementMetadata achievementMetadata,
            String gameplaySessionId,
            String gameApplianceUuid) {
        // Only view and command are kept locally; the other four arguments are forwarded in their
        // declared order.
        super(
                achievementId,
                achievementMetadata,
                gameplaySessionId,
                gameApplianceUuid);
        addContextType("game.mobile.AchievementSelected");
        this.view = view;
        this.command = command;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        AppView view = this.view;
        ExtCLUtils.addObjectToJson(obj, StringCatalogZeta.decodeLabel(2077), view);

        CommandValue command = this.command;
        // The command key uses number 368, reached through StringCatalogEta, while the view key
        // uses 2077 through StringCatalogZeta.
        ExtCLUtils.addObjectToJson(obj, StringCatalogEta.decodeField(368), command);

        return obj;
    }


}
