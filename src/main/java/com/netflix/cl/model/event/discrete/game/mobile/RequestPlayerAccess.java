package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

/**
 * Start event of RequestPlayerAccess. It carries only the ApiStart fields.
 */
public class RequestPlayerAccess extends ApiStart {

    public RequestPlayerAccess(String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.RequestPlayerAccess");
    }
}
