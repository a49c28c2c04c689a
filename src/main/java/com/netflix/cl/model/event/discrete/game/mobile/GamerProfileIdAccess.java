package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiBase;

/**
 * A read of the legacy gamer profile id. It carries only the ApiBase fields.
 */
public class GamerProfileIdAccess extends ApiBase {

    public GamerProfileIdAccess(String transactionUuid, String gameplaySessionId) {
        super(transactionUuid, gameplaySessionId);
        addContextType("game.mobile.GamerProfileIdAccess");
    }
}
