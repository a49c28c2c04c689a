package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable1;

/**
 * Presentation indicates the session view has rendered
 */
public class Presentation extends SessionTracked implements Tracked {
  private AppView view;

  /**
   * Constructs a Presentation event with the specified view and trackingInfo.
   * @param view the presented view
   * @param trackingInfo UI tracking info for this event.
   */
  public Presentation(AppView view, TrackingInfo trackingInfo) {
    super(trackingInfo);
    // This runs after SessionTracked's constructor, so this type follows the ones Session
    // registered.
    this.addContextType("Presentation");
    this.view = view;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();

    // Extends the parent object instead of replacing it, so session and tracking fields stay
    // beside the view.
    ExtCLUtils.addObjectToJson(jsonParent, StringTable1.decodeName(2077), view);
    return jsonParent;
  }

}
