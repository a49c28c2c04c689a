package com.netflix.cl.model.event.discrete.game;

/**
 * Start of an API call. It carries only the transaction id and gameplay session id of ApiBase;
 * subclasses add the call's own fields.
 */
public abstract class ApiStart extends ApiBase {

  public ApiStart(String transactionUuid, String gameplaySessionId) {

    super(transactionUuid, gameplaySessionId);

    addContextType("game.ApiStart");

  }

}
