package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

/**
 * Start event of PlayerAccessCheck. It carries only the ApiStart fields.
 */
public class PlayerAccessCheck extends ApiStart {

    public PlayerAccessCheck(String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.PlayerAccessCheck");
    }
}
