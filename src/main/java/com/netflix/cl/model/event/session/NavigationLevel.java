package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogTheta;

/**
 * Multiple NavigationLevel can be thrown during a session as separate
 * section/location are viewed within the app
 */
public class NavigationLevel extends SessionTracked implements
Tracked {
  private AppView view;
  /**
   * @param trackingInfo UI tracking info for this event.
   */
  public NavigationLevel(AppView view, TrackingInfo trackingInfo) {
    // Tracking info is stored by SessionTracked first, so this type is registered after those from
    // Session.
    super(trackingInfo);
    this.addContextType("NavigationLevel");
    this.view = view;
  }

  /**
   * @return View associated with this event
   */
  public AppView getView() {
    return view;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();

    // Starts from the parent object, so session and tracking fields stay beside the view. The view
    // reference is passed as held.
    ExtCLUtils.addObjectToJson(jsonParent, StringCatalogTheta.decodeLabel(2077), view);
    return jsonParent;
  }

}
