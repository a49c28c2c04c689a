package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

/**
 * Start of a legacy access token read. It carries only the ApiStart fields.
 */
public class LegacyNetflixAccessTokenGet extends ApiStart {

    public LegacyNetflixAccessTokenGet(String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.LegacyNetflixAccessTokenGet");
    }
}
