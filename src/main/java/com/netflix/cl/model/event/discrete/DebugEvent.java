/*
 * A discrete event holding an arbitrary JSON payload plus a map of extra properties. Serialization
 * folds both into one nested object and stores that object in the root as a single JSON string,
 * not as a nested object.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolTheta;

public class DebugEvent extends DiscreteEvent {

    private JSONObject data;
    private Map<String, Object> additionalProperties = new HashMap<>();
    
    public DebugEvent(JSONObject data) {
        super();
        
        addContextType(StringCatalogLambda.decodeChunk2(4593));
        this.data = data;
    }

    @Override
    @SneakyThrows
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();
        
        JSONObject rt = new JSONObject();
        {
            JSONObject data = this.data;

            // A null payload is left out of the nested object rather than written as null.
            if (data != null)
                rt.put(StringCatalogEpsilon.decodeChunk1(1450), data);
            
            for (Map.Entry<String, Object> el : this.additionalProperties.entrySet()) {
                ExtCLUtils.addObjectToJson(rt, el.getKey(), el.getValue());
            }
        }
        
        String attachedData = rt.toString();
        root.put(StringPoolTheta.decodeChunk5(4381), attachedData);
                
        return root;
    }
}
