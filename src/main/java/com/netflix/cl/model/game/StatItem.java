/*
 * Serializes a stat item's name, idempotency key and value as strings into the JSON object built
 * by the Data superclass. Each key comes from a numbered lookup in a string table, and the fields
 * are set only in the constructor.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable4;
import unnamed.StringCatalogZeta;
import unnamed.StringCatalogIota;

public class StatItem extends Data {
    private String idempotencyKey;
    private String itemName;
    private String itemValue;

    public StatItem(String itemName, String idempotencyKey, String itemValue) {
        this.itemName = itemName;
        this.idempotencyKey = idempotencyKey;
        this.itemValue = itemValue;
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        // Extends the superclass object rather than starting a new one, so the base fields stay
        // alongside the three added here.
        JSONObject json = super.toJSONObject();
        String itemName = this.itemName;
        ExtCLUtils.addStringToJson(json, StringCatalogIota.getJsonKey(5401), itemName);
        String idempotencyKey = this.idempotencyKey;
        ExtCLUtils.addStringToJson(json, StringTable4.getJsonKey(5402), idempotencyKey);
        String itemValue = this.itemValue;
        ExtCLUtils.addStringToJson(json, StringCatalogZeta.getPropertyKey(5403), itemValue);
        return json;
    }
}
