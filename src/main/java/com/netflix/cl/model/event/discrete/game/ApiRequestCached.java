package com.netflix.cl.model.event.discrete.game;

/**
 * An API call answered from the cache instead of the network. It carries only the transaction id
 * and gameplay session id of ApiBase; subclasses add the call's own fields.
 */
public abstract class ApiRequestCached extends ApiBase {

  public ApiRequestCached(String transactionUuid, String gameplaySessionId) {

    super(transactionUuid, gameplaySessionId);

    addContextType("game.ApiRequestCached");

  }

}
