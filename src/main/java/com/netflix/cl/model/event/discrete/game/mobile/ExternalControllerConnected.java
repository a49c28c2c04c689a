/*
 * Records that an external game controller was connected, as a gameplay event carrying the
 * controller's characteristics, id, name and number. The constructor passes the base string to
 * GameplayEvent, adds the context type and stores the four values. toJSONObject later starts from
 * the parent's JSON and adds each value under a key looked up by index.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.ControllerCharacteristics;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable1;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolBeta;
import unnamed.StringPoolKappa;

public class ExternalControllerConnected extends GameplayEvent {
    private ControllerCharacteristics controllerCharacteristics;
    private String controllerId;
    private String controllerName;
    private Long controllerNbr;

    /**
     * The last argument goes only to the parent constructor. The other four are stored as given,
     * with no null checks.
     */
    public ExternalControllerConnected(ControllerCharacteristics controllerCharacteristics, String controllerId, String controllerName, Long controllerNbr, String baseString) {
        super(baseString);
        addContextType("game.mobile.ExternalControllerConnected");
        this.controllerCharacteristics = controllerCharacteristics;
        this.controllerId = controllerId;
        this.controllerName = controllerName;
        this.controllerNbr = controllerNbr;
    }

    public ControllerCharacteristics getControllerCharacteristics() {
        return this.controllerCharacteristics;
    }

    public String getControllerId() {
        return this.controllerId;
    }

    public String getControllerName() {
        return this.controllerName;
    }

    public Long getControllerNbr() {
        return this.controllerNbr;
    }

    @Override
    public JSONObject toJSONObject() {
        // The parent's fields are written first, so these four are added to the same object.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, StringTable1.decodeString(4967), this.controllerCharacteristics);
        ExtCLUtils.addStringToJson(json, StringCatalogTheta.getString(4968), this.controllerId);
        ExtCLUtils.addStringToJson(json, StringPoolBeta.lookupString(4969), this.controllerName);
        ExtCLUtils.addObjectToJson(json, StringPoolKappa.resolveString(4970), this.controllerNbr);
        return json;
    }
}
