/*
 * Gameplay event carrying an automatically generated player handle, which toJSONObject writes as a
 * string after the parent's fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogBeta;

public class ServePlayerAutoGenHandle extends GameplayEvent {
    private String handle;

    /**
     * Only the handle is kept here; baseString goes only to GameplayEvent.
     */
    public ServePlayerAutoGenHandle(String handle, String baseString) {
        super(baseString);
        addContextType("game.mobile.ServePlayerAutoGenHandle");
        this.handle = handle;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Key index 4633, read through StringCatalogBeta.
        ExtCLUtils.addStringToJson(json, StringCatalogBeta.getString(4633), this.handle);
        return json;
    }
}
