/*
 * A final discrete event with no fields of its own. Its JSON is the inherited output plus one
 * constant key-value pair.
 */
package com.netflix.cl.model.event.discrete;

import lombok.SneakyThrows;

import org.json.JSONObject;

import unnamed.StringTable11;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolEpsilon;

public final class LoggerInitialized extends DiscreteEvent {

    public LoggerInitialized() {
        addContextType(StringPoolEpsilon.decodeChunk2(4625));
    }

    @Override
    @SneakyThrows
    public JSONObject toJSONObject() {
        JSONObject rt = super.toJSONObject();
        
        // Both the key and the value are fixed strings, so every instance serializes that same
        // entry.
        rt.put(StringPoolAlpha.decodeChunk4(4509), StringTable11.resolveKey(4626));
        
        return rt;
    }
}
