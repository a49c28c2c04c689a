/*
 * Mobile event that an achievement notification is to be shown or was shown, with its
 * NotificationSource. It extends AchievementEventBase directly, passing the ids, action type,
 * metadata, session id and uuid, and adds the source to the base JSON under a key from
 * StringTable8.decodeName(4933).
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable8;

public class AchievementShowNotification extends AchievementEventBase {

    /**
     * Set from the notificationSource constructor argument; the JSON key comes from the lookup in
     * toJSONObject, not from this field's name.
     */
    private NotificationSource notficationSource;

    public AchievementShowNotification(
            NotificationSource notificationSource,
            String[] achievementId,
            AchievementActionType achievementActionType,
            AchievementMetadata achievementMetadata,
            String gameplaySessionId,
            String gameApplianceUuid) {
        super(achievementId,
                achievementActionType,
                achievementMetadata,
                gameplaySessionId,
                gameApplianceUuid);
        addContextType("game.mobile.AchievementShowNotification");
        this.notficationSource = notificationSource;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        NotificationSource notficationSource = this.notficationSource;
        ExtCLUtils.addObjectToJson(obj, StringTable8.decodeName(4933), notficationSource);

        return obj;
    }
}
