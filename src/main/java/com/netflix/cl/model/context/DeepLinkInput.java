/*
 * Describes a deep-link user input: whether a QR code was detected and the link URL, on top of the
 * confidence kept by UserInput. The super call runs UserInput's constructor first, so the parent's
 * context type is added before this class's own. toJSONObject starts from the parent's JSON and
 * appends both fields.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogLambda;

public class DeepLinkInput extends UserInput {
    private Boolean qrCodeDetected;
    private String url;

    // fields field path: qrCodeDetected=Boolean
    // fields field path: url=String

    public DeepLinkInput(Boolean qrCodeDetected, String url, Double confidence) {
        super(confidence);
        addContextType("DeepLinkInput");
        this.qrCodeDetected = qrCodeDetected;
        this.url = url;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        Boolean nativeQrCodeDetected = this.qrCodeDetected;
        // The Boolean goes through the generic object helper, while the URL goes through the
        // string helper.
        ExtCLUtils.addObjectToJson(jsonObj, StringCatalogLambda.decodeKey(4500), nativeQrCodeDetected);
        String nativeUrl = this.url;
        ExtCLUtils.addStringToJson(jsonObj, StringCatalogEpsilon.decodeText(2487), nativeUrl);
        return jsonObj;
    }
}
