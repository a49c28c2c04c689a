package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;

/**
 * Start event of NetflixUi. It carries only the ApiStart fields.
 */
public class NetflixUi extends ApiStart {

    public NetflixUi(String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.NetflixUi");
    }
}
