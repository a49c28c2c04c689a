package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

import unnamed.StringTable2;

/**
 * Common class hierarchy for all actions created through application interaction with UI tracking.
 */
public abstract class ActionTracked extends Action implements Tracked {
  /**
   * Held as given. trackingInfo() returns this same reference.
   */
  private TrackingInfo trackingInfo;

  /**
   * Constructs an ActionTracked with the trackingInfo
   * @param trackingInfo the UI tracking for this action
   */
  public ActionTracked(TrackingInfo trackingInfo) {
    super();
    this.trackingInfo = trackingInfo;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();
    // Subclasses call this through super first, so tracking info is present before their own
    // fields are added.
    addJsonSerializerToJson(jsonParent, StringTable2.decodeValue(4605), trackingInfo);

    return jsonParent;
  }

  @Override
  public TrackingInfo trackingInfo() {
    return trackingInfo;
  }

}
