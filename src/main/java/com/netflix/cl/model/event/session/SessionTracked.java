package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

import unnamed.StringCatalogEta;

/**
 * Common class hierarchy for all events extracted from sessions with UI tracking.
 */
public abstract class SessionTracked extends Session implements Tracked {
  /**
   * Held as given. trackingInfo() returns this same reference.
   */
  private TrackingInfo trackingInfo;

  /**
   * Constructs a SessionTracked event with the trackingInfo
   * @param trackingInfo UI tracking info for this event
   */
  public SessionTracked(TrackingInfo trackingInfo) {
    super();
    this.trackingInfo = trackingInfo;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();
    // Subclasses call this through super first, so tracking info is present before they add their
    // own fields.
    addJsonSerializerToJson(jsonParent, StringCatalogEta.decodeAlias(4605), trackingInfo);

    return jsonParent;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

}
