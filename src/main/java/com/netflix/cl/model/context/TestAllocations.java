/*
 * Holds a JSON object of cells as an Exclusive context. The constructor keeps the caller's object
 * by reference, so later changes the caller makes show up in the next serialization. toJSONObject
 * nests it into the parent's JSON with the JSON helper.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable10;
import unnamed.StringPoolIota;

public class TestAllocations extends CLContext implements Exclusive {
    private JSONObject cells;

    // fields field path: cells=JSONObject

    public TestAllocations(JSONObject cells) {
        addContextType(StringPoolIota.decodeText(4538));
        this.cells = cells;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        JSONObject nativeCells = this.cells;
        ExtCLUtils.addJsonToJson(jsonObj, StringTable10.decodeChunk3(4539), nativeCells);
        return jsonObj;
    }
}
