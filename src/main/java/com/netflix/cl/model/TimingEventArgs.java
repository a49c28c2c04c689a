package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Args of a timing trace event: its result status and custom event data. The four leading
 * arguments are passed null by every caller in this tree; what they stood for is not known here,
 * so they are not kept or written.
 */
public class TimingEventArgs extends Data {
    private NetflixTraceStatus status;
    private JSONObject customEventData;

    public TimingEventArgs(final Object unknown1, final Object unknown2, final Object unknown3, final Object unknown4, final NetflixTraceStatus status, final JSONObject customEventData) {
        super();
        this.status = status;
        this.customEventData = customEventData;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, "status", this.status);
        ExtCLUtils.addJsonToJson(jsonObject, "customEventData", this.customEventData);
        return jsonObject;
    }
}
