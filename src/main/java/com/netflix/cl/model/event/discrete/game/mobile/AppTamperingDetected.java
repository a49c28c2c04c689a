/*
 * Gameplay event carrying a detected app-tampering type and a details string for one session.
 * toJSONObject appends the type with addObjectToJson and the details with addStringToJson, after
 * the JSON built by GameplayEvent.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.AppTamperingType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogGamma;
import unnamed.StringCatalogEpsilon;

public class AppTamperingDetected extends GameplayEvent {

    private AppTamperingType appTamperingType;
    private String appTamperingDetails;

    public AppTamperingDetected(
            AppTamperingType appTamperingType,
            String appTamperingDetails,
            String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.mobile.AppTamperingDetected");
        this.appTamperingType = appTamperingType;
        // Both values are stored as passed; neither is checked for null here, so a missing type or
        // details string reaches the serializer as null.
        this.appTamperingDetails = appTamperingDetails;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        AppTamperingType appTamperingType = this.appTamperingType;
        ExtCLUtils.addObjectToJson(obj, StringCatalogGamma.decodeName(4936), appTamperingType);

        String appTamperingDetails = this.appTamperingDetails;
        // The details key comes from StringCatalogEpsilon, while the type key comes from
        // StringCatalogGamma.
        ExtCLUtils.addStringToJson(obj, StringCatalogEpsilon.decodeName(4937), appTamperingDetails);

        return obj;
    }
}
