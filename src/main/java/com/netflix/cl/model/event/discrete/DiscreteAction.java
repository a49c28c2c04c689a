/*
 * Abstract base for tracked discrete events that carry a command. The command is stored at
 * construction and written into the JSON after the tracking info added by the parent.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable4;

public abstract class DiscreteAction extends DiscreteEventTracked implements Tracked {
    private CommandValue command;

    public DiscreteAction(CommandValue command, TrackingInfo trackingInfo) {
        super(trackingInfo);

        addContextType("DiscreteAction");
        this.command = command;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();
        
        CommandValue command = this.command;
        // The command is passed to addObjectToJson as a plain object, so that helper decides how a
        // CommandValue becomes JSON.
        ExtCLUtils.addObjectToJson(root, StringTable4.decodeChunk5(368), command);
        return root;
    }
}
