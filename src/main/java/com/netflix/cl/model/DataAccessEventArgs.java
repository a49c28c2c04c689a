package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Args of a data access trace event: the app state, the network calls made for the access, the
 * url, whether it succeeded and the result status. The first, sixth and seventh arguments are
 * passed null by every caller in this tree; what they stood for is not known here, so they are not
 * kept or written.
 */
public class DataAccessEventArgs extends Data {
    private NetlixAppState appState;
    private NetworkCallEvent[] customEventData;
    private String url;
    private Boolean success;
    private NetflixTraceStatus status;

    public DataAccessEventArgs(final Object unknown1, final NetlixAppState appState, final NetworkCallEvent[] customEventData, final String url, final Boolean success, final Object unknown6, final Object unknown7, final NetflixTraceStatus status) {
        super();
        this.appState = appState;
        this.customEventData = customEventData;
        this.url = url;
        this.success = success;
        this.status = status;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, "appState", this.appState);
        if (this.customEventData != null) {
            final JSONArray calls = new JSONArray();
            for (NetworkCallEvent call : this.customEventData) {
                calls.put(call.toJSONObject());
            }
            jsonObject.put("customEventData", calls);
        }
        ExtCLUtils.addStringToJson(jsonObject, "url", this.url);
        ExtCLUtils.addObjectToJson(jsonObject, "success", this.success);
        ExtCLUtils.addObjectToJson(jsonObject, "status", this.status);
        return jsonObject;
    }
}
