/*
 * Tracked discrete event carrying a shared-metadata id. The TrackingInfo goes to
 * DiscreteEventTracked, and toJSONObject adds the id after the JSON that superclass builds.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEventTracked;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogDelta;

public class CrossPlatformSharedMetadata extends DiscreteEventTracked implements Tracked {

  private String sharedMetadataUuid;

  public CrossPlatformSharedMetadata(String sharedMetadataUuid, TrackingInfo trackingInfo) {

    super(trackingInfo);

    // Set after super(trackingInfo), so this type follows any registered by DiscreteEventTracked.
    addContextType("game.CrossPlatformSharedMetadata");

    this.sharedMetadataUuid = sharedMetadataUuid;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String __val = this.sharedMetadataUuid;
      ExtCLUtils.addStringToJson(json, StringCatalogDelta.getString(4708), __val);
    }

    return json;
  }
}
