/*
 * A tracked discrete event recording that an app view was presented and whether its content was
 * missing. The tracking info goes to the parent, and both fields are appended to the JSON after
 * the tracking data.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable3;
import unnamed.StringTable12;

public class Presented extends DiscreteEventTracked implements Tracked {    private AppView view;
    private Boolean contentMissing;
    
    public Presented(AppView view, Boolean contentMissing, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType("Presented");
        this.view = view;
        this.contentMissing = contentMissing;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();
        
        AppView view = this.view;
        ExtCLUtils.addObjectToJson(root, StringTable12.decodeChunk4(2077), view);
        
        Boolean contentMissing = this.contentMissing;
        // contentMissing is a boxed Boolean and may be null; addObjectToJson receives it
        // unchanged.
        ExtCLUtils.addObjectToJson(root, StringTable3.decodeChunk2(4632), contentMissing);
        return root;
    }
}
