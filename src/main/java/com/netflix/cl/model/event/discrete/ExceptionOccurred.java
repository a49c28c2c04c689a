/*
 * A discrete event recording an error string and whether it was visible to the user. Both are set
 * once in the constructor and appended to the inherited JSON in toJSONObject.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolZeta;

public class ExceptionOccurred extends DiscreteEvent {

    private Boolean userVisible;
    private String error;

    public ExceptionOccurred(Boolean userVisible, String error) {
        super();
        
        addContextType(StringCatalogAlpha.decodeChunk4(4606));
        this.userVisible = userVisible;
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();

        Boolean userVisible = this.userVisible;
        // The flag is a boxed Boolean and may be null. It goes through addObjectToJson, while the
        // error text uses addStringToJson.
        ExtCLUtils.addObjectToJson(root, StringCatalogTheta.resolveKey(4383), userVisible);
        
        String error = this.error;
        ExtCLUtils.addStringToJson(root, StringPoolZeta.decodeChunk4(1711), error);
        return root;
    }
}
