/*
 * Holds and serializes the same four controller values as the connected event, for a disconnect.
 * This class has no getters, so the values are reachable only through the JSON. Its keys use
 * indices 4967–4970, the same indices as the connected event, read through different lookup
 * classes.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.ControllerCharacteristics;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable1;
import unnamed.StringCatalogBeta;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolIota;

public class ExternalControllerDisconnected extends GameplayEvent {
    private ControllerCharacteristics controllerCharacteristics;
    private String controllerId;
    private String controllerName;
    private Long controllerNbr;

    public ExternalControllerDisconnected(ControllerCharacteristics controllerCharacteristics, String controllerId, String controllerName, Long controllerNbr, String baseString) {
        super(baseString);
        // Runs after the GameplayEvent constructor, so the parent's context types are added before
        // this one.
        addContextType("game.mobile.ExternalControllerDisconnected");
        this.controllerCharacteristics = controllerCharacteristics;
        this.controllerId = controllerId;
        this.controllerName = controllerName;
        this.controllerNbr = controllerNbr;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Characteristics and number go through addObjectToJson, and id and name go through
        // addStringToJson.
        ExtCLUtils.addObjectToJson(json, StringCatalogBeta.getString(4967), this.controllerCharacteristics);
        ExtCLUtils.addStringToJson(json, StringTable1.fetchString(4968), this.controllerId);
        ExtCLUtils.addStringToJson(json, StringPoolIota.getString(4969), this.controllerName);
        ExtCLUtils.addObjectToJson(json, StringPoolAlpha.decodeString(4970), this.controllerNbr);
        return json;
    }
}
