package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Exclusive;

import org.json.JSONObject;

import unnamed.StringTable6;

/**
 * Represents the profiled user actively using the application
 */
public abstract class ProfileIdentity extends Session implements Exclusive {

  /**
   * Constructs a new abstract profile identity with the active user
   */
  public ProfileIdentity() {
    super();
    // Every profile identity event carries this type, added before any subclass adds its own.
    this.addContextType(StringTable6.decodeName(5121));
  }

  @Override
  public JSONObject toJSONObject() {
    // Adds no fields of its own. Subclasses build on this object.
    JSONObject jsonParent = super.toJSONObject();

    return jsonParent;
  }

}
