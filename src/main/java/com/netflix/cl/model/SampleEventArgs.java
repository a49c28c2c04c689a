package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Args of a sample trace event: the app state and view it was taken in, the numeric samples, the
 * list samples and summary statistics by key, the result status and custom event data. The third
 * and fifth arguments are passed null by every caller in this tree; what they stood for is not
 * known here, so they are not kept or written.
 */
public class SampleEventArgs extends Data {
    private NetlixAppState appState;
    private JSONObject listSamples;
    private JSONObject summaryStatistics;
    private JSONObject samples;
    private AppView view;
    private NetflixTraceStatus status;
    private JSONObject customEventData;

    public SampleEventArgs(final NetlixAppState appState, final JSONObject listSamples, final Object unknown3, final JSONObject summaryStatistics, final Object unknown5, final JSONObject samples, final AppView view, final NetflixTraceStatus status, final JSONObject customEventData) {
        super();
        this.appState = appState;
        this.listSamples = listSamples;
        this.summaryStatistics = summaryStatistics;
        this.samples = samples;
        this.view = view;
        this.status = status;
        this.customEventData = customEventData;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, "appState", this.appState);
        ExtCLUtils.addJsonToJson(jsonObject, "listSamples", this.listSamples);
        ExtCLUtils.addJsonToJson(jsonObject, "summaryStatistics", this.summaryStatistics);
        ExtCLUtils.addJsonToJson(jsonObject, "samples", this.samples);
        ExtCLUtils.addObjectToJson(jsonObject, "view", this.view);
        ExtCLUtils.addObjectToJson(jsonObject, "status", this.status);
        ExtCLUtils.addJsonToJson(jsonObject, "customEventData", this.customEventData);
        return jsonObject;
    }
}
