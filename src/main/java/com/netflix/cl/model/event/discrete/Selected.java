/*
 * A tracked action event recording a selected view and its parent view. Construction passes the
 * command and tracking info up through DiscreteAction. toJSONObject builds on that output, which
 * holds the tracking info and then the command, before appending the view and the parent view.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogTheta;
import unnamed.StringPoolTheta;

public class Selected extends DiscreteAction implements Tracked {
    private AppView view;
    private AppView parentView;

    public Selected(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        super(command, trackingInfo);

        addContextType("Selected");
        this.view = view;
        this.parentView = parentView;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();
        
        AppView view = this.view;
        // view and parentView are separate AppView values, each written under its own key, and
        // either may be null.
        ExtCLUtils.addObjectToJson(root, StringPoolTheta.resolveString(2077), view);
        
        AppView parentView = this.parentView;
        ExtCLUtils.addObjectToJson(root, StringCatalogTheta.decodeChunk4(4646), parentView);
        return root;
    }
}
