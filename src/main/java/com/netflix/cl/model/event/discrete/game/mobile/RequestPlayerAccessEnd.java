/*
 * ApiEnd event for a player access request, carrying the AppView involved. It has the same shape
 * as NetflixUiEnd, apart from the context type and the lookup class used for the key.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogKappa;

public class RequestPlayerAccessEnd extends ApiEnd {
    private AppView view;

    /**
     * The first argument is the view, and the rest are forwarded to ApiEnd in the same order.
     */
    public RequestPlayerAccessEnd(AppView appView, String firstString, Boolean flag, Long firstNumber, String secondString, String thirdString, Long secondNumber, String fourthString, String fifthString) {
        super(firstString, flag, firstNumber, secondString, thirdString, secondNumber, fourthString, fifthString);
        addContextType("game.mobile.RequestPlayerAccessEnd");
        this.view = appView;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Key index 2077, the same as in NetflixUiEnd.
        ExtCLUtils.addObjectToJson(json, StringCatalogKappa.getString(2077), this.view);
        return json;
    }
}
