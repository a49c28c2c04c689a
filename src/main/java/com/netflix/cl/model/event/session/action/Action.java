package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;

import unnamed.StringPoolDelta;

/**
 * Common class hierarchy for all actions created through application interaction.
 */
public abstract class Action extends Session {
  public Action() {
    super();
    // Every action carries this type ahead of its subclass's own type.
    this.addContextType(StringPoolDelta.decodeValue(5132));
  }
}
