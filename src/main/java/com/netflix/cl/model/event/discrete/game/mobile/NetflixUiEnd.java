/*
 * Adds the AppView that was shown to the ApiEnd event. The eight remaining constructor arguments
 * go to ApiEnd unchanged and in order, and toJSONObject adds the view to the parent's output.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable9;

public class NetflixUiEnd extends ApiEnd {
    private AppView view;

    public NetflixUiEnd(AppView appView, String firstString, Boolean flag, Long firstNumber, String secondString, String thirdString, Long secondNumber, String fourthString, String fifthString) {
        super(firstString, flag, firstNumber, secondString, thirdString, secondNumber, fourthString, fifthString);
        addContextType("game.mobile.NetflixUiEnd");
        this.view = appView;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // RequestPlayerAccessEnd uses the same key index, 2077, for its view.
        ExtCLUtils.addObjectToJson(json, StringTable9.getString(2077), this.view);
        return json;
    }
}
