/*
 * Records which input features a mobile game controller has, as twelve Boolean flags, and
 * serializes them into the JSON object built by the Data superclass. The constructor takes the
 * flags in a fixed positional order. toJSONObject then reads each flag and writes it through
 * ExtCLUtils.addObjectToJson, under a key fetched by number from one of several string tables. No
 * shown method changes a flag after construction.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable3;
import unnamed.StringTable7;
import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolEpsilon;
import unnamed.StringPoolEta;
import unnamed.StringPoolIota;

public class ControllerCharacteristics extends Data {
    /**
     * These are Boolean wrappers rather than primitives, so each flag may be null as well as true
     * or false. What a null produces in the JSON is decided by addObjectToJson.
     */
    private Boolean buttonSet;
    private Boolean dPad;
    private Boolean bumperLeft;
    private Boolean gyrometer;
    private Boolean triggerRight;
    private Boolean bumperRight;
    private Boolean joystickRight;
    private Boolean haptics;
    private Boolean joystickLeft;
    private Boolean triggerLeft;
    private Boolean menuHomeButton;
    private Boolean microphone;

    /**
     * All twelve parameters have the same type and are matched only by position. Swapping two
     * arguments at a call site still compiles and mislabels the flags, for example passing haptics
     * where gyrometer is expected.
     */
    public ControllerCharacteristics(Boolean buttonSet, Boolean dPad, Boolean bumperLeft, Boolean gyrometer, Boolean triggerRight, Boolean bumperRight, Boolean joystickRight, Boolean haptics, Boolean joystickLeft, Boolean triggerLeft, Boolean menuHomeButton, Boolean microphone) {
        this.buttonSet = buttonSet;
        this.dPad = dPad;
        this.bumperLeft = bumperLeft;
        this.gyrometer = gyrometer;
        this.triggerRight = triggerRight;
        this.bumperRight = bumperRight;
        this.joystickRight = joystickRight;
        this.haptics = haptics;
        this.joystickLeft = joystickLeft;
        this.triggerLeft = triggerLeft;
        this.menuHomeButton = menuHomeButton;
        this.microphone = microphone;
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        // Every write below adds to this same base object, which is then returned.
        JSONObject json = super.toJSONObject();
        Boolean buttonSet = this.buttonSet;
        // The key numbers are not contiguous (5438 jumps to 5443, and 5452 jumps to 5469) and come
        // from different tables. Keep each key paired with its own field when adding or reordering
        // lines.
        ExtCLUtils.addObjectToJson(json, StringPoolEta.getJsonKey(5436), buttonSet);
        Boolean dPad = this.dPad;
        ExtCLUtils.addObjectToJson(json, StringPoolIota.getStringKey(5437), dPad);
        Boolean bumperLeft = this.bumperLeft;
        ExtCLUtils.addObjectToJson(json, StringCatalogKappa.getValueKey(5438), bumperLeft);
        Boolean gyrometer = this.gyrometer;
        ExtCLUtils.addObjectToJson(json, StringCatalogBeta.getPropertyKey(5443), gyrometer);
        Boolean triggerRight = this.triggerRight;
        ExtCLUtils.addObjectToJson(json, StringCatalogAlpha.resolveKey(5444), triggerRight);
        Boolean bumperRight = this.bumperRight;
        ExtCLUtils.addObjectToJson(json, StringPoolEpsilon.resolveString(5445), bumperRight);
        Boolean joystickRight = this.joystickRight;
        ExtCLUtils.addObjectToJson(json, StringTable3.getJsonKey(5446), joystickRight);
        Boolean haptics = this.haptics;
        ExtCLUtils.addObjectToJson(json, StringCatalogTheta.getText(5448), haptics);
        Boolean joystickLeft = this.joystickLeft;
        ExtCLUtils.addObjectToJson(json, StringTable12.decodeChunk3(5449), joystickLeft);
        Boolean triggerLeft = this.triggerLeft;
        ExtCLUtils.addObjectToJson(json, StringTable3.decodeChunk3(5451), triggerLeft);
        Boolean menuHomeButton = this.menuHomeButton;
        ExtCLUtils.addObjectToJson(json, StringTable7.getValueKey(5452), menuHomeButton);
        Boolean microphone = this.microphone;
        ExtCLUtils.addObjectToJson(json, StringCatalogBeta.getValueKey(5469), microphone);
        return json;
    }
}
